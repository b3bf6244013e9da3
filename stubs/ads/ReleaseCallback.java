// Stand-in for the library's release callback LibraryUtils implements (no registry serves it under
// this name): told to release a handle.
package ads;

public interface ReleaseCallback {
    void release(Object handle);
}
