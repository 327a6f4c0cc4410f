/*
 * A thumbnail button that shows an image with a caption built from its file name and DICOM file
 * info, and opens the full image in a new viewer tab when clicked. The constructor picks the
 * caption format from the viewer's current setting, and updateUnterzeichnung switches it later.
 * The caption builder is static, so other code can produce the same text. The file path and
 * FileInfo kept here are what comparators and the click handler read.
 */
import geva.io.FileInfo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

class ImageButton extends JButton {

    int DICOMorDICOMZIP = 0;
    private Image im;
    private File BildPfad = null;
    private String PatientName = "";
    private GViewer GV;
    private FileInfo fio;
    String unterzeichnung = "";

    public ImageButton(File Pfad, Image im, String Patient_Name_auf_Karte, GViewer GV,
            FileInfo fio) {

        this.GV = GV;
        this.fio=fio;
        setBackground(Colors.background);
        BildPfad = Pfad;
        PatientName = Patient_Name_auf_Karte;
        this.im = im;
        setSize(new Dimension(120, 120));
        setFont(new Font("SansSerif", Font.BOLD, 10));
        setIcon(new ImageIcon(this.im));
        this.setBackground(Color.black);
        setForeground(GViewer.TextLinienColor);
        // Any error while building the caption is swallowed, which leaves the text empty; the
        // button is still created with its icon and tooltip.
        try{
        	
        unterzeichnung=getRichtigeUnterschrift(Pfad.getName(),fio,GV.SelectedInhalt);
        }
		catch(Exception e)
		{
			
		}
        setText(unterzeichnung);
        setToolTipText(BildPfad.getName());
        setHorizontalTextPosition(SwingConstants.CENTER);
        setVerticalTextPosition(SwingConstants.BOTTOM);
        setHorizontalAlignment(SwingConstants.CENTER);
        setVerticalAlignment(SwingConstants.CENTER);
        addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                ImageButton_actionPerformed(e);
            }
        });
    }
    
    
    public void updateUnterzeichnung(int what)
    {
    	setText(getRichtigeUnterschrift(BildPfad.getName(),fio,what));
    }
   
   
     
    
    /**
     * Maps a format number to caption text. Formats 0 to 3 give a two-line HTML label headed by
     * the image number, 4 gives the number alone, and 5 or any other value gives only the file
     * name cut to 22 characters. For example, format 2 with image number 7 gives "<html>Img.Nr.:
     * 7<br>SerieID:" followed by the shortened series number.
     */
    public static String getRichtigeUnterschrift(String filename,FileInfo fio,int selected_Unterschrift)
 	   
 	   
    {
    		String out="";
    		switch(selected_Unterschrift)
    		{
    			case 0:
    			out="<html>Img.Nr.: "+fio.Image_ID_Number+"<br>"+GViewer.KurzeName(filename,20)+"";
    			break; 
    			
    			case 1:
    			out="<html>Img.Nr.: "+fio.Image_ID_Number+"<br>"+GViewer.KurzeName(fio.Patient_Name,20)+"";
    			break;
    			
    			case 2:
    			out="<html>Img.Nr.: "+fio.Image_ID_Number+"<br>SerieID:"+GViewer.KurzeName(fio.Series_Number,22)+"";
    			break;
    			
    			case 3:
    			out="<html>Img.Nr.: "+fio.Image_ID_Number+"<br>"+GViewer.KurzeName(fio.Series_Number+"//"+fio.Studie_ID,22)+"";
    			
    			break;
    			
    			case 4:
    			out="Img.Nr.: "+fio.Image_ID_Number;
    			break;
    			
    			case 5:
    			out=GViewer.KurzeName(filename,22);
    			break;
    			
    			default:
    			out=GViewer.KurzeName(filename,22);
    			
    		}
    		return out;
    		
    }

    public File getPfad() {
        return BildPfad;
    }
    
    public void updateTextColor(Color c)
    {
    	setForeground(c);
    	updateUI();
    }
    public FileInfo getFI()
    {
    return fio;
    
    }

    void ImageButton_actionPerformed(ActionEvent e) {
        try {

            //Herausfinden ob Bild groesser ist als 7 MB wenn ja den gc runmachen
            if (BildPfad.length() > 7242880) {
                System.gc();
            }

            // The new tab is titled with the button caption and is appended last, so selecting
            // index tabCount minus 1 brings it to the front.
            GV.getTabbedPane_fuer_Vollansicht_karten().add(new VollAnsichtViewer(GV, GV.TabbedPane_fuer_Vollansicht_karten, BildPfad.getAbsolutePath()), getText());
            GV.getTabbedPane_fuer_Vollansicht_karten().setSelectedIndex(GV.getTabbedPane_fuer_Vollansicht_karten().getTabCount() - 1);

            } catch (Exception e2) {
               
                JOptionPane.showMessageDialog(GV.TabbedPane_fuer_Vollansicht_karten, (GViewer.messages.getString("FileOpenError")) + "\n" + e2, "Info", JOptionPane.ERROR_MESSAGE);
            }
    }
}
