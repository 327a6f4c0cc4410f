/*
 * Forwards each action event from the About dialog's OK button to that dialog's handler, which
 * closes it.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class InfoAboutDialog_OKButton_actionAdapter implements ActionListener {

    InfoAboutDialog adaptee;

    InfoAboutDialog_OKButton_actionAdapter(InfoAboutDialog adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.OKButton_actionPerformed(e);
    }
}
