// Stand-in for the library's component built with a flags word (no registry serves it under this
// name): keeps the flags it is given.
package ads;

public class FlagComponent implements Component {
    public final int flags;

    public FlagComponent(int flags) {
        this.flags = flags;
    }
}
