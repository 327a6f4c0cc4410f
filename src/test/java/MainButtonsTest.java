/*
 * Starts the program fresh for each test and works the main window's buttons as a user would. The
 * language choice changes tooltips and help page; help opens a browser tab with back, forward and
 * close; Info opens the about dialog; Exit ends the program. Every click runs on the event thread
 * through the Gui helpers. The help page loads in the background, so page checks poll the page's
 * URL, and the exit test stops System.exit with a temporary security manager so the test process
 * survives.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Choice;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.URL;
import java.security.Permission;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTabbedPane;
import javax.swing.event.HyperlinkEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The buttons of the main window: language, help, info and exit. */
public class MainButtonsTest {

    private GViewer gv;

    @Before
    public void start() throws Exception {
        gv = Gui.start();
    }

    @After
    public void stop() throws Exception {
        Gui.stop(gv);
    }

    /** Chooses the language as the choice's peer does: select, then tell the listeners. */
    private void chooseLanguage(String language) throws Exception {
        Choice choice = Gui.find(gv, Choice.class, c -> true);
        Gui.onEdt(() -> {
            // An AWT Choice fires no item event when selected from code, so each listener is then
            // called directly with a SELECTED event.
            choice.select(language);
            for (ItemListener listener : choice.getItemListeners()) {
                listener.itemStateChanged(new ItemEvent(choice, ItemEvent.ITEM_STATE_CHANGED, language, ItemEvent.SELECTED));
            }
        });
    }

    private BrowserPanel openHelp() throws Exception {
        Gui.onEdt(Gui.button(gv, GViewer.messages.getString("hilfe"))::doClick);
        JTabbedPane tabs = gv.getTabbedPane_fuer_Vollansicht_karten();
        // The help tab is expected as the last tab of the full-view pane, titled with the help
        // text of the current language.
        assertEquals(GViewer.messages.getString("hilfe"), tabs.getTitleAt(tabs.getTabCount() - 1));
        return (BrowserPanel) tabs.getComponentAt(tabs.getTabCount() - 1);
    }

    /** Waits until the help shows the page; it loads in the background. */
    private static void assertPage(String name, BrowserPanel help) throws Exception {
        // The check matches only the end of the page URL, so it works wherever the help files are
        // loaded from.
        Gui.waitFor(() -> help.jEditorPane.getPage() != null && help.jEditorPane.getPage().toString().endsWith("/" + name));
    }

    @Test
    public void languageChoiceSwitchesTooltipsAndHelp() throws Exception {
        chooseLanguage("EN");
        // The buttons are picked by their shared icon instance, so the check holds whatever the
        // tooltip text is.
        assertEquals("Open file or DICOMDIR", Gui.find(gv, JButtonXXL.class, b -> b.getIcon() == Images_for_Buttons.open_Button_Icon).getToolTipText());
        assertEquals("About", Gui.find(gv, JButtonXXL.class, b -> b.getIcon() == Images_for_Buttons.info_Button_Icon).getToolTipText());
        assertPage("en_hilfe.htm", openHelp());
        chooseLanguage("DE");
        assertEquals("Datei oder DICOMDIR öffnen", Gui.find(gv, JButtonXXL.class, b -> b.getIcon() == Images_for_Buttons.open_Button_Icon).getToolTipText());
        assertPage("de_hilfe.htm", openHelp());
    }

    /** Follows the link to the named page, as a click on it does. */
    private static void follow(BrowserPanel help, String name) throws Exception {
        // The link is resolved against the current page, so a bare file name points beside it, as
        // a relative link in the page would.
        URL link = new URL(help.jEditorPane.getPage(), name);
        Gui.onEdt(() -> help.jEditorPane.fireHyperlinkUpdate(new HyperlinkEvent(help.jEditorPane, HyperlinkEvent.EventType.ACTIVATED, link)));
        assertPage(name, help);
    }

    @Test
    public void helpFollowsLinksBackAndForwardAndCloses() throws Exception {
        BrowserPanel help = openHelp();
        assertPage("de_hilfe.htm", help);
        follow(help, "en_hilfe.htm");
        // One step back from the followed link returns to the first page, which must leave forward
        // enabled.
        Gui.onEdt(help.zurück::doClick);
        assertPage("de_hilfe.htm", help);
        assertTrue(help.vorwerds.isEnabled());
        Gui.onEdt(help.vorwerds::doClick);
        assertPage("en_hilfe.htm", help);
        // A link followed from an earlier page drops the pages that lay ahead of it.
        follow(help, "de_hilfe.htm");
        Gui.onEdt(help.zurück::doClick);
        assertPage("en_hilfe.htm", help);
        Gui.onEdt(help.zurück::doClick);
        assertPage("de_hilfe.htm", help);
        // Two steps back leave the first page current, with two pages ahead of it. Following a
        // link from there replaces them, so forward must be disabled afterwards.
        follow(help, "en_hilfe.htm");
        assertFalse(help.vorwerds.isEnabled());
        Gui.onEdt(Gui.find(help, JButton.class, b -> b.getIcon() == Images_for_Buttons.kill_Button_Icon)::doClick);
        assertEquals(0, gv.getTabbedPane_fuer_Vollansicht_karten().getTabCount());
    }

    @Test
    public void infoShowsAboutDialogThatOkCloses() throws Exception {
        // clickLater does not wait for the click, because the about dialog is modal and
        // invokeAndWait would block until it closed.
        Gui.clickLater(Gui.button(gv, "Info"));
        JDialog dialog = Gui.dialog(d -> d instanceof InfoAboutDialog);
        Gui.onEdt(((InfoAboutDialog) dialog).OKButton::doClick);
        assertFalse(dialog.isDisplayable());
    }

    @Test
    public void exitEndsProgram() throws Exception {
        int[] status = { -1 };
        // The manager allows every permission but records the exit code and throws, so System.exit
        // cannot end the test JVM. It is removed in the finally block even if the click fails.
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(Permission permission) {
            }

            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit " + code);
            }
        });
        try {
            Gui.onEdt(() -> {
                try {
                    // The SecurityException is caught inside the runnable, so invokeAndWait
                    // returns normally and the recorded code decides the test.
                    Gui.button(gv, GViewer.messages.getString("exit_b")).doClick();
                } catch (SecurityException expected) {
                }
            });
        } finally {
            System.setSecurityManager(null);
        }
        assertEquals(0, status[0]);
    }
}
