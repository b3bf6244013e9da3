// Stand-in for Glide's engine Resource (shaded; not served under this name): a loaded value.
package load;

public interface LoadedResource {
    Object get();
}
