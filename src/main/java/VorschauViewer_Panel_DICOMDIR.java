/*
 * Shows a DICOMDIR as a closable tab page, with a kill button at the top that removes the panel
 * from its parent tabbed pane and a scroll pane in the center that holds a tree or an image-button
 * panel. The second constructor reads the whole DICOMDIR file into memory and opens it with
 * dcm4che's DirReader. It then walks the PATIENT, STUDY, SERIES and IMAGE records depth-first into
 * a CDDIR model, attaching audio and text side files and, where a series qualifies, a film-mode
 * entry. The model then becomes a JTree in the scroll pane, and image paths are resolved below the
 * DICOMDIR's folder and must stay inside it.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.imageio.stream.ImageInputStream;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTree;

import org.dcm4che.data.Dataset;
import org.dcm4che.dict.Tags;
import org.dcm4che.media.DirBuilderFactory;
import org.dcm4che.media.DirReader;
import org.dcm4che.media.DirRecord;

class VorschauViewer_Panel_DICOMDIR extends Panel {

    private BorderLayout borderLayout2 = new BorderLayout();
    private JPanel panel_mit_kill_button = new JPanel();
    private FlowLayout flowLayout_für_panel_mit_kill_button = new FlowLayout(FlowLayout.RIGHT, 2, 2);
    private JButton KillButton = new JButton();
    private JTabbedPane VaterTabbedPane1;
    private ScrollPane awt_scroll_Pane;
    private JTree DIR_TREE;
    private Panel panel_for_imageButtons;
    private GViewer gv;
    /**
     * Set only by the file-reading constructor; both stay null when the panel is built with the
     * first constructor.
     */
    private DirReader dicomdirReader = null;
    private byte[] dicomdirBuffer = null;
    /**
     * Passed to every getFirstRecord, getFirstChild and getNextSibling call, so the walk visits
     * only records the reader treats as in use.
     */
    private final boolean onlyInUse = true;

    /**
     * Builds only the frame; content must be supplied afterwards through addTree or addPanel.
     */
    public VorschauViewer_Panel_DICOMDIR(JTabbedPane VaterTabbedPane1) {
        this.VaterTabbedPane1 = VaterTabbedPane1;

        awt_scroll_Pane = new ScrollPane();

        KillButton.setPreferredSize(new Dimension(27, 27));
        KillButton.setIcon(Images_for_Buttons.kill_Button_Icon);
        panel_mit_kill_button.setLayout(flowLayout_für_panel_mit_kill_button);
        panel_mit_kill_button.add(KillButton, null);
        panel_mit_kill_button.setBackground(Colors.background);




        // Both constructors wire the kill button the same way, so closing works whichever one
        // built the panel.
        KillButton.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                KillButton_actionPerformed(e);
            }
        });

        this.setLayout(borderLayout2);
        this.add(panel_mit_kill_button, BorderLayout.NORTH);
        this.add(awt_scroll_Pane, java.awt.BorderLayout.CENTER);
        this.setBackground(Colors.background);
               

    }

    public VorschauViewer_Panel_DICOMDIR(JTabbedPane PVater, String file, GViewer gv) {
        this.gv=gv;
        this.VaterTabbedPane1 = PVater;
        awt_scroll_Pane = new ScrollPane();

        KillButton.setPreferredSize(new Dimension(27, 27));
        KillButton.setIcon(Images_for_Buttons.kill_Button_Icon);
        panel_mit_kill_button.setLayout(flowLayout_für_panel_mit_kill_button);
        panel_mit_kill_button.add(KillButton, null);
        panel_mit_kill_button.setBackground(Colors.background);




        KillButton.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                KillButton_actionPerformed(e);
            }
        });

        this.setLayout(borderLayout2);
        this.add(panel_mit_kill_button, BorderLayout.NORTH);
        this.add(awt_scroll_Pane, java.awt.BorderLayout.CENTER);
        this.setBackground(Colors.background);
        
        
        // An IOException from reading the file or opening the reader is printed, and the scroll
        // pane stays empty with DIR_TREE null.
        try {
            dicomdirBuffer = fileToByteBuffer(new File(file));
            // The reader works on the in-memory copy, so the file on disk is not held open while
            // the records are walked.
            ImageInputStream iis=ImageIO.createImageInputStream(new ByteArrayInputStream(dicomdirBuffer));
            dicomdirReader = DirBuilderFactory.getInstance().newDirReader(iis);
            CDDIR CCDIR=new CDDIR(new File(file).getName());
            DirRecord first_patient=dicomdirReader.getFirstRecord(onlyInUse);
            // Each level loops over siblings and keeps only records of the expected type, so
            // records of other types are passed over without ending the walk.
            while(first_patient!=null){
                if("PATIENT".equals(first_patient.getType())){
             
                    // A failure inside one patient skips the rest of that patient only; the next
                    // sibling is fetched outside this try, so the walk continues.
                    try{
                    Dataset datensatz_patient=first_patient.getDataset();
                    PATIENT CPATIENT=new PATIENT(datensatz_patient.getString(Tags.PatientName), datensatz_patient.getString(Tags.PatientID));
                    CCDIR.addNewPatient(CPATIENT);
                    
                    DirRecord first_studie=first_patient.getFirstChild(onlyInUse);
                    while(first_studie!=null){
                        if("STUDY".equals(first_studie.getType())){
                            try{
                            Dataset datensatz_studie=first_studie.getDataset();
                            STUDIE CSTUDIE=new STUDIE(datensatz_studie.getString(Tags.StudyID), datensatz_studie.getString(Tags.StudyDate), CPATIENT);
                            CPATIENT.addNewStudie(CSTUDIE);
                            
                            DirRecord first_serie=first_studie.getFirstChild(onlyInUse);
                            while(first_serie!=null){
                                if("SERIES".equals(first_serie.getType())){
                                    try{
                                    Dataset datensatz_serie=first_serie.getDataset();
                                    SERIE CSERIE=new SERIE(datensatz_serie.getString(Tags.SeriesNumber), CSTUDIE);
                                   // A failure reading the modality is caught here so the series
                                   // is still added, just without a modality set.
                                   try     {
                                    CSERIE.setModality(datensatz_serie.getString(Tags.Modality));
                                    }
                                   catch(Exception modality_tag_nicht_vorhanden){
                                       System.out.println("Modality-Tag ist" +
                                               "nicht in der DICOM-DIR enthalten");
                                       }
                                    CSTUDIE.addSerie(CSERIE);
                                    
                                    
                                    // anzahl_bilder counts images that were added to this series;
                                    // play_used stops the film-mode check once the entry has been
                                    // attached.
                                    int anzahl_bilder=0;
                                    boolean play_used=false;
                                    // One film-mode entry is created per series, but it only
                                    // reaches the series through addSeriePlay below.
                                    SERIE_PLAY play_modus=new SERIE_PLAY(GViewer.messages.getString("filmmode"), CSERIE);
                                     
                                    DirRecord first_image=first_serie.getFirstChild(onlyInUse);
                                    while(first_image!=null){
                                        if("IMAGE".equals(first_image.getType())){
                                         try{
                                        
                                           Dataset datensatz_image=first_image.getDataset(); 
                                           // When buildFile returns null, getAbsolutePath throws,
                                           // and the catch around this image skips just that image
                                           // record.
                                           File bilddatei=buildFile(new File(file),first_image.getRefFileIDs());
                                           String speicherort=bilddatei.getAbsolutePath();
                                       
                                           
                                         
                                         DICOM_IMAGE CDICOM_IMAGE=new DICOM_IMAGE(datensatz_image.getString(Tags.InstanceNumber), "", speicherort, CSERIE);


                                               try{
                                                // Side files sit next to the image with a fixed
                                                // suffix, e.g. speicherort /cd/DICOM/IMG1 gives
                                                // /cd/DICOM/IMG1.I.WAV and /cd/DICOM/IMG1.I.TXT;
                                                // errors while checking are ignored.
                                                if(new File(speicherort+".I.WAV").exists()){
                                                  CDICOM_IMAGE.addNewAudio(new AUDIO("Information (Audio)", "",speicherort+".I.WAV", CDICOM_IMAGE));
                                                  }
                                              }
                                             catch(Exception file_nicht_vorhanden){
                                                 }
                                               try{
                                               if(new File(speicherort+".I.TXT").exists()){
                                                  CDICOM_IMAGE.addNewText(new TEXT("Information (Text)", "",speicherort+".I.TXT", CDICOM_IMAGE));
                                                  }
                                              }
                                             catch(Exception file_nicht_vorhanden){
                                                 }

                                          

                                          CSERIE.addNewImage(CDICOM_IMAGE);
                                          anzahl_bilder++;



                            // Film mode is attached on the first image whose file name ends in
                            // .DCM in a CT or MR series. Until then, each other image sets the
                            // entry's folder to that image's parent folder.
                            if(play_used==false){
                                File temp=new File(speicherort);
                                if(temp.getName().endsWith(".DCM") && CSERIE.getModality().equalsIgnoreCase("CT")){
                                    CSERIE.addSeriePlay(play_modus);
                                    play_used=true;
                                 }
                                else if(temp.getName().endsWith(".DCM") && CSERIE.getModality().equalsIgnoreCase("MR")){
                                    CSERIE.addSeriePlay(play_modus);
                                    play_used=true;
                                 }
                                else {
                                    play_modus.setFolder(temp.getParentFile());
                                  }
                              }



                                      }
                                 catch(Exception file_nicht_vorhanden){
                                     }

                                  }
                                // Advancing sits outside the image try, so a failing image does
                                // not stop its siblings from being read.
                                first_image=first_image.getNextSibling(onlyInUse);
                                }
                              // A series with zero or one added image gets no film mode; the entry
                              // is removed again even if it was attached above.
                              if(anzahl_bilder<2){
                              CSERIE.removeSeriePlay();
                              }

                            }
                       catch(Exception not_a_serie){
                           }
                      }
                    first_serie=first_serie.getNextSibling(onlyInUse);
                    }

                    }
                catch(Exception not_a_studie){
                         }
                   }
                first_studie=first_studie.getNextSibling(onlyInUse);
                }

                }
                catch(Exception not_a_patient){
                    }
                }
            first_patient=first_patient.getNextSibling(onlyInUse);
            }
            // All records are read; closing also deletes the stream's cache file.
            iis.close();

           
                           // The finished model is turned into a tree with a last argument of 0,
                           // and the tree is placed in the scroll pane.
                           DIR_TREE=new TreeDIR().JTreeDIR(CCDIR, gv, 0);
          awt_scroll_Pane.add(DIR_TREE, null);
           
           
        } catch (java.io.IOException e) {
            System.err.println("IO: " + e);
        }
                                   

    }


     /**
      * Reads the whole file into a new array; a close failure is ignored, but read failures reach
      * the caller as IOException.
      */
     private byte[] fileToByteBuffer(File file) throws IOException {
        byte[] buffer;
	DataInputStream dis = null;

	try {
            // The array size comes from File.length() cast to int; readFully then throws
            // EOFException if the file yields fewer bytes than that.
            buffer = new byte[(int)file.length()];
            dis = new DataInputStream(new FileInputStream(file));
            dis.readFully(buffer);
	} finally {
            try {
                if (dis != null)
                dis.close();
                } catch (Exception ignore) {

		}
            }
        return buffer;
    }

    /**
     * Joins the record's path components under the DICOMDIR's folder, e.g. /cd/DICOMDIR with
     * {"DICOM","IMG1"} gives /cd/DICOM/IMG1. Returns null for null components or a path that
     * resolves outside that folder.
     */
    private File buildFile(File dicomdirFile, String[] refFileIDs) {
	if (refFileIDs == null)
        return null;
	// A bare file name has no parent; its absolute form has the current folder.
	dicomdirFile = dicomdirFile.getAbsoluteFile();

	String fileId = dicomdirFile.getParent();
        for (int i = 0; i < refFileIDs.length; ++i) {
        fileId += File.separator + refFileIDs[i];
    }
    File result = new File(fileId);
    // Comparing canonical paths resolves ".." and links, so a component list such as {"..","x"}
    // fails the check.
    if (!isInsideFolder(new File(String.valueOf(dicomdirFile.getParent())), result))
        return null;
    return result;
    }

    private boolean isInsideFolder(File baseDir, File candidate) {
        try {
            String base = baseDir.getCanonicalPath();
            // The trailing separator keeps a sibling such as /cd2/x from passing as inside /cd,
            // since plain prefix matching would accept it.
            if (!base.endsWith(File.separator))
                base += File.separator;
            return candidate.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            // A path that cannot be made canonical is treated as outside.
            return false;
        }
    }




      /**
       * Adds the panel to the scroll pane and keeps it for getImageButtonPanel.
       */
      public void addPanel(Panel panel){
          this.panel_for_imageButtons=panel;
          awt_scroll_Pane.add(panel_for_imageButtons, null);
      }
      
      public Panel getImageButtonPanel(){
        return this.panel_for_imageButtons;
      }
      
      /**
       * Keeps the tree for getTree and shows it in the scroll pane.
       */
      public void addTree(JTree TREE){
          this.DIR_TREE=TREE;
          awt_scroll_Pane.add(DIR_TREE, null);
      }
      
      
      public JTree getTree(){
      return DIR_TREE;
      }
                  
      /**
       * Removes this panel from the tabbed pane given to the constructor.
       */
      void KillButton_actionPerformed(ActionEvent e) {
        VaterTabbedPane1.remove(this);

    }
    
    
    
    
    
    
    
}
