package app.model;

import app.records.MediaRecord;

/**
 * Three public int fields, each zero until assigned by the caller.
 */
public class PointTriple implements MediaRecord {
    public int first;
    public int second;
    public int third;
}
