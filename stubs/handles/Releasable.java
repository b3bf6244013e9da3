// Stand-in for the library's releasable handle (no registry serves it under this name).
package handles;

public interface Releasable {
    void release();
}
