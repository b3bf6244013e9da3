// Stand-in for a library interface AndroidUtils implements (no registry serves it under this name):
// releases a handle.
package core;

public interface ValueHandler {
    void release(Object resource);
}
