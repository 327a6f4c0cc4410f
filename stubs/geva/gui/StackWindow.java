/*
 * Stand-in for the geva imaging library (not served by any registry): shows one slice of an
 * ImageJ stack at a time, with a scrollbar that steps through the slices.
 */
package geva.gui;

import geva.io.FileInfo;
import ij.ImagePlus;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Scrollbar;

public class StackWindow extends ImageWindow {

    private final Scrollbar scrollbar;

    public StackWindow(ImagePlus imp, FileInfo info, Color background, Color lineColour) {
        super(imp, info, background, lineColour);
        scrollbar = new Scrollbar(Scrollbar.HORIZONTAL, 1, 1, 1, imp.getStackSize() + 1);
        scrollbar.addAdjustmentListener(e -> {
            imp.setSlice(scrollbar.getValue());
            imp.updateImage();
            repaint();
        });
        add(scrollbar, BorderLayout.SOUTH);
    }

    protected int imageHeight() {
        return getHeight() - scrollbar.getHeight();
    }
}
