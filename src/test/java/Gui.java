import static org.junit.Assert.fail;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Starts the program as its main does, then finds, clicks and waits on what it shows. */
class Gui {

    /** Runs GViewer.main and returns the main window it built. */
    static GViewer start() throws Exception {
        List<Frame> before = Arrays.asList(Frame.getFrames());
        GViewer.SelectedInhalt = 5;
        GViewer.selectedColor = 0;
        GViewer.TextLinienColor = Color.orange;
        GViewer.main(new String[0]);
        for (Frame frame : Frame.getFrames()) {
            if (frame instanceof GViewer && !before.contains(frame)) {
                return (GViewer) frame;
            }
        }
        throw new AssertionError("no main window");
    }

    /** Hides the main window (disposing it would end the program) and disposes the dialogs. */
    static void stop(GViewer gv) throws Exception {
        onEdt(() -> {
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog) {
                    window.dispose();
                }
            }
            gv.setVisible(false);
        });
    }

    static File resource(String name) throws Exception {
        return new File(Gui.class.getResource(name).toURI());
    }

    /** The first component below root, depth first, of the type that passes the test. */
    static <T> T find(Component root, Class<T> type, Predicate<T> test) {
        if (type.isInstance(root) && test.test(type.cast(root))) {
            return type.cast(root);
        }
        if (root instanceof Container) {
            for (Component child : ((Container) root).getComponents()) {
                T found = find(child, type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static AbstractButton button(Component root, String toolTip) {
        return find(root, AbstractButton.class, b -> toolTip.equals(b.getToolTipText()));
    }

    /** Polls until the supplier gives something other than null or false. */
    static <T> T waitFor(Supplier<T> supplier) throws Exception {
        for (int i = 0; i < 200; i++) {
            T value = supplier.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(50);
        }
        fail("timed out");
        return null;
    }

    static JDialog dialog(Predicate<JDialog> test) throws Exception {
        return waitFor(() -> {
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing() && test.test((JDialog) window)) {
                    return (JDialog) window;
                }
            }
            return null;
        });
    }

    /** The message of the option pane that is showing, once one shows. */
    static String message() throws Exception {
        JDialog dialog = dialog(d -> find(d, JOptionPane.class, p -> true) != null);
        String message = String.valueOf(find(dialog, JOptionPane.class, p -> true).getMessage());
        onEdt(dialog::dispose);
        return message;
    }

    static void onEdt(Runnable runnable) throws Exception {
        SwingUtilities.invokeAndWait(runnable);
    }

    /** Clicks the button on the event thread without waiting, for clicks that open a modal dialog. */
    static void clickLater(AbstractButton button) {
        SwingUtilities.invokeLater(button::doClick);
    }

    /** Opens file through the Open button and its file chooser. */
    static void open(GViewer gv, File file) throws Exception {
        clickLater(button(gv, GViewer.messages.getString("open")));
        JDialog dialog = dialog(d -> find(d, JFileChooser.class, c -> true) != null);
        JFileChooser chooser = find(dialog, JFileChooser.class, c -> true);
        onEdt(() -> {
            chooser.setSelectedFile(file);
            chooser.approveSelection();
        });
    }
}
