/*
 * Shows a DICOM image, or a stack built from several files, in a tab of a JTabbedPane, with a
 * toolbar of move and close buttons above it. Both constructors build the same toolbar, then hand
 * this panel to the geva DICOM classes and keep the resulting FileInfo for tab titles. LIEGT
 * records which of gv's two panes holds the viewer, and the Liegt methods keep it in step with
 * which move button is visible. VaterTabbedPane1 must name the pane currently holding the viewer,
 * since closing and moving remove the viewer from it.
 */
import geva.DICOM;
import geva.DICOM_CTStackCreator;
import geva.gui.ImageWindow;
import geva.gui.StackWindow;
import geva.io.FileInfo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

class VollAnsichtViewer extends Panel{
  private BorderLayout borderLayout2 = new BorderLayout();
  public GViewer gv;
  
  private JPanel panel_mit_kill_button = new JPanel();
  private Panel MittePanel_vollansicht = new Panel();
  private FlowLayout flowLayout_für_panel_mit_kill_button = new FlowLayout(FlowLayout.RIGHT, 2, 2);
  private JButton KillButton = new JButton();
  private JButton toRechtsButton = new JButton();
  private JButton toLinksButton = new JButton();

  /**
   * Position codes stored in LIEGT and returned by getPosition.
   */
  public static int LIEGT_LINKS = 0;
  public static int LIEGT_RECHTS = 1;
  public static int LIEGT_VOLL = 3;
  
  private int LIEGT = LIEGT_VOLL;
  private JTabbedPane VaterTabbedPane1;
  private FileInfo fio=null;
  /**
   * Source path of a single-file viewer; the stack constructor leaves it empty, which makes
   * TitelUpdate fall back to fio.fileName.
   */
  String pfadX = "";
  /**
   * File paths of a stack viewer, as converted from the Object array in the second constructor.
   */
  String[] pfadXA;
  
  
  
  public VollAnsichtViewer(GViewer gv, JTabbedPane VaterTabbedPane,String pfad) throws Exception{
	  VaterTabbedPane1= VaterTabbedPane;
	  this.gv = gv;
	  pfadX=pfad;
	  KillButton.setPreferredSize(new Dimension(28, 28));
	  KillButton.setIcon(Images_for_Buttons.kill_Button_Icon);
	  
	  toRechtsButton.setToolTipText("-->R");
	  toLinksButton.setToolTipText("L<--");
	  toRechtsButton.setPreferredSize(new Dimension(29, 28));
	  toLinksButton.setPreferredSize(new Dimension(29, 28));
	  
	  toRechtsButton.setIcon(Images_for_Buttons.toRechts_Button_Icon);
	  toLinksButton.setIcon(Images_for_Buttons.toLinks_Button_Icon);
	  
	  // In mode 2 the viewer starts on the left with only the move-right button shown; otherwise
	  // both move buttons are hidden.
	  if(this.gv.isMode2()) LiegtLinks(); else LiegtVoll();
	  
	  panel_mit_kill_button.setLayout(flowLayout_für_panel_mit_kill_button);
	  panel_mit_kill_button.add(toRechtsButton, null);
	  panel_mit_kill_button.add(toLinksButton, null);
	  panel_mit_kill_button.add(KillButton, null);
	  
	  panel_mit_kill_button.setBackground(Colors.background);
	  
	  KillButton.addActionListener(new ActionListener() {
		  public void actionPerformed(ActionEvent e) {
			  KillButton_actionPerformed(e);
		  }
	  });
	  
	  
	  toRechtsButton.addActionListener(new ActionListener() {
		  public void actionPerformed(ActionEvent e) {
			  toRechtsButton_actionPerformed(e);
		  }
	  });
	  
	  toLinksButton.addActionListener(new ActionListener() {
		  public void actionPerformed(ActionEvent e) {
			  toLinksButton_actionPerformed(e);
		  }
	  });
	  
	  // The layout and toolbar are set up before CreateDicom is handed this panel together with
	  // the CENTER constraint.
	  setLayout(borderLayout2);
	  add(panel_mit_kill_button, BorderLayout.NORTH);
	  setBackground(Colors.background);
	  
	  try {
		  DICOM dicom = new DICOM(pfad);
		  DICOM.setLineWidth(1);
		  dicom.setComponentForDialogs(this.gv);
		  dicom.setParentSubContaner(panel_mit_kill_button);
		  DICOM.setBGcolor(Colors.background);
		  dicom.doConvertTo8(0);
		  dicom.CreateDicom(999,GViewer.currentLocale.getLanguage(),true,this,BorderLayout.CENTER, GViewer.TextLinienColor);
		  fio = dicom.getInfo();
	  } catch (Exception ee) {
		  // Any failure while reading or building the image is rethrown as a plain Exception whose
		  // message is the original's toString.
		  throw new Exception("Exception "+ee);
	  }
  }
  
  public VollAnsichtViewer(GViewer gv, JTabbedPane VaterTabbedPane,Object[] pfad) throws Exception{
		VaterTabbedPane1 = VaterTabbedPane;
		this.gv = gv;
		
		KillButton.setPreferredSize(new Dimension(28, 28));
		KillButton.setIcon(Images_for_Buttons.kill_Button_Icon);
		
		toRechtsButton.setToolTipText("-->R");
		toLinksButton.setToolTipText("L<--");
		toRechtsButton.setPreferredSize(new Dimension(29, 28));
		toLinksButton.setPreferredSize(new Dimension(29, 28));
		
		toRechtsButton.setIcon(Images_for_Buttons.toRechts_Button_Icon);
		toLinksButton.setIcon(Images_for_Buttons.toLinks_Button_Icon);
		
		if(this.gv.isMode2()) LiegtLinks(); else LiegtVoll();
		
		panel_mit_kill_button.setLayout(flowLayout_für_panel_mit_kill_button);
		panel_mit_kill_button.add(toRechtsButton, null);
		panel_mit_kill_button.add(toLinksButton, null);
		panel_mit_kill_button.add(KillButton, null);
		panel_mit_kill_button.setBackground(Colors.background);
		
		KillButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				KillButton_actionPerformed(e);
			}
		});
		
		
		toRechtsButton.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		toRechtsButton_actionPerformed(e);
		}
		});
		
		toLinksButton.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		toLinksButton_actionPerformed(e);
		}
		});
		
		setLayout(borderLayout2);
		add(panel_mit_kill_button, BorderLayout.NORTH);
		setBackground(Colors.background);
		
		// Each element must be a String; any other type throws ClassCastException here, outside
		// the try below, so it escapes without the dialog.
		String[] stringliste=new String[pfad.length];
		for(int i = 0;i<pfad.length;i++){
			stringliste[i] = (String)pfad[i];
		}
		pfadXA =stringliste;
		try{
			DICOM.setLineWidth(1);
			DICOM_CTStackCreator dcsc = new DICOM_CTStackCreator(stringliste,BorderLayout.CENTER,this,Colors.background,GViewer.TextLinienColor,GViewer.currentLocale.getLanguage());
			dcsc.setComponentForDialogs(this.gv);
			dcsc.setParentSubContaner(panel_mit_kill_button);
			dcsc.createDICOM_stack("","");
			fio = dcsc.getInfo();
		}catch(Exception ee){
			// The failure is shown to the user first, then rethrown as an IOException carrying
			// only the original message.
			JOptionPane.showMessageDialog(null,ee.toString(),"Info",JOptionPane.ERROR_MESSAGE);
			throw new IOException(ee.getMessage());		
		}
	}
  
  /**
   * BorderLayout keeps one component per region, so this replaces whatever occupies the center.
   */
  public void addPanel(Panel panel){
    MittePanel_vollansicht = panel;
    add(MittePanel_vollansicht, BorderLayout.CENTER);
  }
  
  
  /**
   * Each Liegt method sets LIEGT and shows only the button that moves the viewer to the other
   * pane; on the right only move-left is visible.
   */
  public void LiegtRechts(){
    LIEGT = LIEGT_RECHTS;
    toLinksButton.setVisible(true);
    toRechtsButton.setVisible(false);
  }
  
  public void LiegtLinks(){
    LIEGT = LIEGT_LINKS;
    toLinksButton.setVisible(false);
    toRechtsButton.setVisible(true);
  }
  
  public void LiegtVoll(){
    LIEGT = LIEGT_VOLL;
    toLinksButton.setVisible(false);
    toRechtsButton.setVisible(false);
  }
  
  public int getPosition(){
    return LIEGT;
  }
  
  public void setNewTabbedPane(JTabbedPane a){
    VaterTabbedPane1 = a; 
  }
  
  /**
   * Removes the viewer from the pane currently holding it; anything thrown by finalize is printed
   * rather than propagated.
   */
  void KillButton_actionPerformed(ActionEvent e) {
    VaterTabbedPane1.remove(this);
    try{
      this.finalize();
      System.out.println("------------------FINALIZE--------------------");
    } catch (Throwable exit_fin){
    	exit_fin.printStackTrace();
    }
    System.gc();
  }
  
  void  toRechtsButton_actionPerformed(ActionEvent e) {
    // The viewer must be in the right pane before TitelUpdate, which finds its tab through
    // getParent. VaterTabbedPane1 must also be updated, so a later close or move removes it from
    // that pane.
    VaterTabbedPane1.remove(this);
    gv.getTabbedPane_fuer_Vollansicht_karten_2().add(this,"");
    setNewTabbedPane(gv.getTabbedPane_fuer_Vollansicht_karten_2());
    LiegtRechts();
    TitelUpdate(GViewer.SelectedInhalt);
    // add appends, so the last index is the tab just added.
    gv.getTabbedPane_fuer_Vollansicht_karten_2().setSelectedIndex(gv.getTabbedPane_fuer_Vollansicht_karten_2().getTabCount()-1);
  }
  
  void toLinksButton_actionPerformed(ActionEvent e){
    VaterTabbedPane1.remove(this);
    // Added without a title; TitelUpdate supplies one right after.
    gv.getTabbedPane_fuer_Vollansicht_karten().add(this);
    setNewTabbedPane(gv.getTabbedPane_fuer_Vollansicht_karten());
    LiegtLinks();
    TitelUpdate(GViewer.SelectedInhalt);
    gv.getTabbedPane_fuer_Vollansicht_karten().setSelectedIndex(gv.getTabbedPane_fuer_Vollansicht_karten().getTabCount()-1);
  }
  
  public FileInfo getFileInfo(){
    return fio;
  }

  public void setFileInfo(FileInfo fio){
    this.fio = fio;
  }

  /**
   * Builds the tab title from fio by Darstellungsart and passes it to TitelUpdate(String). Each
   * fio field is read in its own try, so with fio null the defaults "1", "_", "0" and "0" remain.
   */
  public void TitelUpdate(int Darstellungsart){
    String kurz_titel ="";
    String Name_kurz = "";
    String Name = "";
    try{
      // A path longer than three characters yields the file's name, e.g. /scan/img01.dcm gives
      // img01.dcm; otherwise, or if that fails, fio.fileName is used.
      if(pfadX.length()>3){
        Name = new File(pfadX).getName();
      }else{
        Name = fio.fileName;
      }
    } catch (Exception ee){
      Name = fio.fileName;
    }

    String Image_ID_Number = "1";
    try{
      Image_ID_Number =  fio.Image_ID_Number;
    } catch (Exception ee) {
    }

    String Patient_Name = "_";
    try{
      Patient_Name = fio.Patient_Name;
    } catch (Exception ee){
    }

    String Series_Number = "0";
    try{
      Series_Number =  fio.Series_Number;
    } catch (Exception ee){
    }

    String Studien_ID = "0";
    try{
      Studien_ID =  fio.Studie_ID;
    } catch (Exception ee){
    }

    try{
      // Cases 0 to 3 give two-line HTML titles; for example, case 2 with Image_ID_Number "7"
      // starts "<html>Img.Nr.: 7<br>SerieID:". Case 5 and any other value give the shortened name
      // alone.
      switch(Darstellungsart){
        case 0: kurz_titel = "<html>Img.Nr.: "+Image_ID_Number+"<br>"+GViewer.KurzeName(Name,20)+""; break;
        case 1: kurz_titel = "<html>Img.Nr.: "+Image_ID_Number+"<br>"+GViewer.KurzeName(Patient_Name,20)+""; break;
        case 2: kurz_titel = "<html>Img.Nr.: "+Image_ID_Number+"<br>SerieID:"+GViewer.KurzeName(Series_Number,22)+""; break;
        case 3: kurz_titel = "<html>Img.Nr.: "+Image_ID_Number+"<br>"+GViewer.KurzeName(Series_Number+"//"+Studien_ID,22)+""; break;
        case 4: kurz_titel = "Img.Nr.: "+Image_ID_Number; break;
        case 5: kurz_titel = GViewer.KurzeName(Name,22); break;

        default: kurz_titel = GViewer.KurzeName(Name,22); break;
      }
    }catch(Exception e){

    }
    TitelUpdate(kurz_titel);
  }
  
    /**
     * Works only while the parent is a JTabbedPane; otherwise the cast fails, the exception is
     * swallowed and the title stays unchanged. The title is set only when it differs.
     */
    public void TitelUpdate(String Titel){
        try{
            JTabbedPane file_tabbed_pane = (JTabbedPane)getParent();
            if(!file_tabbed_pane.getTitleAt(file_tabbed_pane.indexOfComponent(this)).equals(Titel)){
              file_tabbed_pane.setTitleAt(file_tabbed_pane.indexOfComponent(this), Titel);
            }
        }catch(Exception ee){
        }
    }
	
	/**
	 * Passes the colour to each direct child that is an ImageWindow or StackWindow and repaints
	 * it; the first exception ends the loop silently.
	 */
	public void UpdateBuckgroundColor(Color Farbe){
        Component[] comp=null;
        try{
            comp = getComponents();
            for(int i = 0; i < comp.length; i++){
                if(comp[i] instanceof ImageWindow || comp[i] instanceof StackWindow){
        			((ImageWindow)comp[i]).updateBuckgroundColor(Farbe);
        			comp[i].repaint();
                }
            }
        }catch(Exception ee){
        }
    }
}
