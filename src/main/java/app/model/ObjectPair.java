/*
 * Mutable pair of untyped values, set through the two-argument constructor or directly; it also
 * serves as a PairMarker and a ResultHandler.
 */
package app.model;

import app.common.HandledValue;
import app.common.ResultHandler;

public final class ObjectPair implements PairMarker, ResultHandler {

    public Object first;
    public Object second;

    public ObjectPair() {

    }

    public ObjectPair(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public void handle(Object o) {
        HandledValue value = (HandledValue) o;
    }
}
