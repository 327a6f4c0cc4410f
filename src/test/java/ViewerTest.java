/*
 * Opens single DICOM files through the Open button and checks the full-view tab that results. The
 * tests cover the tab's caption modes and title cut, the overlay colour read from painted pixels,
 * the close button, two-view mode and the properties dialog. openMr loads the same MR file for
 * most tests and waits for its one tab. pixels paints the viewer's image window off screen and
 * counts pixels of exactly one colour, so colour changes made through the properties can be
 * checked without a screen capture.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTabbedPane;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import geva.gui.ImageWindow;

/** Opening single DICOM files into full-view tabs, and what acts on those tabs. */
public class ViewerTest {

    private GViewer gv;

    @Before
    public void start() throws Exception {
        gv = Gui.start();
    }

    @After
    public void stop() throws Exception {
        Gui.stop(gv);
    }

    private VollAnsichtViewer openMr() throws Exception {
        Gui.open(gv, Gui.resource("dicomdir/DICOM/MR1.DCM"));
        JTabbedPane tabs = gv.getTabbedPane_fuer_Vollansicht_karten();
        // The cast runs only when exactly one tab exists, and waitFor keeps polling until then.
        return Gui.waitFor(() -> tabs.getTabCount() == 1 ? (VollAnsichtViewer) tabs.getComponentAt(0) : null);
    }

    /** How many pixels of the viewer's image window paint in the colour. */
    private static int pixels(VollAnsichtViewer viewer, Color colour) throws Exception {
        // The wait holds until the image window has a width, since a window of zero size cannot
        // back a BufferedImage.
        ImageWindow window = Gui.waitFor(() -> Gui.find(viewer, ImageWindow.class, w -> w.getWidth() > 0));
        BufferedImage image = new BufferedImage(window.getWidth(), window.getHeight(), BufferedImage.TYPE_INT_RGB);
        window.paint(image.getGraphics());
        int count = 0;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                // Pixels of a TYPE_INT_RGB image are reported with full alpha, so the colour is
                // compared with its alpha bits forced on.
                count += image.getRGB(x, y) == (colour.getRGB() | 0xFF000000) ? 1 : 0;
            }
        }
        return count;
    }

    @Test
    public void openDicomFileShowsItInTabTitledByCaptionMode() throws Exception {
        VollAnsichtViewer viewer = openMr();
        assertEquals("MR1.DCM", gv.getTabbedPane_fuer_Vollansicht_karten().getTitleAt(0));
        assertEquals("Beispiel^Bernd", viewer.getFileInfo().Patient_Name);
        // Gui.start sets the text line colour to orange, so orange pixels show the overlay text
        // was drawn.
        assertTrue(pixels(viewer, Color.orange) > 0);
    }

    @Test
    public void longFileNameIsCutInTitle() throws Exception {
        File copy = new File(Files.createTempDirectory("lang").toFile(), "Aufnahme_mit_sehr_langem_Dateinamen.dcm");
        Files.copy(Gui.resource("dicomdir/DICOM/MR1.DCM").toPath(), copy.toPath());
        Gui.open(gv, copy);
        JTabbedPane tabs = gv.getTabbedPane_fuer_Vollansicht_karten();
        Gui.waitFor(() -> tabs.getTabCount() == 1);
        // The name keeps its first 22 characters, "Aufnahme_mit_sehr_lang", and gets a "~" in
        // place of the rest, extension included.
        assertEquals("Aufnahme_mit_sehr_lang~", tabs.getTitleAt(0));
    }

    @Test
    public void captionModesTitleViewer() throws Exception {
        VollAnsichtViewer viewer = openMr();
        JTabbedPane tabs = gv.getTabbedPane_fuer_Vollansicht_karten();
        String[] titles = { "<html>Img.Nr.: 7<br>MR1.DCM", "<html>Img.Nr.: 7<br>Beispiel^Bernd", "<html>Img.Nr.: 7<br>SerieID:5",
                "<html>Img.Nr.: 7<br>5//S2", "Img.Nr.: 7", "MR1.DCM" };
        for (int mode = 0; mode < titles.length; mode++) {
            // Each mode retitles the tab, and titles[mode] is the expected text. Mode 5 gives the
            // bare file name, as the default of 5 set in Gui.start does at opening.
            viewer.TitelUpdate(mode);
            assertEquals(titles[mode], tabs.getTitleAt(0));
        }
    }

    @Test
    public void openFileThatIsNotDicomShowsFileOpenError() throws Exception {
        File text = File.createTempFile("kein", ".txt");
        Files.write(text.toPath(), "kein DICOM".getBytes());
        Gui.open(gv, text);
        // The error message is matched only by its leading text, so details added after it do not
        // matter.
        assertTrue(Gui.message().startsWith(GViewer.messages.getString("FileOpenError")));
        assertEquals(0, gv.getTabbedPane_fuer_Vollansicht_karten().getTabCount());
    }

    @Test
    public void openFolderDoesNothing() throws Exception {
        Gui.open(gv, Gui.resource("dicomdir/DICOM"));
        // There is no event to wait for when nothing happens, so a fixed second passes before the
        // panes and dialogs are checked.
        Thread.sleep(1000);
        assertEquals(0, gv.getTabbedPane_fuer_Vollansicht_karten().getTabCount());
        assertEquals(0, gv.getTabbedPane_fuer_Vorschau_karten().getTabCount());
        for (java.awt.Window window : java.awt.Window.getWindows()) {
            assertFalse(window instanceof JDialog && window.isShowing());
        }
    }

    @Test
    public void closeButtonClosesViewerTab() throws Exception {
        VollAnsichtViewer viewer = openMr();
        Gui.onEdt(Gui.find(viewer, JButton.class, b -> b.getIcon() == Images_for_Buttons.kill_Button_Icon)::doClick);
        assertEquals(0, gv.getTabbedPane_fuer_Vollansicht_karten().getTabCount());
    }

    @Test
    public void twoViewModeMovesViewersBetweenPanes() throws Exception {
        VollAnsichtViewer viewer = openMr();
        Gui.onEdt(Gui.button(gv, GViewer.messages.getString("two_view"))::doClick);
        JTabbedPane right = gv.getTabbedPane_fuer_Vollansicht_karten_2();
        // After two-view is switched on, the right pane sits as the second component of the panel
        // that holds the full-view panes.
        assertSame(right, gv.getPanel_fuer_TabbedPane_fuer_Vollansicht_karten().getComponent(1));

        Gui.onEdt(Gui.button(viewer, "-->R")::doClick);
        assertSame(right, viewer.getParent());
        assertEquals(VollAnsichtViewer.LIEGT_RECHTS, viewer.getPosition());
        Gui.onEdt(Gui.button(viewer, "L<--")::doClick);
        assertSame(gv.getTabbedPane_fuer_Vollansicht_karten(), viewer.getParent());
        // After moving back to the left, the tab title is restored from the file name.
        assertEquals("MR1.DCM", gv.getTabbedPane_fuer_Vollansicht_karten().getTitleAt(0));

        Gui.onEdt(Gui.button(viewer, "-->R")::doClick);
        // Switching back to one view while the viewer sits on the right moves it home and removes
        // the right pane; the getter then returns null.
        Gui.onEdt(Gui.button(gv, GViewer.messages.getString("one_vie"))::doClick);
        assertSame(gv.getTabbedPane_fuer_Vollansicht_karten(), viewer.getParent());
        assertEquals(VollAnsichtViewer.LIEGT_VOLL, viewer.getPosition());
        assertEquals(1, gv.getPanel_fuer_TabbedPane_fuer_Vollansicht_karten().getComponentCount());
        assertNull(gv.getTabbedPane_fuer_Vollansicht_karten_2());
    }

    @Test
    public void propertiesOkRetitlesAndRecoloursViewers() throws Exception {
        VollAnsichtViewer viewer = openMr();
        Gui.onEdt(Gui.button(gv, GViewer.messages.getString("properties"))::doClick);
        JDialog dialog = Gui.dialog(d -> d instanceof DialogProperty);
        // The two combo boxes are told apart only by item count: 3 entries for colours, 6 for
        // caption contents.
        JComboBox<?> colours = Gui.find(dialog, JComboBox.class, c -> c.getItemCount() == 3);
        JComboBox<?> inhalt = Gui.find(dialog, JComboBox.class, c -> c.getItemCount() == 6);
        Gui.onEdt(() -> {
            colours.setSelectedIndex(1);
            inhalt.setSelectedIndex(1);
        });
        Gui.onEdt(Gui.find(dialog, JButton.class, b -> "OK".equals(b.getText()))::doClick);
        assertFalse(dialog.isVisible());
        // Content index 1 gives the same title as caption mode 1 in captionModesTitleViewer, so OK
        // applies the choice to the viewer already open.
        assertEquals("<html>Img.Nr.: 7<br>Beispiel^Bernd", gv.getTabbedPane_fuer_Vollansicht_karten().getTitleAt(0));
        assertTrue(pixels(viewer, Color.green) > 0);
        // No orange pixel remains, so the overlay was repainted fully in the new colour and not
        // only partly.
        assertEquals(0, pixels(viewer, Color.orange));
    }

    @Test
    public void propertiesCloseHidesDialog() throws Exception {
        Gui.onEdt(Gui.button(gv, GViewer.messages.getString("properties"))::doClick);
        JDialog dialog = Gui.dialog(d -> d instanceof DialogProperty);
        assertNotNull(Gui.find(dialog, JComboBox.class, c -> c.getItemCount() == 3));
        // The close button is found by its localised text, so the check works in the start
        // language.
        Gui.onEdt(Gui.find(dialog, JButton.class, b -> GViewer.messages.getString("close").equals(b.getText()))::doClick);
        assertFalse(dialog.isVisible());
    }
}
