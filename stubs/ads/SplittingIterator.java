// Stand-in for Guava's SplittingIterator as shaded in Google Mobile Ads (Google Mobile Ads
// internals; not on the registries): yields the pieces of the sequence between the splitter's
// separators.
package ads;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SplittingIterator implements Iterator<String> {
    public final SplitterStrategy strategy;
    private final String separator;
    private final String text;
    private int start;

    public SplittingIterator(SplitterStrategy strategy, Splitter splitter, CharSequence sequence) {
        this.strategy = strategy;
        this.separator = splitter.separator;
        this.text = sequence.toString();
    }

    @Override
    public boolean hasNext() {
        return start <= text.length();
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // An empty separator gives the whole text; Guava's Splitter.on rejects one.
        int end = separator.isEmpty() ? -1 : text.indexOf(separator, start);
        if (end < 0) {
            end = text.length();
        }
        String piece = text.substring(start, end);
        start = end + Math.max(separator.length(), 1);
        return piece;
    }
}
