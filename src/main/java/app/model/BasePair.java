package app.model;

import app.records.MediaRecord;

/**
 * Two public ints, zero by default, set directly by callers.
 */
public class BasePair implements MediaRecord {
    public int first;
    public int second;
}
