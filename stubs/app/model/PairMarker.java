// Stand-in for the library marker interface ObjectPair implements (merged-lambda holder,
// unidentified; no registry serves it under this name). It declares nothing.
package app.model;

public interface PairMarker {
}
