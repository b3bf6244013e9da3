// Stands in for an unidentified library's ranked item that OrderComparator.SCHEDULE_ORDER sorts:
// items compare by rank, lower ranks first.
package app.ranking;

public final class Ranking {

    public static final class Item {
        public final int rank;

        public Item(int rank) {
            this.rank = rank;
        }

        public static int compare(Item first, Item second) {
            return Integer.compare(first.rank, second.rank);
        }
    }
}
