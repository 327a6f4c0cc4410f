/*
 * Stand-in for dcm4che 1.x (not served by any registry): parses a DICOMDIR (preamble, "DICM",
 * file meta group, then the data set in Explicit VR Little Endian) and reaches its records by the
 * offsets they hold, each counted from the file's first byte.
 */
package org.dcm4che.media;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Set;

import org.dcm4che.data.Dataset;

public class DirReader {

    private static final int FIRST_ROOT_RECORD = 0x00041200;
    private static final int ITEM = 0xFFFEE000;
    private static final int ITEM_END = 0xFFFEE00D;
    private static final int SEQUENCE_END = 0xFFFEE0DD;
    private static final int UNDEFINED = 0xFFFFFFFF;
    /** VRs whose length takes 4 bytes after 2 reserved ones. */
    private static final Set<String> LONG_VRS = Set.of("OB", "OD", "OF", "OL", "OV", "OW", "SQ", "SV", "UC", "UN", "UR", "UT", "UV");

    private final byte[] bytes;
    private final int firstRootRecord;

    DirReader(byte[] bytes) throws IOException {
        this.bytes = bytes;
        if (bytes.length < 132 || !"DICM".equals(new String(bytes, 128, 4, StandardCharsets.US_ASCII))) {
            throw new IOException("not a DICOM file");
        }
        Dataset top = new Dataset();
        try {
            for (int pos = 132; pos < bytes.length; ) {
                pos = element(pos, top);
            }
        } catch (RuntimeException e) {
            throw new IOException("broken DICOMDIR: " + e);
        }
        firstRootRecord = top.getInt(FIRST_ROOT_RECORD, 0);
    }

    public DirRecord getFirstRecord(boolean onlyInUse) throws IOException {
        return record(firstRootRecord, onlyInUse);
    }

    /** The record at offset, or the first in use along its siblings; null at offset 0. */
    DirRecord record(int offset, boolean onlyInUse) throws IOException {
        try {
            while (offset != 0) {
                DirRecord record = new DirRecord(this, item(offset));
                if (!onlyInUse || record.isInUse()) {
                    return record;
                }
                offset = record.dataset.getInt(DirRecord.NEXT, 0);
            }
            return null;
        } catch (RuntimeException e) {
            throw new IOException("broken record at " + offset + ": " + e);
        }
    }

    /** The elements of the item whose tag stands at pos. */
    private Dataset item(int pos) {
        if (tag(pos) != ITEM) {
            throw new IllegalStateException("no item");
        }
        int length = u32(pos + 4);
        Dataset dataset = new Dataset();
        pos += 8;
        int end = length == UNDEFINED ? bytes.length : pos + length;
        while (pos < end && tag(pos) != ITEM_END) {
            pos = element(pos, dataset);
        }
        return dataset;
    }

    /** Reads the element at pos into dataset; returns the position after it. */
    private int element(int pos, Dataset dataset) {
        int tag = tag(pos);
        String vr = new String(bytes, pos + 4, 2, StandardCharsets.US_ASCII);
        int length;
        if (LONG_VRS.contains(vr)) {
            length = u32(pos + 8);
            pos += 12;
        } else {
            length = u16(pos + 6);
            pos += 8;
        }
        if (length == UNDEFINED) {
            return skipItems(pos);
        }
        dataset.put(tag, Arrays.copyOfRange(bytes, pos, pos + length));
        return pos + length;
    }

    /** Steps over the items of a sequence of undefined length, up to its end. */
    private int skipItems(int pos) {
        while (true) {
            int tag = tag(pos);
            int length = u32(pos + 4);
            pos += 8;
            if (tag == SEQUENCE_END) {
                return pos;
            }
            if (length == UNDEFINED) {
                while (tag(pos) != ITEM_END) {
                    pos = element(pos, new Dataset());
                }
                pos += 8;
            } else {
                pos += length;
            }
        }
    }

    private int tag(int pos) {
        return u16(pos) << 16 | u16(pos + 2);
    }

    private int u16(int pos) {
        return (bytes[pos] & 0xFF) | (bytes[pos + 1] & 0xFF) << 8;
    }

    private int u32(int pos) {
        return u16(pos) | u16(pos + 2) << 16;
    }
}
