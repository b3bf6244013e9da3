// Stand-in for Guava's Splitter.Strategy as shaded in Google Mobile Ads (Google Mobile Ads
// internals; not on the registries).
package ads;

import java.util.Iterator;

public interface SplitterStrategy {
    Iterator<?> iterator(Splitter splitter, CharSequence sequence);
}
