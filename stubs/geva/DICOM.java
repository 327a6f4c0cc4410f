/*
 * Stand-in for the geva imaging library (not served by any registry): opens one DICOM image
 * through ImageJ and shows it in an ImageWindow.
 */
package geva;

import geva.gui.ImageWindow;
import geva.io.FileInfo;
import ij.IJ;
import ij.ImagePlus;
import ij.process.ImageConverter;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.io.IOException;

public class DICOM {

    static int lineWidth = 1;
    static Color bgColor = Color.black;

    private final ImagePlus imp;
    private final FileInfo info;

    /** Throws where the file is not a readable DICOM image. */
    public DICOM(String path) throws IOException {
        imp = open(path);
        info = new FileInfo(path, imp);
    }

    static ImagePlus open(String path) throws IOException {
        // ImageJ's own error dialog is turned into a log line; the caller reports the failure.
        IJ.redirectErrorMessages();
        ij.plugin.DICOM dicom = new ij.plugin.DICOM();
        dicom.open(path);
        if (dicom.getWidth() == 0) {
            throw new IOException("not a readable DICOM image: " + path);
        }
        return dicom;
    }

    public static void setLineWidth(int width) {
        lineWidth = width;
    }

    public static int getLineWidth() {
        return lineWidth;
    }

    public static void setBGcolor(Color color) {
        bgColor = color;
    }

    public void setComponentForDialogs(Component component) {
    }

    public void setParentSubContaner(Container container) {
    }

    /** 8-bit grey; 16-bit and colour data are scaled to the display range. */
    public void doConvertTo8(int mode) {
        new ImageConverter(imp).convertToGray8();
    }

    public void CreateDicom(int id, String language, boolean flag, Container parent, String constraint, Color lineColour) {
        parent.add(new ImageWindow(imp, info, bgColor, lineColour), constraint);
    }

    public FileInfo getInfo() {
        return info;
    }
}
