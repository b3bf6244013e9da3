// Stand-in for Guava's Splitter.Strategy as shaded in Google Mobile Ads (Google Mobile Ads
// internals under their obfuscated names; the SDK is not on the registries).
package p7;

import r6.k1_2;

import java.util.Iterator;

public interface ur1 {
    Iterator<?> f(k1_2 splitter, CharSequence sequence);
}
