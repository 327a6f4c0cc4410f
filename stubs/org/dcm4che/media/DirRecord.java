/*
 * Stand-in for dcm4che 1.x (not served by any registry): one record of a DICOMDIR, with the
 * offsets that lead to the next record and to the first one of the level below.
 */
package org.dcm4che.media;

import java.io.IOException;

import org.dcm4che.data.Dataset;

public class DirRecord {

    static final int NEXT = 0x00041400;
    static final int IN_USE = 0x00041410;
    static final int LOWER = 0x00041420;
    static final int TYPE = 0x00041430;
    static final int REF_FILE_ID = 0x00041500;

    private final DirReader reader;
    final Dataset dataset;

    DirRecord(DirReader reader, Dataset dataset) {
        this.reader = reader;
        this.dataset = dataset;
    }

    /** PATIENT, STUDY, SERIES, IMAGE, ... */
    public String getType() {
        return dataset.getString(TYPE);
    }

    public Dataset getDataset() {
        return dataset;
    }

    /** The parts of the Referenced File ID, or null. */
    public String[] getRefFileIDs() {
        return dataset.getStrings(REF_FILE_ID);
    }

    public DirRecord getFirstChild(boolean onlyInUse) throws IOException {
        return reader.record(dataset.getInt(LOWER, 0), onlyInUse);
    }

    public DirRecord getNextSibling(boolean onlyInUse) throws IOException {
        return reader.record(dataset.getInt(NEXT, 0), onlyInUse);
    }

    boolean isInUse() {
        return dataset.getInt(IN_USE, 0xFFFF) != 0;
    }
}
