/*
 * Provides a preview tab: a close button at the top and a scrolling center showing either a panel
 * of image buttons or a directory tree. The int constructor uses a Swing JScrollPane and the
 * boolean constructor an AWT ScrollPane; neither reads its argument's value. addPanel and addTree
 * put content into scroll_pane, which only the int constructor creates. Closing removes the viewer
 * from the tabbed pane given at construction.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.ScrollPane;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTree;

class VorschauViewer extends JPanel{
  private BorderLayout borderLayout2 = new BorderLayout();
  private JScrollPane scrollPane = new JScrollPane();
  private JPanel panel_mit_kill_button = new JPanel();
  private FlowLayout flowLayout_für_panel_mit_kill_button = new FlowLayout(FlowLayout.RIGHT, 2, 2);
  private JButton KillButton = new JButton();
  private JTabbedPane VaterTabbedPane1;

  private JScrollPane scroll_pane;
  private ScrollPane awt_scroll_Pane;
  private JTree DIR_TREE;
  private JPanel panel_for_imageButtons;

  /**
   * Names for the two scroll-pane kinds; the constructors choose by argument type, not by these
   * values.
   */
  public static int MIT_JScrollPane = 0;
  public static int MIT_AWT_ScrollPane = 1;

  public VorschauViewer(JTabbedPane arg_VaterTabbedPane1, int VorschauArt){
    VaterTabbedPane1 = arg_VaterTabbedPane1;
    scroll_pane = new JScrollPane();
    
    KillButton.setPreferredSize(new Dimension(27, 27));
    KillButton.setIcon(Images_for_Buttons.kill_Button_Icon);
    
    panel_mit_kill_button.setLayout(flowLayout_für_panel_mit_kill_button);
    panel_mit_kill_button.add(KillButton, null);
    panel_mit_kill_button.setBackground(Colors.background);
    
    KillButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          KillButton_actionPerformed(e);
        }
    });
    
    setLayout(borderLayout2);
    add(scrollPane, BorderLayout.CENTER);
    add(panel_mit_kill_button, BorderLayout.NORTH);
    // BorderLayout keeps one component per region, so scroll_pane replaces scrollPane in the
    // center.
    add(scroll_pane, BorderLayout.CENTER);
    this.setMinimumSize(new Dimension(140,200));
    this.setBackground(Colors.background);
  }

  public VorschauViewer(JTabbedPane arg_VaterTabbedPane1, boolean VorschauArt){
    VaterTabbedPane1 = arg_VaterTabbedPane1;
    awt_scroll_Pane = new ScrollPane();
    
    KillButton.setPreferredSize(new Dimension(27, 27));
    KillButton.setIcon(Images_for_Buttons.kill_Button_Icon);
    
    panel_mit_kill_button.setLayout(flowLayout_für_panel_mit_kill_button);
    panel_mit_kill_button.add(KillButton, null);
    
    KillButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          KillButton_actionPerformed(e);
        }
    });
    
    setLayout(borderLayout2);
    add(scrollPane, BorderLayout.CENTER);
    add(panel_mit_kill_button, BorderLayout.NORTH);
    add(awt_scroll_Pane, BorderLayout.CENTER);
    this.setMinimumSize(new Dimension(140,200));
  }

  public void addPanel(JPanel aPanel){
    panel_for_imageButtons = aPanel;
    panel_for_imageButtons.setBackground(Colors.background);
    // A viewport shows a single view, so this replaces a tree added earlier, and addTree likewise
    // replaces this panel.
    scroll_pane.getViewport().add(panel_for_imageButtons, null);
  }

  public JPanel getImageButtonPanel() {
    return panel_for_imageButtons;
  }

  public void ColorUpdate(Color col){
    int Bereich = 0;
    ImageButton imb = null;
    Component[] comp = null;

    try{
      // A missing image-button panel throws here and is caught by the outer handler, leaving all
      // colours unchanged.
      Bereich = getImageButtonPanel().getComponents().length;
      comp = getImageButtonPanel().getComponents();
      for (int i=0;i<Bereich;i++){
        try{
          // A child that is not an ImageButton throws ClassCastException, caught per element so
          // the remaining buttons are still updated.
          imb = (ImageButton)comp[i];
          imb.updateTextColor(col);
        } catch (Exception ee){
        }
      }
    } catch (Exception eee){
    }
  }

  public void addTree(JTree aTree){
    DIR_TREE = aTree;
    scroll_pane.getViewport().add(DIR_TREE,null);
  }

  public JTree getTree() {
    return DIR_TREE;
  }

  void KillButton_actionPerformed(ActionEvent e) {
    VaterTabbedPane1.remove(this);
  }
}
