// Stand-in for a library handle (no registry serves it under this name): disposed when released.
package handles;

public interface Handle {
    void dispose();
}
