/*
 * Stand-in for the geva imaging library (not served by any registry): opens a series of DICOM
 * images through ImageJ into one stack and shows it in a StackWindow.
 */
package geva;

import geva.gui.StackWindow;
import geva.io.FileInfo;
import ij.ImagePlus;
import ij.ImageStack;
import ij.process.ImageConverter;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.io.IOException;

public class DICOM_CTStackCreator {

    private final String[] paths;
    private final String constraint;
    private final Container parent;
    private final Color background;
    private final Color lineColour;
    private FileInfo info;

    public DICOM_CTStackCreator(String[] paths, String constraint, Container parent, Color background, Color lineColour, String language) {
        this.paths = paths;
        this.constraint = constraint;
        this.parent = parent;
        this.background = background;
        this.lineColour = lineColour;
    }

    public void setComponentForDialogs(Component component) {
    }

    public void setParentSubContaner(Container container) {
    }

    /** Opens the paths in their order; every slice is made 8-bit grey so that they stack. */
    public void createDICOM_stack(String first, String second) throws IOException {
        ImageStack stack = null;
        for (String path : paths) {
            ImagePlus slice = DICOM.open(path);
            new ImageConverter(slice).convertToGray8();
            if (stack == null) {
                stack = new ImageStack(slice.getWidth(), slice.getHeight());
                info = new FileInfo(path, slice);
            }
            stack.addSlice(slice.getTitle(), slice.getProcessor());
        }
        parent.add(new StackWindow(new ImagePlus(info.fileName, stack), info, background, lineColour), constraint);
    }

    /** The first slice's header values. */
    public FileInfo getInfo() {
        return info;
    }
}
