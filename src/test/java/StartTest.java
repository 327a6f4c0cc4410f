/*
 * Checks how the program starts. From GViewer.main, the splash closes and the main window shows
 * its button grid with German tooltips. StartWin.main alone shows the splash. On an 800x600
 * screen, a warning appears and no window is visible. A dicomdir.dir at the program's drive root
 * opens at start. The small-screen case runs this class's own main in a separate JVM under
 * xvfb-run and reads its printed lines, because the screen size cannot be changed inside the test
 * JVM.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import java.awt.GridLayout;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import org.junit.Test;

/** The program's start: splash, main window, the small-screen warning and the CD start. */
public class StartTest {

    @Test
    public void startShowsMainWindowWithGermanTooltipsAfterSplash() throws Exception {
        Locale machine = Locale.getDefault();
        // The default locale is English only while the program starts and is then restored. German
        // tooltips below show that the start language does not follow the machine locale.
        Locale.setDefault(Locale.ENGLISH);
        GViewer gv = Gui.start();
        Locale.setDefault(machine);
        try {
            assertTrue(gv.isShowing());
            JPanel grid = Gui.find(gv, JPanel.class, p -> p.getLayout() instanceof GridLayout && ((GridLayout) p.getLayout()).getRows() == 2);
            assertEquals(4, ((GridLayout) grid.getLayout()).getColumns());
            List<String> tips = new ArrayList<>();
            for (java.awt.Component cell : grid.getComponents()) {
                // Each grid cell yields its first visible button's tooltip, or "-" when it has
                // none; the seven entries expected show the fifth cell without one.
                JButton button = Gui.find(cell, JButton.class, b -> b.isVisible());
                tips.add(button == null ? "-" : button.getToolTipText());
            }
            assertEquals(List.of("Datei oder DICOMDIR öffnen", "Hilfe", "Info", "Programm beenden", "-", "Eigenschaften", "Zweifachansicht"), tips);
            for (Window window : Window.getWindows()) {
                assertFalse(window instanceof StartWin && window.isDisplayable());
            }
        } finally {
            Gui.stop(gv);
        }
    }

    @Test
    public void startWinMainShowsSplashAlone() throws Exception {
        StartWin.main(new String[0]);
        StartWin splash = Gui.waitFor(() -> {
            for (Window window : Window.getWindows()) {
                if (window instanceof StartWin && window.isShowing()) {
                    return (StartWin) window;
                }
            }
            return null;
        });
        // The splash counts as shown once its image label holds an icon of the asserted width.
        assertEquals(386, splash.ImageLabel.getIcon().getIconWidth());
        Gui.onEdt(splash::dispose);
    }

    /** The program's main on a screen of 800x600, in a JVM and an Xvfb of its own. */
    public static void main(String[] args) throws Exception {
        // GViewer.main runs on its own thread so this thread can wait for the option pane.
        // Gui.message polls 200 times at 50 ms, about ten seconds, before failing.
        new Thread(() -> GViewer.main(args)).start();
        System.out.println("MESSAGE " + Gui.message());
        for (java.awt.Frame frame : java.awt.Frame.getFrames()) {
            System.out.println("VISIBLE " + frame.isVisible());
        }
        // The explicit exit ends the JVM even if windows remain, and it gives the exit code 0 that
        // the calling test checks.
        System.exit(0);
    }

    @Test
    public void smallScreenGetsResolutionWarningInsteadOfMainWindow() throws Exception {
        // Without xvfb-run the test is skipped, not failed.
        assumeTrue(new File("/usr/bin/xvfb-run").canExecute());
        // Under Surefire, the test class path is read from its property; otherwise the JVM's own
        // class path is used, so the child JVM can load these classes.
        String classPath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        Process process = new ProcessBuilder("xvfb-run", "-a", "-s", "-screen 0 800x600x24",
                System.getProperty("java.home") + "/bin/java", "-cp", classPath, "StartTest")
                .redirectErrorStream(true).start();
        // All output, with errors merged in by redirectErrorStream, is read to the end before
        // waitFor. Each assertion passes the output as its message so a failure shows what the
        // child printed.
        String output = new String(process.getInputStream().readAllBytes());
        assertEquals(output, 0, process.waitFor());
        assertTrue(output, output.contains("MESSAGE Achtung, Dieses Program benötigt eine mindest Bildschirmauflösung von 1152*864 Pixel."));
        assertFalse(output, output.contains("VISIBLE true"));
    }

    @Test
    public void dicomdirDirAtRootOfProgramDriveOpensAtStart() throws Exception {
        // The drive is the two characters at index 6 and 7 of the program's resource path.
        File root = new File(GViewer.class.getResource("images/cill_butoon.gif").getFile().substring(6, 8) + "\\dicomdir.dir");
        // When the built name has no separator the platform knows, there is no parent and no
        // folder is created.
        if (root.getParentFile() != null) {
            root.getParentFile().mkdirs();
        }
        Files.copy(Gui.resource("dicomdir/DICOMDIR").toPath(), root.toPath(), StandardCopyOption.REPLACE_EXISTING);
        GViewer gv = null;
        try {
            gv = Gui.start();
            JTabbedPane previews = gv.getTabbedPane_fuer_Vorschau_karten();
            assertEquals("DICOM-DIR", previews.getTitleAt(0));
            // The opened directory has two patients, so the tree's root must have two children.
            assertEquals(2, ((VorschauViewer_Panel_DICOMDIR) previews.getComponentAt(0)).getTree().getModel().getChildCount(
                    ((VorschauViewer_Panel_DICOMDIR) previews.getComponentAt(0)).getTree().getModel().getRoot()));
        } finally {
            // The copied file is deleted even if start fails, and the window is stopped only if it
            // was created.
            root.delete();
            if (gv != null) {
                Gui.stop(gv);
            }
        }
    }
}
