// Stand-in for the unidentified library type ResultPair holds first (obfuscated name pd.w_2;
// no registry serves it). Nothing is called on it.
package pd;

public class w_2 {
}
