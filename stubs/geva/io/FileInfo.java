/*
 * Stand-in for the geva imaging library (not served by any registry): the header values of one
 * DICOM image that the viewer writes into tab titles and captions, read through ImageJ.
 */
package geva.io;

import ij.ImagePlus;
import ij.util.DicomTools;

import java.io.File;

public class FileInfo {

    public String fileName;
    public String Image_ID_Number;
    public String Patient_Name;
    public String Series_Number;
    public String Studie_ID;

    public FileInfo(String path, ImagePlus imp) {
        fileName = new File(path).getName();
        Image_ID_Number = tag(imp, "0020,0013");
        Patient_Name = tag(imp, "0010,0010");
        Series_Number = tag(imp, "0020,0011");
        Studie_ID = tag(imp, "0020,0010");
    }

    /** The trimmed value of the header tag, or "" where the header lacks it. */
    private static String tag(ImagePlus imp, String id) {
        String value = DicomTools.getTag(imp, id);
        return value == null ? "" : value.trim();
    }
}
