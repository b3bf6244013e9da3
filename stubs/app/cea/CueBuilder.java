// Stands in for the CEA-708 cue entry that ExoPlayer's Cea708Decoder builds (private there): an
// entry carries the priority that OrderComparator.DESC_ORDER sorts by.
package app.cea;

public final class CueBuilder {

    public static final class Entry {
        public final int priority;

        public Entry(int priority) {
            this.priority = priority;
        }
    }
}
