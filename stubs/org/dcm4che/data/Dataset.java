/*
 * Stand-in for dcm4che 1.x (not served by any registry): the elements of one DICOMDIR record,
 * by tag.
 */
package org.dcm4che.data;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Dataset {

    private final Map<Integer, byte[]> values = new HashMap<>();

    public void put(int tag, byte[] value) {
        values.put(tag, value);
    }

    /** The first value of the element without its padding, or null where it is absent. */
    public String getString(int tag) {
        String[] strings = getStrings(tag);
        return strings == null ? null : strings[0];
    }

    /** The element's values, split at the backslash, or null where it is absent. */
    public String[] getStrings(int tag) {
        byte[] value = values.get(tag);
        if (value == null) {
            return null;
        }
        String[] strings = new String(value, StandardCharsets.ISO_8859_1).split("\\\\", -1);
        for (int i = 0; i < strings.length; i++) {
            strings[i] = strings[i].replace('\0', ' ').trim();
        }
        return strings;
    }

    /** An unsigned little-endian value of 2 or 4 bytes (US, UL), or def where it is absent. */
    public int getInt(int tag, int def) {
        byte[] value = values.get(tag);
        if (value == null || value.length < 2) {
            return def;
        }
        int result = (value[0] & 0xFF) | (value[1] & 0xFF) << 8;
        if (value.length >= 4) {
            result |= (value[2] & 0xFF) << 16 | (value[3] & 0xFF) << 24;
        }
        return result;
    }
}
