// Stand-in for the library's component built with a mode (no registry serves it under this name):
// keeps the mode it is given.
package ads;

public class ModeComponent implements Component {
    public final int mode;

    public ModeComponent(int mode) {
        this.mode = mode;
    }
}
