import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JWindow;
import javax.swing.border.Border;

class StartWin extends JWindow {

    JPanel jPanel1 = new JPanel();
    JLabel InfoLabel_1 = new JLabel();
    JLabel ImageLabel = new JLabel();
    Border border1;
    BorderLayout borderLayout1 = new BorderLayout();
    JLabel InfoLabel_2 = new JLabel();
    JLabel ProgrammTitelLabel = new JLabel();
    JLabel copyrightLabel = new JLabel();
    JLabel jLabel1 = new JLabel();

  

    public StartWin() {
        try {
            jbInit();

        } catch (Exception e) {
            // A layout failure is only printed; depending on where it happened, the window may
            // never be shown.
            e.printStackTrace();
        }
    }

    /**
     * Creates an empty window: jbInit is not called, so nothing is laid out or shown.
     */
    public StartWin(GraphicsConfiguration paramGraphicsConfiguration) {
        super(paramGraphicsConfiguration);
    }

    public StartWin(Frame paramFrame) {
        super(paramFrame);
    }

    public StartWin(Window paramWindow) {
        super(paramWindow);
    }

    public StartWin(Window paramWindow, GraphicsConfiguration paramGraphicsConfiguration) {
        super(paramWindow, paramGraphicsConfiguration);
    }

    public static void main(String[] args) {
        new StartWin();
    }

    private void jbInit()
            throws Exception {
        border1 = BorderFactory.createLineBorder(Color.white,1);
        // Absolute positioning: every label relies on the bounds set on it.
        jPanel1.setLayout(null);
        InfoLabel_1.setBackground(Color.black);
        InfoLabel_1.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 12));
        InfoLabel_1.setForeground(Color.white);
        // Only this label is opaque, so only it paints its own black background over the part of
        // the image it overlaps.
        InfoLabel_1.setOpaque(true);
        InfoLabel_1.setText("Bitte Warten Bibliotheken und Driver werden geladen...");
        InfoLabel_1.setBounds(new Rectangle(10, 246, 380, 39));
        ImageLabel.setBackground(Color.black);
        ImageLabel.setIcon(new ImageIcon(StartWin.class.getResource("images/START_VIEWER.gif")));
        ImageLabel.setBounds(new Rectangle(26, 48, 386, 205));
        this.getContentPane().setBackground(Color.black);
        this.getContentPane().setLayout(borderLayout1);
        jPanel1.setBackground(Color.black);
        jPanel1.setBorder(border1);
         borderLayout1.setHgap(5);
         borderLayout1.setVgap(5);
        InfoLabel_2.setBackground(Color.black);
        InfoLabel_2.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 12));
        InfoLabel_2.setForeground(Color.white);
        
        InfoLabel_2.setText("Please wait, loading libraries and driver run...");
        InfoLabel_2.setBounds(new Rectangle(11, 279, 378, 29));
        ProgrammTitelLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 24));
        ProgrammTitelLabel.setForeground(Color.white);
        ProgrammTitelLabel.setText("DICOM Viewer " + GViewer.VERSION );
        ProgrammTitelLabel.setBounds(new Rectangle(180, 9, 220, 46));
        copyrightLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 10));
        copyrightLabel.setForeground(Color.white);
        copyrightLabel.setText("Copyright 2004, Musterlabor \"Nordstadt\"");
        copyrightLabel.setBounds(new Rectangle(54, 310, 370, 25));
        jLabel1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 10));
        jLabel1.setForeground(Color.white);
        jLabel1.setText("Musterhochschule");
        jLabel1.setBounds(new Rectangle(161, 338, 133, 25));
        this.getContentPane().add(jPanel1, BorderLayout.CENTER);
        // In Swing, add order sets stacking with the earliest on top, so the info labels cover the
        // image where their bounds overlap, for example the strip from y 246 to 253 shared with
        // the image.
        jPanel1.add(InfoLabel_1, null);
        jPanel1.add(InfoLabel_2, null);
        jPanel1.add(ImageLabel, null);
        jPanel1.add(ProgrammTitelLabel, null);
        jPanel1.add(copyrightLabel, null);
        jPanel1.add(jLabel1, null);
        
        
        // 429 by 367 fits the lowest label, which ends at y 363.
        this.setSize(new Dimension(429, 367));
        // Centres the window by its size set just above: on a 1280 by 1024 screen the corner lands
        // at (425, 328).
        this.setLocation((Toolkit.getDefaultToolkit().getScreenSize().width - getWidth()) / 2, (Toolkit.getDefaultToolkit().getScreenSize().height - getHeight()) / 2);
        // Shown at once from the constructor; nothing here hides or disposes the window.
        this.setVisible(true);
    }
}
