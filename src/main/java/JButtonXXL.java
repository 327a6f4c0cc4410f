/*
 * A 55 by 55 pixel button that shows no border at rest and draws its own bevel as the mouse moves
 * over it, listening to its own mouse events.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

class JButtonXXL extends JButton implements MouseListener {

    Border XraisedBorder;
    Border XloweredBorder;

    public JButtonXXL() {
        super();
        this.setBorder(BorderFactory.createEmptyBorder());
    
        this.setPreferredSize(new Dimension(55, 55));
        this.addMouseListener(this);
        this.setBackground(Colors.background);
        this.setHorizontalAlignment(JButton.CENTER);
        // Both bevels are built once here and reused by the mouse handlers.
        XraisedBorder = BorderFactory.createBevelBorder(BevelBorder.RAISED, Color.white, Color.lightGray, new Color(103, 101, 98),
                Color.lightGray);
        XloweredBorder = BorderFactory.createBevelBorder(BevelBorder.LOWERED, Color.lightGray, Color.white, Color.lightGray,
                new Color(103, 101, 98));
    }

    public void mouseClicked(MouseEvent e) {
    }

    /**
     * Hovering shows the raised bevel, pressing sinks it, releasing raises it again and leaving
     * removes the border. So the sequence enter, press, release, exit ends back at the empty
     * border.
     */
    public void mousePressed(MouseEvent e) {
        this.setBorder(XloweredBorder);
    }

    public void mouseReleased(MouseEvent e) {
        this.setBorder(XraisedBorder);
    }

    public void mouseEntered(MouseEvent e) {
        this.setBorder(XraisedBorder);
    }

    public void mouseExited(MouseEvent e) {
        this.setBorder(BorderFactory.createEmptyBorder());
    }
}
