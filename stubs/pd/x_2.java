// Stand-in for the unidentified library type ResultPair holds second (obfuscated name pd.x_2;
// no registry serves it). Nothing is called on it.
package pd;

public class x_2 {
}
