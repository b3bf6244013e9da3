// Stand-in for Tink's KeyTemplate as bundled in Google Mobile Ads (not served under this name): the
// value the key-template registry maps names to. Nothing of it is called.
package ads;

public final class KeyTemplate {
}
