package app.model;

import app.records.MediaRecord;

/**
 * Holds a single int, zero until the caller assigns it.
 */
public class SinglePoint implements MediaRecord {
    public int value;
}
