/*
 * Stand-in for the geva imaging library (not served by any registry): paints an ImageJ image
 * scaled to fit, with its header values written over it in the line colour.
 */
package geva.gui;

import geva.DICOM;
import geva.io.FileInfo;
import ij.ImagePlus;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;

public class ImageWindow extends Panel {

    protected final ImagePlus imp;
    protected final FileInfo info;
    private Color lineColour;

    public ImageWindow(ImagePlus imp, FileInfo info, Color background, Color lineColour) {
        this.imp = imp;
        this.info = info;
        this.lineColour = lineColour;
        setBackground(background);
        setLayout(new BorderLayout());
    }

    /** The colour of the writing and of the frame around the image. */
    public void updateBuckgroundColor(Color colour) {
        lineColour = colour;
    }

    /** The height left for the image. */
    protected int imageHeight() {
        return getHeight();
    }

    public void paint(Graphics g) {
        int width = getWidth();
        int height = imageHeight();
        double scale = Math.min((double) width / imp.getWidth(), (double) height / imp.getHeight());
        int w = (int) (imp.getWidth() * scale);
        int h = (int) (imp.getHeight() * scale);
        int x = (width - w) / 2;
        int y = (height - h) / 2;
        g.drawImage(imp.getImage(), x, y, w, h, this);
        g.setColor(lineColour);
        ((Graphics2D) g).setStroke(new BasicStroke(DICOM.getLineWidth()));
        g.drawRect(x, y, w, h);
        g.drawString(info.Patient_Name, 8, 16);
        g.drawString("Img.Nr.: " + info.Image_ID_Number, 8, 32);
        g.drawString("Serie: " + info.Series_Number, 8, 48);
    }
}
