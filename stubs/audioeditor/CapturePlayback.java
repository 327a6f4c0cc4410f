/*
 * Stand-in for the audioeditor package (not served by any registry): plays the audio note of an
 * image in a dialog.
 */
package audioeditor;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Locale;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class CapturePlayback {

    /** A dialog titled with the file's name, with its format, its length, Play and Stop. */
    public static void createAudioDialog(Frame owner, boolean modal, Locale locale, File file, boolean flag) {
        JDialog dialog = new JDialog(owner, file.getName(), modal);
        JLabel info = new JLabel();
        JLabel status = new JLabel(" ");
        try (AudioInputStream in = AudioSystem.getAudioInputStream(file)) {
            AudioFormat format = in.getFormat();
            info.setText(format + ", " + String.format(Locale.ROOT, "%.2f s", in.getFrameLength() / format.getFrameRate()));
        } catch (Exception e) {
            info.setText(e.toString());
        }
        Clip[] clip = new Clip[1];
        JButton play = new JButton("Play");
        play.addActionListener(e -> {
            try {
                if (clip[0] == null) {
                    clip[0] = AudioSystem.getClip();
                    clip[0].open(AudioSystem.getAudioInputStream(file));
                }
                clip[0].setFramePosition(0);
                clip[0].start();
                status.setText(" ");
            } catch (Exception | LinkageError ex) {
                clip[0] = null;
                status.setText("No sound: " + ex.getMessage());
            }
        });
        JButton stop = new JButton("Stop");
        stop.addActionListener(e -> {
            if (clip[0] != null) {
                clip[0].stop();
            }
        });
        dialog.addWindowListener(new WindowAdapter() {
            public void windowClosed(WindowEvent e) {
                if (clip[0] != null) {
                    clip[0].close();
                }
            }
        });
        JPanel buttons = new JPanel(new FlowLayout());
        buttons.add(play);
        buttons.add(stop);
        dialog.getContentPane().add(info, BorderLayout.NORTH);
        dialog.getContentPane().add(buttons, BorderLayout.CENTER);
        dialog.getContentPane().add(status, BorderLayout.SOUTH);
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dialog.pack();
        dialog.setLocationRelativeTo(owner);
        dialog.setVisible(true);
    }
}
