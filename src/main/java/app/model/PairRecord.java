package app.model;

import app.records.MediaRecord;

/**
 * Two public ints; unrelated to PointPair despite the same field names.
 */
public class PairRecord implements MediaRecord {
    public int first;
    public int second;
}
