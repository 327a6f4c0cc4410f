/*
 * Empty JLabel carrying a background colour, which JLabel paints only when opaque.
 */
import java.awt.Color;

import javax.swing.JLabel;

class DummyLabel extends JLabel
{
    public DummyLabel(Color c)
    {
      super("");
      this.setBackground(c);
    }
}
