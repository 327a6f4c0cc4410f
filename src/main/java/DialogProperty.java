/*
 * Builds a non-modal settings dialog with two combo boxes: one picks the text and line colour, the
 * other picks which caption content the viewers show. Each combo selection is written straight
 * into the shared GViewer fields selectedColor, TextLinienColor and SelectedInhalt as soon as it
 * changes. The OK button then pushes those values into the viewer panels held in GViewer's preview
 * and full-view tabbed panes and hides the dialog. Close only hides it and leaves any changed
 * GViewer values in place. All visible texts come from the supplied resource bundle.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

class DialogProperty extends JDialog
{
  private JPanel panel1 = new JPanel();
  private BorderLayout borderLayout1 = new BorderLayout();
  private JPanel jPanel1 = new JPanel();
  private JPanel jPanel2 = new JPanel();
  private JButton jButtonOK = new JButton();
  private FlowLayout flowLayout1 = new FlowLayout();
  private JTextField jTextField1 = new JTextField();
  private JTextField jTextField2 = new JTextField();
  private JButton jButtonClose = new JButton();
  private JComboBox ColorsComboBox;
  private JComboBox InhaltComboBox;
  ResourceBundle RB_Dialog;
  GViewer gv;
  Color SelectedColor = Color.orange;
  /**
   * Three entries, matching the three cases the colour handler maps: index 0 orange, 1 green, 2
   * white.
   */
  private String[] colorliste = new String[3];
  /**
   * Six caption choices; the selected index, 0 to 5, is stored in gv.SelectedInhalt and handed to
   * the viewers on OK.
   */
  private String[] inhalt = new String[6];

  
  public DialogProperty(Frame frame, String title, ResourceBundle _RB_Dialog,GViewer _gv)
  {
    // false makes the dialog non-modal, so the owner frame stays usable while it is open.
    super(frame,title,false);
    RB_Dialog = _RB_Dialog;
    gv = _gv;
    // Any exception while building, such as a MissingResourceException for an absent bundle key,
    // is printed and not rethrown, so construction still returns.
    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception
  {
      colorliste[0]=RB_Dialog.getString("ColorOrange");
      colorliste[1]=RB_Dialog.getString("ColorGruen");
      colorliste[2]=RB_Dialog.getString("ColorWeiss");

      inhalt[0]=RB_Dialog.getString("filename_label") ;
      inhalt[1]=RB_Dialog.getString("patientName_label") ;
      inhalt[2]=RB_Dialog.getString("seriesID_label") ;
      inhalt[3]=RB_Dialog.getString("studyID_eriesID_label") ;
      inhalt[4]=RB_Dialog.getString("imgID") ;
      inhalt[5]=RB_Dialog.getString("filename_Only_label") ;

      ColorsComboBox = new JComboBox(colorliste);
      // gv.selectedColor must lie in 0..2 or JComboBox rejects it with an
      // IllegalArgumentException. The listener is attached afterwards, so this initial selection
      // does not run the colour handler.
      ColorsComboBox.setSelectedIndex(gv.selectedColor);
  
      
      InhaltComboBox =  new JComboBox(inhalt);
      InhaltComboBox.setSelectedIndex(gv.SelectedInhalt);
    
      flowLayout1.setAlignment(FlowLayout.LEFT);
      panel1.setLayout(borderLayout1);
      jPanel2.setLayout(flowLayout1);
      // Every widget takes its colour from gv.TextLinienColor as it is read now; choosing a new
      // colour later does not recolour this open dialog.
      jButtonOK.setBackground(Color.black);
      jButtonOK.setForeground(gv.TextLinienColor); 
      jButtonOK.setText("OK");
      jButtonOK.addActionListener(new java.awt.event.ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          jButtonOK_actionPerformed(e);
        }
      });
      
      // These absolute bounds take effect because jPanel1, which holds the combo boxes and text
      // fields, uses a null layout.
      ColorsComboBox.setBounds(new Rectangle(340, 54, 143, 22));
      ColorsComboBox.addActionListener(new java.awt.event.ActionListener()
     {
        public void actionPerformed(ActionEvent e)
        {
          ColorsComboBox_actionPerformed(e);
        }
      });
      InhaltComboBox.setBounds(new Rectangle(270, 127, 219, 22));
      InhaltComboBox.addActionListener(new java.awt.event.ActionListener()
     {
        public void actionPerformed(ActionEvent e)
        {
          InhaltComboBox_actionPerformed(e);
        }
      });
      
      jTextField1.setBackground(Color.black);
      jTextField1.setForeground(gv.TextLinienColor); 
      jTextField1.setBorder(null);
      jTextField1.setText(RB_Dialog.getString("TextColorLabel"));
      jTextField1.setBounds(new Rectangle(18, 39, 320, 55));
      // The text fields serve as read-only labels: they cannot be edited and are skipped by focus
      // traversal.
      jTextField1.setEditable(false);
      jTextField1.setFocusable(false);
      
      jTextField2.setBackground(Color.black);
      jTextField2.setForeground(gv.TextLinienColor); 
      jTextField2.setBorder(null);
      jTextField2.setText(RB_Dialog.getString("InhaltBeschriftung_Label"));
      jTextField2.setBounds(new Rectangle(17, 107, 240, 56));
      jTextField2.setEditable(false);
      jTextField2.setFocusable(false);
      
      panel1.setBackground(Color.black);
      panel1.setForeground(gv.TextLinienColor); 
      
      jPanel1.setLayout(null);
      jPanel1.setBackground(Color.black);
      jPanel1.setForeground(gv.TextLinienColor); 
      
      jPanel2.setBackground(Color.black);
      jPanel2.setForeground(gv.TextLinienColor); 
      
     jButtonClose.setBackground(Color.black);
     jButtonClose.setForeground(gv.TextLinienColor);
     jButtonClose.setText(RB_Dialog.getString("close"));
     jButtonClose.addActionListener(new java.awt.event.ActionListener()
     { public void actionPerformed(ActionEvent e)
        { jButtonClose_actionPerformed(e); }
      });
    
      jPanel2.add(jButtonOK, null);
      jPanel2.add(jButtonClose, null);
      jPanel1.add(jTextField1, null);
      jPanel1.add(jTextField2, null);
      jPanel1.add(InhaltComboBox, null);
      jPanel1.add(ColorsComboBox, null);
      
      
      addWindowListener(new java.awt.event.WindowAdapter() 
       { public void windowClosed(WindowEvent e)
          {
           JDialog tmp = (JDialog)e.getSource();
           tmp.dispose();
          }
       });
 
    this.getContentPane().add(jPanel2, BorderLayout.SOUTH);
    this.getContentPane().add(jPanel1, BorderLayout.CENTER);
    setLocation(100,100);
    setSize(500,250);
    // The dialog is shown at the end of construction, so creating an instance is enough to display
    // it.
    show();

  }

  /**
   * Reads the colour and caption choice from gv rather than from the combo boxes, relying on the
   * combo handlers having already stored the selection.
   */
  void jButtonOK_actionPerformed(ActionEvent e)
  {
     try
     {
    	 Component[] tmpC = null;
         tmpC = gv.getTabbedPane_fuer_Vorschau_karten().getComponents();
         if(tmpC.length>0)
         {
          for(int x=0;x < tmpC.length;x++)
          {
          	  // Only VorschauViewer_Panel components are updated; DICOMDIR preview panels and any
          	  // other component types are left unchanged.
          	  if (tmpC[x] instanceof VorschauViewer_Panel)
              {
          		  (( VorschauViewer_Panel)tmpC[x]).ColorUpdate(gv.TextLinienColor);
          		  (( VorschauViewer_Panel)tmpC[x]).UnterschriftUpdate(gv.SelectedInhalt);
              }
          	  else if (tmpC[x] instanceof VorschauViewer_Panel_DICOMDIR)
              {
          		  // KEIN viewer moeglich
              }
          }
        }

     	tmpC=null;
        tmpC = gv.getTabbedPane_fuer_Vollansicht_karten().getComponents();
        if(tmpC.length>0)
        {
         // Every component in the full-view tabs is cast to VollAnsichtViewer. A
         // ClassCastException or other failure jumps to the outer catch, which hides the dialog
         // without updating the second full-view pane.
         for(int x=0;x < tmpC.length;x++)
         {
           (( VollAnsichtViewer)tmpC[x]).UpdateBuckgroundColor(gv.TextLinienColor);
           (( VollAnsichtViewer)tmpC[x]).TitelUpdate(gv.SelectedInhalt);
         }
        }
        
       // Failures in the second full-view pane are ignored here, so the dialog is still hidden
       // normally.
       try
       {
         tmpC=null;
         tmpC = gv.getTabbedPane_fuer_Vollansicht_karten_2().getComponents();
         if(tmpC.length>0)
         {
          for(int x=0;x < tmpC.length;x++)
          {
            (( VollAnsichtViewer)tmpC[x]).UpdateBuckgroundColor(gv.TextLinienColor);
            (( VollAnsichtViewer)tmpC[x]).TitelUpdate(gv.SelectedInhalt);
          }
         }
       }
       catch(Exception ex) {}
       this.hide();
     }
     catch(Exception ex)
     {
       this.hide();
     }
  
     Thread t = new Thread()
      {
        public void run()
          {
            SwingUtilities.invokeLater(new Runnable()
              {
               public void run()
               {
                     	      
              }
             });
        }
      };
      t.start();
      t.setPriority(3);
  }

  /**
   * Hides the dialog without undoing anything: colour and caption choices already written to gv by
   * the combo handlers stay in effect for later OK clicks.
   */
  void jButtonClose_actionPerformed(ActionEvent e)
  {
     this.hide();
  }
  
  void InhaltComboBox_actionPerformed(ActionEvent e)
  {
    JComboBox cb = (JComboBox)e.getSource();
    // Stores the index, 0 to 5, which follows the order of the inhalt array.
    gv.SelectedInhalt = cb.getSelectedIndex();
  }
  
  
  void ColorsComboBox_actionPerformed(ActionEvent e)
  {
    JComboBox cb = (JComboBox)e.getSource();
    
    gv.selectedColor = cb.getSelectedIndex();
    // Maps the index to a colour; for example, choosing the second entry gives index 1 and green.
    // Any index outside 0..2 falls back to orange.
    switch(gv.selectedColor)
    {
       case 0:
          gv.TextLinienColor = Color.orange;
     break;
       case 1:
          gv.TextLinienColor = Color.green;
     break;
       case 2:
          gv.TextLinienColor = Color.white;
     break;
     default:
          gv.TextLinienColor = Color.orange;
     break;
    }
  }
}
