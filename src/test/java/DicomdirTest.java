/*
 * Drives the running program through its Open button to load a DICOMDIR into the preview tab, then
 * checks the tree built from it and what selecting its nodes does. Before each test, the setup
 * opens the test directory and keeps its preview panel and tree. The helpers then find nodes by
 * their shown text, select them on the event thread and wait for the full-view tab or dialog that
 * appears. Teardown hides the main window, so the next test starts a fresh one.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Graphics;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import geva.gui.StackWindow;

/** A DICOMDIR opened into the preview tree, and what its nodes open. */
public class DicomdirTest {

    private GViewer gv;
    private VorschauViewer_Panel_DICOMDIR preview;
    private JTree tree;

    @Before
    public void openDicomdir() throws Exception {
        gv = Gui.start();
        Gui.open(gv, Gui.resource("dicomdir/DICOMDIR"));
        JTabbedPane tabs = gv.getTabbedPane_fuer_Vorschau_karten();
        // waitFor polls until the lambda returns something other than null, so the cast only runs
        // once the single preview tab exists.
        preview = Gui.waitFor(() -> tabs.getTabCount() == 1 ? (VorschauViewer_Panel_DICOMDIR) tabs.getComponentAt(0) : null);
        assertEquals("DICOMDIR", tabs.getTitleAt(0));
        tree = preview.getTree();
    }

    @After
    public void stop() throws Exception {
        Gui.stop(gv);
    }

    /** The node reached from the root through children with these texts. */
    private TreePath path(String... names) {
        // With no names the loop does nothing, and the root's path is returned; path() is how
        // children(path()) lists the patients.
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree.getModel().getRoot();
        for (String name : names) {
            DefaultMutableTreeNode parent = node;
            node = null;
            // Every child is checked and the last one whose text matches wins. If none matches,
            // node stays null and the next step or the final getPath throws NullPointerException,
            // which fails the test.
            for (TreeNode child : Collections.list(parent.children())) {
                if (child.toString().equals(name)) {
                    node = (DefaultMutableTreeNode) child;
                }
            }
        }
        return new TreePath(node.getPath());
    }

    private static List<String> children(TreePath path) {
        List<String> names = new ArrayList<>();
        // Names come back in the model's child order, so the tests' list comparisons also check
        // sorting.
        for (TreeNode child : Collections.list(((TreeNode) path.getLastPathComponent()).children())) {
            names.add(child.toString());
        }
        return names;
    }

    /** Selects the node and waits for the tab it opens, which must be added on the event thread. */
    private JTabbedPane selectAndWaitForTab(TreePath path) throws Exception {
        JTabbedPane tabs = gv.getTabbedPane_fuer_Vollansicht_karten();
        // The listener is registered before the selection, so it records every component added to
        // the full-view pane, each as whether it happened on the event thread.
        List<Boolean> addedOnEventThread = new CopyOnWriteArrayList<>();
        tabs.addContainerListener(new ContainerAdapter() {
            public void componentAdded(ContainerEvent e) {
                addedOnEventThread.add(SwingUtilities.isEventDispatchThread());
            }
        });
        Gui.onEdt(() -> tree.setSelectionPath(path));
        // The wait ends only when the tab exists and the listener has fired at least once. The
        // assertion then demands exactly one addition, made on the event thread; a second addition
        // or one from another thread fails.
        Gui.waitFor(() -> tabs.getTabCount() == 1 && !addedOnEventThread.isEmpty());
        assertEquals(List.of(true), addedOnEventThread);
        return tabs;
    }

    private DICOM_IMAGE image(TreePath path) {
        // Unwraps the node's user object in three steps: the tree data, then the object it holds,
        // then the image that object holds. The cast fails for nodes such as "Filmmodus" that hold
        // no image.
        return (DICOM_IMAGE) ((CDNode) ((IconTreeData) ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject()).getObject()).getObject();
    }

    @Test
    public void treeShowsPatientsStudiesSeriesAndSortedImages() throws Exception {
        assertEquals("CD/DVD", tree.getModel().getRoot().toString());
        // A minimum selection row of 0 means the root row is selected straight after opening.
        assertEquals(0, tree.getMinSelectionRow());
        assertEquals(List.of("Muster^Anna", "Beispiel^Bernd"), children(path()));
        assertEquals(List.of("S1"), children(path("Muster^Anna")));
        assertEquals(List.of("1(CT)"), children(path("Muster^Anna", "S1")));
        // The images are ordered by number, not by text. Text order would put "10" before "2";
        // here the order is 1, 2, 10, with "Filmmodus" ahead of them.
        assertEquals(List.of("Filmmodus", "1", "2", "10"), children(path("Muster^Anna", "S1", "1(CT)")));
        assertEquals(List.of("Information (Text)"), children(path("Muster^Anna", "S1", "1(CT)", "2")));
        assertEquals(List.of("Information (Audio)"), children(path("Muster^Anna", "S1", "1(CT)", "10")));
    }

    @Test
    public void seriesOfOneImageGetsNoFilmMode() throws Exception {
        // With one image the series lists only "7" and no "Filmmodus" entry, unlike the
        // three-image series above.
        assertEquals(List.of("7"), children(path("Beispiel^Bernd", "S2", "5(MR)")));
    }

    @Test
    public void dicomdirWithoutPatientsShowsRootAlone() throws Exception {
        byte[] bytes = Files.readAllBytes(Gui.resource("dicomdir/DICOMDIR").toPath());
        int at = 0;
        // Scans forward for the four bytes of the tag named in the comment below. If they never
        // occur, the index runs past the array and the test ends with an exception.
        while (!(bytes[at] == 4 && bytes[at + 1] == 0 && bytes[at + 2] == 0 && bytes[at + 3] == 0x12)) {
            at++;
        }
        // (0004,1200) UL, the offset of the first patient record, set to 0: no patient at all
        Arrays.fill(bytes, at + 8, at + 12, (byte) 0);
        File folder = Files.createTempDirectory("empty").toFile();
        folder.deleteOnExit();
        File empty = new File(folder, "DICOMDIR");
        Files.write(empty.toPath(), bytes);
        empty.deleteOnExit();
        // The original DICOMDIR is still open as tab 0, so the new one is expected as the second
        // preview tab, at index 1.
        Gui.open(gv, empty);
        JTabbedPane tabs = gv.getTabbedPane_fuer_Vorschau_karten();
        JTree emptyTree = Gui.waitFor(() -> tabs.getTabCount() == 2 ? ((VorschauViewer_Panel_DICOMDIR) tabs.getComponentAt(1)).getTree() : null);
        assertEquals(0, emptyTree.getModel().getChildCount(emptyTree.getModel().getRoot()));
    }

    @Test
    public void imageWithNoteOpensFullView() throws Exception {
        JTabbedPane tabs = selectAndWaitForTab(path("Muster^Anna", "S1", "1(CT)", "2"));
        // The title is checked in a separate wait because the tab can appear before its caption is
        // set.
        Gui.waitFor(() -> "CT3.DCM".equals(tabs.getTitleAt(0)));
    }

    @Test
    public void comparingImagesShowsNoDialog() throws Exception {
        DICOM_IMAGE one = image(path("Muster^Anna", "S1", "1(CT)", "1"));
        DICOM_IMAGE two = image(path("Muster^Anna", "S1", "1(CT)", "2"));
        // Both overloads run on their own thread, with at most five seconds to finish. A dialog
        // that blocked the call would leave the thread alive, and the isAlive check would fail.
        Thread compare = new Thread(() -> {
            one.compareTo((Object) two);
            one.compareTo((IMAGE) two);
        });
        compare.start();
        compare.join(5000);
        assertFalse(compare.isAlive());
    }

    @Test
    public void imageLeafOpensFullViewTitledByCaptionMode() throws Exception {
        JTabbedPane tabs = selectAndWaitForTab(path("Muster^Anna", "S1", "1(CT)", "1"));
        // Node "1" opens file CT2.DCM. The title therefore comes from the file name, as caption
        // mode 5 set in Gui.start gives, while the image number read from the file is "1".
        Gui.waitFor(() -> "CT2.DCM".equals(tabs.getTitleAt(0)));
        assertEquals("1", ((VollAnsichtViewer) tabs.getComponentAt(0)).getFileInfo().Image_ID_Number);
    }

    @Test
    public void filmModeOpensWholeSeriesAsOneStack() throws Exception {
        List<String> status = new ArrayList<>();
        JTextField statusLine = Gui.find(gv, JTextField.class, t -> true);
        // Each insert or remove on the status field records the full text at that moment. Clearing
        // the field adds "" as one entry, and a set-then-clear gives the two entries checked
        // below.
        statusLine.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                status.add(statusLine.getText());
            }

            public void removeUpdate(DocumentEvent e) {
                status.add(statusLine.getText());
            }

            public void changedUpdate(DocumentEvent e) {
            }
        });
        JTabbedPane tabs = selectAndWaitForTab(path("Muster^Anna", "S1", "1(CT)", "Filmmodus"));
        // The opening message must be gone before the recorded sequence is compared.
        Gui.waitFor(() -> statusLine.getText().isEmpty());
        assertEquals(List.of("Serie wird geöffnet ...", ""), status);
        VollAnsichtViewer viewer = (VollAnsichtViewer) tabs.getComponentAt(0);
        StackWindow stack = Gui.find(viewer, StackWindow.class, s -> true);
        // Reaching the stack window's scrollbar shows the series opened as one stack in a single
        // tab, not as separate images.
        assertEquals(4, Gui.find(stack, Scrollbar.class, s -> true).getMaximum());
        Gui.waitFor(() -> "CT2.DCM".equals(tabs.getTitleAt(0)));
    }

    /** What the stack window paints at its current size. */
    private static int[] painted(StackWindow stack) {
        // Paints the window into an off-screen image of its current size and returns the pixels
        // row by row, so two calls can be compared with Arrays.equals.
        BufferedImage picture = new BufferedImage(stack.getWidth(), stack.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics g = picture.getGraphics();
        stack.paint(g);
        g.dispose();
        return picture.getRGB(0, 0, picture.getWidth(), picture.getHeight(), null, 0, picture.getWidth());
    }

    @Test
    public void filmModeScrollbarShowsTheNextSlice() throws Exception {
        JTabbedPane tabs = selectAndWaitForTab(path("Muster^Anna", "S1", "1(CT)", "Filmmodus"));
        StackWindow stack = Gui.find(tabs.getComponentAt(0), StackWindow.class, s -> true);
        // The wait holds until the scrollbar has been laid out with a height, so the stack window
        // has a size to paint at.
        Scrollbar scrollbar = Gui.waitFor(() -> Gui.find(stack, Scrollbar.class, s -> s.getHeight() > 0));
        int[] first = painted(stack);
        Gui.onEdt(() -> {
            // Setting an AWT scrollbar's value from code notifies no listeners, so an adjustment
            // event is dispatched by hand, as a user's click would send one.
            scrollbar.setValue(2);
            scrollbar.dispatchEvent(new AdjustmentEvent(scrollbar, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.UNIT_INCREMENT, 2));
        });
        assertFalse(Arrays.equals(first, painted(stack)));
    }

    @Test
    public void audioNoteOpensAudioDialog() throws Exception {
        // Selecting the audio note's node, five levels down, opens a dialog named after the note's
        // file; the label text is matched only by its ending.
        Gui.onEdt(() -> tree.setSelectionPath(path("Muster^Anna", "S1", "1(CT)", "10", "Information (Audio)")));
        JDialog dialog = Gui.dialog(d -> "CT1.DCM.I.WAV".equals(d.getTitle()));
        assertTrue(Gui.find(dialog, JLabel.class, l -> l.getText().endsWith("0.50 s")) != null);
    }

    @Test
    public void textNoteOpensTextDialog() throws Exception {
        // invokeLater lets the test thread go on at once. If the text dialog is modal,
        // invokeAndWait would not return until the dialog closes, and the test could not find it.
        javax.swing.SwingUtilities.invokeLater(() -> tree.setSelectionPath(path("Muster^Anna", "S1", "1(CT)", "2", "Information (Text)")));
        JDialog dialog = Gui.dialog(d -> "CT3.DCM.I.TXT".equals(d.getTitle()));
        assertTrue(Gui.find(dialog, JTextArea.class, t -> true).getText().startsWith("Befund"));
    }

    @Test
    public void closeButtonClosesPreviewTab() throws Exception {
        // invokeAndWait returns only after the click has run, so the tab count can be checked
        // right away without polling.
        Gui.onEdt(Gui.find(preview, javax.swing.JButton.class, b -> b.getIcon() == Images_for_Buttons.kill_Button_Icon)::doClick);
        assertEquals(0, gv.getTabbedPane_fuer_Vorschau_karten().getTabCount());
    }
}
