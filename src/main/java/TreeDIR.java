/*
 * Turns the patient, study, series and image lists of a CDDIR into a Swing tree, and opens the
 * matching viewer or editor when a node is selected. Either JTreeDIR overload builds the tree
 * recursively through createStudieNodes, createSerieNodes and createImageNodes, selects the root,
 * and only then attaches its listener. DIRSelectionListener resolves files as gviewer.startPfad
 * plus each entry's partial path. DIRSelectionListener1 uses absolute paths and can also open a
 * whole series. Image viewers are built on a low-priority background thread, and building the tree
 * replaces each series' image vector with the sorted absolute paths of its images.
 */
import java.awt.Cursor;
import java.io.File;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

class TreeDIR {

  /**
   * Holds the tree from the latest JTreeDIR call; DIRSelectionListener1 reads its selection count.
   */
  protected JTree m_tree = null;
  protected DefaultTreeModel m_model = null;
  
  protected JTextField m_display; 
  protected CDDIR m_cdr;
  /**
   * Supplies the start path, tab pane, messages and cursor to both listeners; JTreeDIR sets it
   * before any listener is attached.
   */
  public GViewer gviewer;
  
  /**
   * Both listeners write this field for audio and text nodes. The image branches use their own
   * final locals instead, because the background threads capture those.
   */
  public String pfad="";
  
  public SERIE_PLAY spnd = null;
  
  public String imageInstanceID ="";

 
  /**
   * Builds the full tree for the given directory, keeps it in m_tree and m_model, and returns it
   * with DIRSelectionListener attached.
   */
  public JTree JTreeDIR(CDDIR zcdr,GViewer zgviewer)
  {
  	   gviewer = zgviewer;
      m_cdr = zcdr;
      
      
      
     
      // The root carries the plain string "CD/DVD" rather than a CDNode, so the listeners cannot
      // treat it as a file.
      IconTreeData rootData = new IconTreeData( Images_for_DIR_tree.root_all_Icon,  Images_for_DIR_tree.root_all_Icon,null,"CD/DVD" );
      DefaultMutableTreeNode top = new DefaultMutableTreeNode(rootData);

      
      // Each patient becomes a child of the root in vector order, with its studies, series and
      // images built beneath it before it is added.
      java.util.Enumeration en = m_cdr.getPatientsVector().elements();
      DefaultMutableTreeNode pnd = null;
      java.lang.Object patient = null;
      
      while(en.hasMoreElements())
      {
         pnd = null; 
         patient = en.nextElement();     
         
         
         // The type strings given to CDNode ("PATIENT", "STUDIE", "SERIE", "SERIE_PLAY", "IMAGE",
         // "AUDIO", "TEXT") are exactly what the listeners compare against.
         IconTreeData idt = new IconTreeData( Images_for_DIR_tree.patient_all_Icon, Images_for_DIR_tree.patient_all_Icon,null,new  CDNode(patient,"PATIENT"));  
        pnd = new DefaultMutableTreeNode(idt);
        createStudieNodes(pnd,patient);
 
        top.add(pnd);
      } 
      // The model is created only after the whole hierarchy exists, so no insertion events have to
      // be fired.
      m_model = new DefaultTreeModel( top );
      m_tree = new JTree( m_model );
          

       TreeIconCellRenderer renderer = new TreeIconCellRenderer();
       m_tree.setCellRenderer(renderer);
      
      // Root handles show expand controls for the patient level under the root.
      m_tree.setShowsRootHandles(true);
      m_tree.setEditable( false );
      // The root is the initial selection: sibling patients form no path, and a directory
      // may hold no patients at all.
      TreePath tp = new TreePath(top);
      m_tree.setSelectionPath(tp);
     
      // The listener is added after the initial selection, so selecting the root here fires no
      // event to it.
      m_tree.addTreeSelectionListener( new DIRSelectionListener() );
     
     return m_tree;
 }
 
 /**
  * Builds the same tree as the other overload but attaches DIRSelectionListener1, which opens
  * files by absolute path and also handles series-play nodes.
  */
 public JTree JTreeDIR(CDDIR zcdr,GViewer zgviewer,int infoMaschine)
 {
  	 gviewer = zgviewer;
    m_cdr = zcdr;
    
    
    
   
    IconTreeData rootData = new IconTreeData( Images_for_DIR_tree.root_all_Icon,  Images_for_DIR_tree.root_all_Icon,null,"CD/DVD" );
    DefaultMutableTreeNode top = new DefaultMutableTreeNode(rootData);

    
    java.util.Enumeration en = m_cdr.getPatientsVector().elements();
    DefaultMutableTreeNode pnd = null;
    java.lang.Object patient = null;
    
    while(en.hasMoreElements())
    {
       pnd = null; 
       patient = en.nextElement();     
       
       
       IconTreeData idt = new IconTreeData( Images_for_DIR_tree.patient_all_Icon, Images_for_DIR_tree.patient_all_Icon,null,new  CDNode(patient,"PATIENT"));  
      pnd = new DefaultMutableTreeNode(idt);
      createStudieNodes(pnd,patient);
      top.add(pnd);
    } 
    m_model = new DefaultTreeModel( top );
    m_tree = new JTree( m_model );
        

     TreeIconCellRenderer renderer = new TreeIconCellRenderer();
     m_tree.setCellRenderer(renderer);
    
     
    
    m_tree.setShowsRootHandles(true);
    m_tree.setEditable( false );
    TreePath tp = new TreePath(top);
    m_tree.setSelectionPath(tp);
   
    m_tree.addTreeSelectionListener( new DIRSelectionListener1() );
   
   return m_tree;
}
 
   
  /**
   * Opens the file behind a selected node by its type. Images go to a new viewer tab, audio to the
   * audio dialog and text to the notepad dialog, each resolved from gviewer.startPfad.
   */
  class DIRSelectionListener implements TreeSelectionListener 
  {
    public void valueChanged( TreeSelectionEvent e ) 
    {
      DefaultMutableTreeNode qnd = (DefaultMutableTreeNode)e.getPath().getLastPathComponent();       
      IconTreeData idt2 = null;
      CDNode cdn = null;
      try
      {
        idt2 = (IconTreeData)qnd.getUserObject();
        
        
        // For the root, the user object is a String, so this cast throws ClassCastException; the
        // outer catch only prints it, so selecting the root opens nothing.
        cdn = (CDNode)idt2.getObject();
        if(cdn.getObjectTyp().equals("IMAGE")) 
        {
        	
        	
        	 // The path is final because the anonymous thread below reads it.
        	 final String pfad  = ((IMAGE)cdn.getObject()).getTeilPfad();
        
             try
             {
             	/* um anzuzeigen */
                   
                   	Thread t = new Thread()
                   	{
                   		public void run()
                   		{
				                 try
				             	 { 
						                 	  // Loading the viewer happens off the event thread so
						                 	  // the tree stays responsive; the wait cursor marks
						                 	  // the loading time.
						                 	  gviewer.setCursor(Cursor.WAIT_CURSOR);
								              // The partial path is joined to startPfad with the
								              // system's separator.
								              VollAnsichtViewer panel_mit_bild = new VollAnsichtViewer(gviewer,gviewer.TabbedPane_fuer_Vollansicht_karten,gviewer.startPfad+File.separator+pfad);
								              // The tab is added on the event thread, which also paints the tabs.
								              SwingUtilities.invokeAndWait( new Runnable()
								              {
								                 public void run()
								                 {
										      gviewer.getTabbedPane_fuer_Vollansicht_karten().add(panel_mit_bild,gviewer.KurzeName(new File(gviewer.startPfad+File.separator+pfad).getName(),24));
										      panel_mit_bild.TitelUpdate(gviewer.SelectedInhalt);
												//setSelectedIndex
										      gviewer.getTabbedPane_fuer_Vollansicht_karten().setSelectedIndex(gviewer.getTabbedPane_fuer_Vollansicht_karten().getTabCount()-1);
								                 }
								              } );
				    						  // The cursor is reset only after invokeAndWait
				    						  // returns, that is, once the new tab has been added
				    						  // and selected.
				    						  gviewer.setCursor(Cursor.DEFAULT_CURSOR);
				    				 }
				                 	catch(Exception e)
					               {
				                 		   gviewer.setCursor(Cursor.DEFAULT_CURSOR);
					                       // Any failure while loading or adding the tab resets
					                       // the cursor and shows the FileOpenError message
					                       // followed by the exception text.
					                       JOptionPane.showMessageDialog(gviewer.TabbedPane_fuer_Vollansicht_karten,
					                                          	  
					                                                 gviewer.messages.getString("FileOpenError")+"\n"+e,"Info",   
					                                                   JOptionPane.ERROR_MESSAGE);
					               }
				                  
				                  
				                    	SwingUtilities.invokeLater( new Runnable()
									     { 
									        public void run() 
									        { 
									               ;
									        } 
									      } 
									       ); 
				                 
                   		}
                   	};
                   	
                   	t.start();
                 	/* um thread prioritaet einzustellen! */
		             t.setPriority(Thread.MIN_PRIORITY);
                  
               }
              catch(Exception e1)
               {
               	   // This catch only covers creating and starting the thread; exceptions inside
               	   // run are handled there.
               	   JOptionPane.showMessageDialog(gviewer.TabbedPane_fuer_Vollansicht_karten,
                                          	  
               	                                 gviewer.messages.getString("FileOpenError")+"\n"+e1,"Info",   
               	                                   JOptionPane.ERROR_MESSAGE);
               }
             
             
       	} 
        
        /*--------------------------------------*/
        if(cdn.getObjectTyp().equals("AUDIO")) 
        {
        	    // Assigns the outer pfad field, because the final local of the image branch is not
        	    // in scope here.
        	    pfad = ((AUDIO)cdn.getObject()).getTeilPfad();
                
            
                // The audio file is resolved against gviewer.startPfad with the system separator,
                // as for images.
                audioeditor.CapturePlayback.createAudioDialog(gviewer,false,gviewer.messages.getLocale(),new File(gviewer.startPfad+File.separator+pfad),true);
                
        } 
        
        /*--------------------------------------*/
        if(cdn.getObjectTyp().equals("TEXT")) 
        {
        	
        	    pfad = ((TEXT)cdn.getObject()).getTeilPfad();
             
                // Text entries open in the notepad dialog with the file built the same way from
                // startPfad and the partial path.
                texteditor.Notepad.createNotepadDialog(gviewer,true,gviewer.messages.getLocale(),new File(gviewer.startPfad+File.separator+pfad));
        

        }
        
  
        
      }
      
        catch(Exception ex)
        {
        	// Every failure in this listener, including a bad cast, is only printed to the error
        	// stream.
        	ex.printStackTrace();
        }
        
     }
  } 
  
  /*--------------------------------------------------------------------------*/
  /*********************** Innere Klasse für Dicom viewer  *************************/
  
     class DIRSelectionListener1 implements TreeSelectionListener 
     {
           /**
            * Handles a selection on the tree built by the second JTreeDIR overload. Every path
            * comes from getVollPfad, so gviewer.startPfad plays no part here.
            */
           public void valueChanged( TreeSelectionEvent e ) 
             {
            	 TreePath             path  = e.getPath();
            	 DefaultMutableTreeNode qnd = null;
                 try
                  {
                      qnd = (DefaultMutableTreeNode)path.getLastPathComponent();
           
                     // Leaves are opened, and so are images with audio or text children. Study and
                     // series nodes with children only expand.
                     CDNode knoten = ((IconTreeData)qnd.getUserObject()).getCDNode();
                     // The selection-count check skips events from clearing the selection; in
                     // those events the path still names the node that was removed.
                     if((qnd.isLeaf() || knoten!=null && knoten.getObjectTyp().equals("IMAGE")) && m_tree.getSelectionCount() > 0) 
                      { 
                    	  // Prints the selection count and the selected node to standard output on
                    	  // each handled selection.
                    	  System.out.println("======****1***===="+m_tree.getSelectionCount());
                    	  System.out.println("======****2***===="+((CDNode)((IconTreeData)qnd.getUserObject()).getObject()).toString());
                    	 
                          IconTreeData idt2 = null;
                          CDNode cdn = null;
                  
                          try
                          {
                        	       idt2     = (IconTreeData)qnd.getUserObject();
                        	       cdn      = (CDNode)idt2.getObject();	
                       
                        	       if(cdn.getObjectTyp().equals("IMAGE")) 
                        	        {  
                         
                        	     
                             	     // The absolute path is opened directly. The image name
                             	     // becomes the tab label.
                             	     final String pfad  = ((DICOM_IMAGE)cdn.getObject()).getVollPfad();
                                     final String imageInstanceID = ((DICOM_IMAGE)cdn.getObject()).getImageName();
                             	
                             	     
                             	    
                  	     		   try
                  	     		     {/* ----------- thread ----------------- */
                  	     			 Thread t = new Thread()
                  	     			 {
                   				     		public void run()
	                 	                   		{
	                 						                 try
	                 						             	 {
	                 						             		// The "<html>" prefix makes Swing render the tab
	                 						             		// title as HTML; for image name 7, the label reads
	                 						             		// "Img.Nr.: 7".
	                 						             		final String imageNummber ="<html>"+"Img.Nr.: "+imageInstanceID;
	                 						                 	   gviewer.setCursor(Cursor.WAIT_CURSOR);
	                 										    // The viewer receives a single absolute file path
	                 										    // here, while the series branch below passes an
	                 										    // array.
	                 										    VollAnsichtViewer panel_mit_bild = new VollAnsichtViewer(gviewer,gviewer.TabbedPane_fuer_Vollansicht_karten,pfad);
	                 										    // The tab is added on the event thread, which also paints the tabs.
	                 										    SwingUtilities.invokeAndWait( new Runnable()
	                 										    {
	                 										       public void run()
	                 										       {
	                 												gviewer.getTabbedPane_fuer_Vollansicht_karten().add(panel_mit_bild,imageNummber);
	                 												panel_mit_bild.TitelUpdate(gviewer.SelectedInhalt);
	                 												//setSelectedIndex
	                 												gviewer.getTabbedPane_fuer_Vollansicht_karten().setSelectedIndex(gviewer.getTabbedPane_fuer_Vollansicht_karten().getTabCount()-1);
	                 										       }
	                 										    } );
	                 				    						  // The cursor is reset after the tab has been added
	                 				    						  // on the event thread.
	                 				    						  gviewer.setCursor(Cursor.DEFAULT_CURSOR);
	           						                 }
	           						                 	catch(Exception e)
	             						               {
	           						                 		   gviewer.setCursor(Cursor.DEFAULT_CURSOR);
	           						                 		
	             						                       // A loading failure resets the cursor and reports
	             						                       // FileOpenError with the exception text.
	             						                       JOptionPane.showMessageDialog(gviewer.TabbedPane_fuer_Vollansicht_karten,
	             						                                          	  
	             						                                                 gviewer.messages.getString("FileOpenError")+"\n"+e,"Info",   
	             						                                                   JOptionPane.ERROR_MESSAGE);
	             						               }
	                 						                  
	                 						                  
	                 						                    	SwingUtilities.invokeLater( new Runnable()
	                 												     { 
	                 												        public void run() 
	                 												        { 
	                 												               ;
	                 												        } 
	                 												      } 
	                 												       ); 
	                 						           }
	                 	                   	};
	             	                   	
	             	                   	t.start();
	             	                 	/* um thread prioritaet einzustellen! */
	                 		             t.setPriority(Thread.MIN_PRIORITY);
                 		                
                 		    }
                 		   
                 		   
                          catch(final Exception e1)
                              {
                  	               // Reached only if creating or starting the thread fails.
                  	               JOptionPane.showMessageDialog(gviewer.TabbedPane_fuer_Vollansicht_karten,
                                          	  
                	                                              gviewer.messages.getString("FileOpenError")+"\n"+e1,"Info",   
                	                                              JOptionPane.ERROR_MESSAGE);
                              }
                	  
                	          } 
                        	  
                         if(cdn.getObjectTyp().equals("AUDIO")) 
                         {
                         	// Audio is opened from its absolute path, which is also stored in the
                         	// pfad field.
                         	pfad = ((AUDIO)cdn.getObject()).getVollPfad();
            	          
                         	audioeditor.CapturePlayback.createAudioDialog(gviewer,false,gviewer.messages.getLocale(),new File(pfad),
                         	                                                    true);
                		 }
                         if(cdn.getObjectTyp().equals("TEXT")) 
                         {
                         	// Text is opened from its absolute path in the notepad dialog.
                         	pfad = ((TEXT)cdn.getObject()).getVollPfad();
            	          
                         	texteditor.Notepad.createNotepadDialog(gviewer,true,gviewer.messages.getLocale(),new File(pfad));
                		 }
                        
                         // A series-play node opens one viewer over every image of its parent
                         // series in a new tab.
                         if(cdn.getObjectTyp().equals("SERIE_PLAY")) 
                		 {
                  	       /* Diese ("Betrachte Serie" ) Fenster wird in einem neuen TAB_Karte angelegt */
                  		
                  	        final SERIE_PLAY spnd =((SERIE_PLAY) cdn.getObject());
                  	         // The label covers the whole series range; for a parent series of 12
                  	         // images it reads "1-12".
                  	         final String imageInstanceID = "1-"+((SERIE)spnd.getVaterKnoten()).getImageVector().size();
                  	         
         	    			 Thread t = new Thread()
              	     			 {
               				     		public void run()
              	     			 {
					        	     				   try
					        	     		     				{
																 
                 	                                       final String imageNummber = "<html>"+"Img.Nr.: "+imageInstanceID+"Serie";
                  	                                        gviewer.setCursor(Cursor.WAIT_CURSOR);
                  	                                        // The status text announces the series opening and
                  	                                        // is cleared again at the end of both the success
                  	                                        // and the failure path.
                  	                                        gviewer.setInfo(gviewer.messages.getString("serieOpen"));
                  	                                        // After createImageNodes has run, the parent series'
                  	                                        // vector holds the sorted absolute path strings, so
                  	                                        // the viewer gets those paths in tree order.
                  	                                        VollAnsichtViewer panel_mit_bild = new VollAnsichtViewer(gviewer,gviewer.TabbedPane_fuer_Vollansicht_karten,((SERIE)spnd.getVaterKnoten()).getImageVector().toArray());
                  	                                        // The tab is added on the event thread, which also paints the tabs.
                  	                                        SwingUtilities.invokeAndWait( new Runnable()
                  	                                        {
                  	                                           public void run()
                  	                                           {
                   										    gviewer.getTabbedPane_fuer_Vollansicht_karten().add(panel_mit_bild,imageNummber);
                   										    panel_mit_bild.TitelUpdate(gviewer.SelectedInhalt);
                   										    gviewer.getTabbedPane_fuer_Vollansicht_karten().setSelectedIndex(gviewer.getTabbedPane_fuer_Vollansicht_karten().getTabCount()-1);
                  	                                           }
                  	                                        } );
                   										    gviewer.setCursor(Cursor.DEFAULT_CURSOR);
                   										    gviewer.setInfo(""); 
			                     		      } 
					        	     				   catch(final Exception e)
					        	     		     	{
					        	     				   gviewer.setCursor(Cursor.DEFAULT_CURSOR);
					        	     				  gviewer.setInfo("");
					        	     				   JOptionPane.showMessageDialog(gviewer.TabbedPane_fuer_Vollansicht_karten,
					        	     		                                          	  
					        	     		                                                 gviewer.messages.getString("FileOpenError")+"\n"+e,"Info",   
					        	     		                                                   JOptionPane.ERROR_MESSAGE);
					        	     		               
					        	     		    	 } 
               						              
               						                    	SwingUtilities.invokeLater( new Runnable()
               												     { 
               												        public void run() 
               												        { 
               												               ;
               												        } 
               												      } 
               												       ); 
               						                  
               						 } //Ende run
                   		         }; //Ende Thread t
               	                    t.start(); 
               	                    t.setPriority(Thread.MIN_PRIORITY);
                  	           
                		  } 
            	    }
         	catch(Exception ee)
              {
         		 // Errors in the type dispatch above are printed to standard output with a short
         		 // prefix.
         		 System.out.println("2rr"+ee);
              }
             
              }
                    
             }
             catch(Exception e2)
              {  
                  
            	  
            	  // Failures before the dispatch, such as a user object that is not IconTreeData,
            	  // are shown in a dialog that has no parent.
            	  JOptionPane.showMessageDialog(null,e2.toString(),"Info",  
			                                              
			                                              JOptionPane.ERROR_MESSAGE);
             
              }
         }

  }
     /* end die Klasse */
 /*--------------------------------------------------------------------------*/   
  
  
  
  
  private void createStudieNodes(DefaultMutableTreeNode top,java.lang.Object patient)
  {
	  // Adds one node per study of the patient, in vector order, each with its series built
	  // beneath it first. The object must be a PATIENT, or the cast throws ClassCastException.
	  java.lang.Object studie = null;  
      java.util.Enumeration ens1 = ((PATIENT)patient).getStudiesVector().elements();
      DefaultMutableTreeNode snd = null;
      while(ens1.hasMoreElements())
      {
         snd = null;
         studie = ens1.nextElement();
         // Studies and series use one icon when collapsed and another when expanded.
         IconTreeData idt = new IconTreeData( Images_for_DIR_tree.studie_serie_clossed_Icon,Images_for_DIR_tree.studie_serie_expand_Icon,null,new CDNode(studie,"STUDIE"));
        
         snd = new DefaultMutableTreeNode(idt);
         createSerieNodes(snd,studie);
         top.add(snd);
         
         
      }
	  
  }
  
  
  
  
  
   /**
    * Adds one node per series of the study, in vector order, with its images built beneath it. The
    * object must be a STUDIE.
    */
   private void createSerieNodes(DefaultMutableTreeNode top,java.lang.Object studie)
  {
     
     java.lang.Object serie = null;  
      java.util.Enumeration ens1 = ((STUDIE)studie).getSerieVector().elements();
      DefaultMutableTreeNode snd = null;
      
      
      
      while(ens1.hasMoreElements())
      {
         snd = null;
         serie = ens1.nextElement();
         IconTreeData idt = new IconTreeData( Images_for_DIR_tree.studie_serie_clossed_Icon,Images_for_DIR_tree.studie_serie_expand_Icon,null,new CDNode(serie,"SERIE"));
        
       
         snd = new DefaultMutableTreeNode(idt);
         createImageNodes(snd,serie);
     
         top.add(snd);
     }
    
  }
     
/**
 * Adds the optional series-play node and then the image nodes of one series in comparator order.
 * Afterwards the series' image vector is replaced with the absolute paths in that same order, so
 * it holds Strings rather than DICOM_IMAGE objects.
 */
private void createImageNodes(DefaultMutableTreeNode top,java.lang.Object serie)
{
    java.lang.Object image = null;  
    
 try{     
    // The series-play node is added first, so it sits above the images. A failure here is shown in
    // a dialog, and the image nodes are still built.
    if( ((SERIE)serie).hasSeriePlay() == true)   
    {
       DefaultMutableTreeNode snd = new DefaultMutableTreeNode(new IconTreeData( Images_for_DIR_tree.serie_play_all_Icon,Images_for_DIR_tree.serie_play_all_Icon,null,new CDNode(((SERIE)serie).getSeriePlay(),"SERIE_PLAY")));
       top.add(snd);
    }
 }
 catch(Exception e)
 {
	 
	 JOptionPane.showMessageDialog(null,"ERROR:"+e.toString(),"Info",   
             JOptionPane.ERROR_MESSAGE);
 }
  
   
    Vector v = ((SERIE)serie).getImageVector();
    // The TreeSet sorts images with DICOM_IMAGE_Comparator and keeps only one of any images it
    // judges equal, so both the tree and the new vector can hold fewer entries than the series
    // had.
    Set s = new TreeSet(new DICOM_IMAGE_Comparator());
    s.addAll(v);
    java.util.Iterator ens1 = s.iterator();
    Vector vLokal = new Vector();
    
    DefaultMutableTreeNode snd = null;
 
     
    while(ens1.hasNext())
    {
         image = null;  
         
       snd = null;
      
       image = ens1.next();
       
       // Collects the absolute paths in sorted order; they become the series' new image vector
       // after the loop.
       vLokal.addElement(((DICOM_IMAGE)image).getVollPfad());
     
       IconTreeData idt = new IconTreeData( Images_for_DIR_tree.file_tree_Icon,Images_for_DIR_tree.file_tree_Icon,null,new CDNode(image,"IMAGE"));
      
       snd = new DefaultMutableTreeNode(idt);
     
       
       
       // An image with attached audio or text gets child nodes and so is no longer a leaf, which
       // is why DIRSelectionListener1 also accepts IMAGE nodes that have children.
       if( ((DICOM_IMAGE)image).getAudioObjekt() != null)
       {
     	 DefaultMutableTreeNode audioZweig = new DefaultMutableTreeNode(new IconTreeData( Images_for_DIR_tree.audio_Icon,Images_for_DIR_tree.audio_Icon,null,new CDNode(((DICOM_IMAGE)image).getAudioObjekt(),"AUDIO")));
     	snd.add(audioZweig);
        
       }
       if( ((DICOM_IMAGE)image).getTextObjekt() != null)
       {
     	  DefaultMutableTreeNode textZweig = new DefaultMutableTreeNode(new IconTreeData( Images_for_DIR_tree.text_Icon,Images_for_DIR_tree.text_Icon,null,new CDNode(((DICOM_IMAGE)image).getTextObjekt(),"TEXT")));
     	  snd.add(textZweig);
      }
       
       
       // Each image node is added only after its audio and text children, so the subtree is
       // complete when attached.
       top.add(snd);
    }
    ((SERIE)serie).setImageVector(vLokal);
  }
 
}
