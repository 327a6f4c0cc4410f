/*
 * Stand-in for dcm4che 1.x (not served by any registry): hands out readers of DICOMDIR files.
 */
package org.dcm4che.media;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.stream.ImageInputStream;

public class DirBuilderFactory {

    private static final DirBuilderFactory INSTANCE = new DirBuilderFactory();

    public static DirBuilderFactory getInstance() {
        return INSTANCE;
    }

    /** Reads the whole stream; throws where it is not a DICOM file. */
    public DirReader newDirReader(ImageInputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        return new DirReader(bytes.toByteArray());
    }
}
