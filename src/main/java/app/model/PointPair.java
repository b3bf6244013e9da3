package app.model;

import app.records.MediaRecord;

/**
 * Plain mutable holder of two ints with no validation or defaults beyond zero.
 */
public class PointPair implements MediaRecord {
    public int first;
    public int second;
}
