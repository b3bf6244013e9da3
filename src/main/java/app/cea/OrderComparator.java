/*
 * Mode 0 (DESC_ORDER) orders CueBuilder.Entry objects by priority. Every other mode, including
 * SCHEDULE_ORDER, defers to Ranking.Item.compare.
 */
package app.cea;

import app.ranking.Ranking;

import java.util.Comparator;

public final class OrderComparator implements Comparator {
    public static final OrderComparator DESC_ORDER = new OrderComparator(0);

    public static final OrderComparator SCHEDULE_ORDER = new OrderComparator(1);
    public final int mode;

    public OrderComparator(int mode)
    {
        this.mode = mode;
    }

    @Override
    public final int compare(Object o, Object o1)
    {
        switch (mode)
        {
        default:
            return Ranking.Item.compare((Ranking.Item)o, (Ranking.Item)o1);
        // Example: priorities 5 and 2 give Integer.compare(2, 5) = -1, so the entry with 5 comes
        // first; objects of another type throw ClassCastException.
        case 0:
            o = (CueBuilder.Entry)o;
            o1 = (CueBuilder.Entry)o1;
            break;
        }
        // Higher priority sorts first
        return Integer.compare(((CueBuilder.Entry) (o1)).priority, ((CueBuilder.Entry) (o)).priority);
    }
}
