/*
 * Stand-in for the texteditor package (not served by any registry): shows the text note of an
 * image in a dialog.
 */
package texteditor;

import java.awt.Frame;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Locale;

import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class Notepad {

    /** A dialog titled with the file's name, showing its text; modal as asked. */
    public static void createNotepadDialog(Frame owner, boolean modal, Locale locale, File file) {
        JTextArea text = new JTextArea(20, 60);
        try {
            text.setText(new String(Files.readAllBytes(file.toPath())));
        } catch (IOException e) {
            text.setText(e.toString());
        }
        text.setEditable(false);
        text.setCaretPosition(0);
        JDialog dialog = new JDialog(owner, file.getName(), modal);
        dialog.getContentPane().add(new JScrollPane(text));
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dialog.pack();
        dialog.setLocationRelativeTo(owner);
        dialog.setVisible(true);
    }
}
