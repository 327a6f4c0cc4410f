import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

/**
 * Flat button that shows a raised bevel while hovered and a lowered bevel while pressed.
 */
class JButtonXXL extends JButton implements MouseListener {

    Border XtitledBorder1;
    Border Xborder2;

    public JButtonXXL() {
        super();
        this.setBorder(BorderFactory.createEmptyBorder());
    
        this.setPreferredSize(new Dimension(55, 55));
        this.addMouseListener(this);
        this.setBackground(Colors.background);
        this.setHorizontalAlignment(JButton.CENTER);
        // Both bevels are built once here and reused by the mouse handlers.
        XtitledBorder1 = BorderFactory.createBevelBorder(BevelBorder.RAISED, Color.white, Color.lightGray, new Color(103, 101, 98),
                Color.lightGray);
        Xborder2 = BorderFactory.createBevelBorder(BevelBorder.LOWERED, Color.lightGray, Color.white, Color.lightGray,
                new Color(103, 101, 98));
    }

    public void mouseClicked(MouseEvent e) {
    }

    public void mousePressed(MouseEvent e) {
        this.setBorder(Xborder2);
    }

    public void mouseReleased(MouseEvent e) {
        this.setBorder(XtitledBorder1);
    }

    public void mouseEntered(MouseEvent e) {
        this.setBorder(XtitledBorder1);
    }

    /**
     * Leaving the button returns it to a flat empty border, as after construction.
     */
    public void mouseExited(MouseEvent e) {
        this.setBorder(BorderFactory.createEmptyBorder());
    }
}
