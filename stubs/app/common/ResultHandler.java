// Stand-in for the library callback ObjectPair implements (unidentified; no registry serves it
// under this name): receives one result.
package app.common;

public interface ResultHandler {
    void handle(Object result);
}
