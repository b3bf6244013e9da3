// Stand-in for the value type ObjectPair.handle expects (unidentified library type; no registry
// serves it under this name). It carries nothing of its own.
package app.common;

public interface HandledValue {
}
