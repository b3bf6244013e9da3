// Stand-in for a library marker interface AndroidUtils implements (no registry serves it under this
// name).
package client;

public interface ClientListener {
}
