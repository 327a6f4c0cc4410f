import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

class InfoAboutDialog extends JDialog {

    JButton OKButton = new JButton();
    JPanel jPanel2 = new JPanel();
    FlowLayout flowLayout1 = new FlowLayout();
    BorderLayout borderLayout2 = new BorderLayout();
    JPanel jPanel1 = new JPanel();
    JLabel ProgrammTitelLabel = new JLabel();
    JLabel copyrightLabel = new JLabel();
    JLabel ImageLabel = new JLabel();

    public InfoAboutDialog() {
        // No owner, an empty title and not modal, so the constructor returns as soon as the window
        // is shown.
        this(null, "", false);
    }

    public InfoAboutDialog(Frame parent) {
        // Modal with the title Info, so the constructor only returns after the user has pressed
        // OK.
        this(parent, "Info", true);
    }

    public InfoAboutDialog(Frame parent, String title, boolean modal) {
        super(parent, title, modal);
        try {
            jbInit();
        } catch (Exception e) {
            // A failure inside jbInit is only printed, so the dialog may exist half built and
            // never be shown.
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        OKButton.setText("OK");
        OKButton.addActionListener(new InfoAboutDialog_OKButton_actionAdapter(this));
        jPanel2.setLayout(flowLayout1);
        flowLayout1.setAlignment(FlowLayout.RIGHT);
        flowLayout1.setHgap(2);
        flowLayout1.setVgap(2);
        jPanel2.setBackground(Color.black);
        // With no layout manager, each child appears only at the bounds set on it below.
        jPanel1.setLayout(null);
        jPanel1.setBackground(Color.black);
        jPanel1.setMinimumSize(new Dimension(300, 250));
        jPanel1.setPreferredSize(new Dimension(400, 350));
        ProgrammTitelLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 24));
        ProgrammTitelLabel.setForeground(Color.white);
        ProgrammTitelLabel.setHorizontalAlignment(SwingConstants.CENTER);
        ProgrammTitelLabel.setHorizontalTextPosition(SwingConstants.CENTER);
        ProgrammTitelLabel.setText("DICOM Viewer " + GViewer.VERSION + " " + GViewer.BUILD_VERSION);
        ProgrammTitelLabel.setBounds(new Rectangle(0, 9, 450, 46));
        copyrightLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 10));
        copyrightLabel.setForeground(Color.white);
        copyrightLabel.setHorizontalAlignment(SwingConstants.CENTER);
        copyrightLabel.setHorizontalTextPosition(SwingConstants.CENTER);
        copyrightLabel.setText("Copyright 2005, Musterlabor Nordstadt, Musterhochschule");
        copyrightLabel.setBounds(new Rectangle(-1, 255, 453, 25));
        ImageLabel.setBackground(Color.black);
        // The image is looked up on the class path, relative to this class's package.
        ImageLabel.setIcon(new ImageIcon(InfoAboutDialog.class.getResource("images/START_VIEWER.gif")));
        ImageLabel.setBounds(new Rectangle(26, 48, 386, 205));
        this.getContentPane().setBackground(Color.black);
        jPanel2.add(OKButton, null);
        jPanel1.add(ImageLabel, null);
        jPanel1.add(ProgrammTitelLabel, null);
        jPanel1.add(copyrightLabel, null);
        this.getContentPane().add(jPanel1, BorderLayout.CENTER);
        this.getContentPane().add(jPanel2, BorderLayout.SOUTH);

        // Packed before it shows: once OK has disposed a modal dialog, pack() would make it
        // displayable again. The size below overrides the packed one.
        pack();
        this.setSize(450, 350);
        this.setLocation(150, 150);
        // show() opens the dialog; for a modal one it blocks here until OK disposes the dialog.
        this.show();
    }

    void OKButton_actionPerformed(ActionEvent e) {
        this.dispose();
    }
}
