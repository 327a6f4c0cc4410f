/*
 * Builds and runs the main window of a DICOM viewer, and holds the static locale, message bundle,
 * paths and flags that other classes read. main loads a German message bundle first and then
 * constructs the frame, because jbInit reads tooltip texts from that bundle. jbInit lays out a
 * west column (button grid, preview tabs, info field) beside a central panel for full-view tabs.
 * The button handlers open files on a worker thread and add tabs on the event thread, show help,
 * switch between one and two full-view panes, or reload the bundle when the language choice
 * changes. Mode switching moves VollAnsichtViewer tabs between the two panes and tells each one
 * its new placement.
 */
import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;

public class GViewer extends JFrame {
	public static String language;
	public static String country;
	
	/**
	 * Shared by every class that reads them: main sets them to de_DE, and each language change in
	 * SpracheComboBox_itemStateChanged replaces both, so later getString calls use the new
	 * language.
	 */
	public static Locale currentLocale;
	public static ResourceBundle messages;



/********* Startpfad **********/	
   public static String startPfad="";
/*******************************************/

/*****Version und Build *************/
   public static String VERSION ="1.2";
   public static String BUILD_VERSION="14.10";

/***********Kennzeichen für Frame Position *************/
  public static int DUAL_FRAME_RECHTS=1;
  public static int DUAL_FRAME_LINKS=2;
  public static int SINGULAR_FRAME=3; 

  /**
   * Not final: each constructor overwrites it with its argument, so the frame built last decides
   * the value; 999 holds only until the first GViewer is constructed.
   */
  public static int DIALOG_FRAME_POSITION=999; 
//************ Ende Kennzeichen für Frame Position *************/ 

private BorderLayout borderLayout1 = new BorderLayout();
  private JPanel jPanelUnten = new JPanel();
  private GridLayout gridLayout1 = new GridLayout();
  private JPanel jPanel5 = new JPanel();
  JTabbedPane TabbedPane_fuer_Vollansicht_karten=new JTabbedPane();
  /**
   * Null except in two-pane mode: Modus_2_Button_actionPerformed creates it and
   * Modus_1_Button_actionPerformed sets it back to null.
   */
  JTabbedPane TabbedPane_fuer_Vollansicht_karten_2=null;
  JPanel fuer_Vollansicht_karten=new JPanel();
  /**
   * Read by isMode2; setMode2 updates it and re-lays out every full-view tab to match.
   */
  private boolean isMode2 =false;

  private GridLayout Vollansicht_karten_Layout = new GridLayout();

  private Border border1;
  private Border border2;

  private JPanel West_Panel = new JPanel();



  
  
  JTabbedPane TabbedPane_fuer_Vorschau_Karten = new JTabbedPane();
   private BorderLayout borderLayout2 = new BorderLayout();
   private JButtonXXL Help_Button = new JButtonXXL();
   private JButtonXXL property_Button = new JButtonXXL();
   private JButtonXXL Info_Button = new JButtonXXL();
   private JButtonXXL EXIT_Button = new JButtonXXL();
   private JButtonXXL Open_Button = new JButtonXXL();
   private JButtonXXL Modus_2_Button = new JButtonXXL();
   private JButtonXXL Modus_1_Button = new JButtonXXL();
  


  private JPanel vorCooser = new JPanel();
  private JPanel jPanelOben_with_buttons = new JPanel();
  File datei;


  







  private Choice SpracheComboBox = new Choice();
  

  
  private JPanel vorSpracheComboBox = new JPanel();

private JTextField InfoTextField_links = new JTextField();
 public static Color TextLinienColor =Color.orange;
public static int  selectedColor =0; 
/**
 * Passed to TitelUpdate for each tab opened in Open_Button_actionPerformed and each tab moved back
 * in Modus_1_Button_actionPerformed.
 */
public static int  SelectedInhalt =5; 


 GridLayout gridLayout2 = new GridLayout();
 FlowLayout flowLayout1 = new FlowLayout();



  //Construct the frame
  public GViewer(int changeFrame) {
	// Static, so this setting is shared by all GViewer instances, not kept per frame.
	DIALOG_FRAME_POSITION=changeFrame;
	 

    // An exception here is only printed, so the constructor still returns a frame that may be only
    // partly built.
    try {
      jbInit();
      }
    catch(Exception e) {
      System.out.println("jbInit();"+e);
      e.printStackTrace();
    }
  }


  //Main method
  public static void main(String[] args) 
  {
    // Disposed at the end of main, after the frame is shown or the resolution dialog is closed.
    StartWin startWin=new StartWin();

    try {
       try { UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel"); } catch(Exception lf) { System.out.println("Exe:"+lf); }
       // A failed look and feel is only reported; the locale and bundle are loaded all the same.
       try {
           
           		currentLocale = new Locale("de", "DE");
                // Must succeed before the frame is built: jbInit calls messages.getString for its
                // tooltips, and a missing bundle reaches the catch below and ends the process.
                messages=ResourceBundle.getBundle("propertys.GViewer",currentLocale);
                
		        try
				{
		        // Takes the two characters at indexes 6 and 7 of the resource's file path and
		        // appends "\\DICOM"; any failure, such as a path shorter than 8 characters, leaves
		        // startPfad empty.
		        startPfad=Class.forName("GViewer").getResource("images/cill_butoon.gif").getFile().substring(6,8)+"\\DICOM";

				}catch(Exception e)
				{
				}
		         
           
          
          } catch (MissingResourceException e) {
              System.err.println("propertys/propertys.GViewer not found");
              // Exit code 1 ends startup before any frame is constructed.
              System.exit(1);
          }
      }
    catch(Exception e) {
      System.out.println("Exe:"+e);
    } 
    
    System.err.println("OK");
    Dimension screen=Toolkit.getDefaultToolkit().getScreenSize();
    GViewer gviewer_centre = new GViewer(GViewer.SINGULAR_FRAME);
    // The dialog appears only when both the width is under 1000 and the height is under 700; in
    // every other case the frame is shown.
    if((screen.width<1000)&&(screen.height<700))
     { 
      JOptionPane.showMessageDialog(null,"Achtung, Dieses Program benötigt eine mindest Bildschirmauflösung von 1152*864 Pixel.\nErhöhen Sie Bitte ihre Bildschirmauflösung und starten Sie das Progrann neu.","DICOMViewerInfo",JOptionPane.ERROR_MESSAGE,Images_for_Other.Dialog_Display_very_small_Other_Icon);
      }
      else
      {
     // Fills the screen width and all but 30 pixels of its height.
     gviewer_centre.setSize(screen.width,screen.height-30);
     gviewer_centre.setVisible(true);
     gviewer_centre.validate();
     }

     startWin.dispose();
   }

  //Component initialization
  private void jbInit() throws Exception  {   //Frame
    String sprachen ="";
    ResourceBundle tempMsg=null;
    // Loads the root-locale bundle only to read the language list, independent of currentLocale.
    tempMsg=ResourceBundle.getBundle("propertys.GViewer",new Locale("","")); // Versuche nur den Defautwert der Sprachen auszulesen
    sprachen=tempMsg.getString("Sprachindex");
     // Splits the comma list into one Choice item each, e.g. "DE,EN" gives the two items DE and EN
     // in that order.
     StringTokenizer st = new StringTokenizer(sprachen, ",");
   while (st.hasMoreElements())
       {
           this.SpracheComboBox.addItem (st.nextElement().toString());
        }
    border1 = BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140));
    border2 =  BorderFactory.createEmptyBorder();
    
      
    jPanelUnten.setLayout(gridLayout1);
    gridLayout1.setColumns(3);
    borderLayout1.setHgap(3);
    borderLayout1.setVgap(3);
       
    TabbedPane_fuer_Vorschau_Karten.setBackground(Colors.background);
    TabbedPane_fuer_Vorschau_Karten.setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 12));
    TabbedPane_fuer_Vorschau_Karten.setForeground(Colors.fordergrund);
    TabbedPane_fuer_Vorschau_Karten.setBorder(border2);
    TabbedPane_fuer_Vorschau_Karten.setPreferredSize(new Dimension(250, 140));
  
  
    West_Panel.setLayout(borderLayout2);
  
   
  
  Open_Button.setToolTipText(messages.getString("open"));
  Open_Button.setIcon(Images_for_Buttons.open_Button_Icon);
  Open_Button.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        Open_Button_actionPerformed(e);
      }
    });
    // A 4 by 2 grid, filled row by row by the seven adds below: Open, Help, Info, Exit on the
    // first row, then language box, properties and the mode buttons, with one cell left empty.
    gridLayout2.setColumns(4);
   gridLayout2.setRows(2);
    gridLayout2.setVgap(4);
    gridLayout2.setHgap(4);
    jPanelOben_with_buttons.setLayout(gridLayout2);
    
    West_Panel.setBackground(Colors.background);
    West_Panel.setMinimumSize(new Dimension(200, 160));
    West_Panel.setPreferredSize(new Dimension(250, 160));
    jPanelOben_with_buttons.setBackground(Colors.background);
    jPanelOben_with_buttons.setMinimumSize(new Dimension(150, 100));
    jPanelOben_with_buttons.setPreferredSize(new Dimension(200, 120));
   
    // Two columns in one row, so once a second tab pane is added in two-pane mode the central area
    // splits into two equal halves.
    Vollansicht_karten_Layout.setColumns(2);
    Vollansicht_karten_Layout.setRows(1);
   Vollansicht_karten_Layout.setHgap(0);
    Vollansicht_karten_Layout.setVgap(0);
    fuer_Vollansicht_karten.setBackground(Colors.background);
    fuer_Vollansicht_karten.setLayout(Vollansicht_karten_Layout);

    TabbedPane_fuer_Vollansicht_karten.setBackground(Colors.background);
    TabbedPane_fuer_Vollansicht_karten.setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 12));
    TabbedPane_fuer_Vollansicht_karten.setForeground(Colors.fordergrund);
    vorCooser.setLayout(flowLayout1);
    flowLayout1.setHgap(1);
    flowLayout1.setVgap(1);
    fuer_Vollansicht_karten.add(TabbedPane_fuer_Vollansicht_karten);
    getContentPane().setBackground(Colors.background);
    this.setForeground(Colors.fordergrund);
    // Font und Größe für SpracheComboBox 
    SpracheComboBox.setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 11));
    SpracheComboBox.setSize(20, 21);
    vorSpracheComboBox.setBackground(Colors.background);
    vorSpracheComboBox.setSize(22, 23);
    FlowLayout fb=new FlowLayout(FlowLayout.CENTER);
    // Centres the choice vertically in its cell: with preferred height 120, vgap 4 and choice
    // height 21 this gives ((60 - 8 - 21) / 2) = 15 by integer division.
    fb.setVgap(((jPanelOben_with_buttons.getPreferredSize().height/2)-(2*gridLayout2.getVgap())-this.SpracheComboBox.getSize().height)/2);
    vorSpracheComboBox.setLayout(fb);
    SpracheComboBox.addItemListener(new java.awt.event.ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        SpracheComboBox_itemStateChanged(e);
      }
    });

     vorSpracheComboBox.add(SpracheComboBox, null);
     Modus_1_Button.setToolTipText(messages.getString("one_vie"));
     Modus_1_Button.setIcon(Images_for_Buttons.Modus_1_Button_Icon);
     // Hidden at start because the frame begins in one-pane mode; the two mode buttons always swap
     // visibility.
     Modus_1_Button.setVisible(false);
     Modus_1_Button.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        Modus_1_Button_actionPerformed(e);
      }
    });
    Modus_2_Button.setToolTipText(messages.getString("two_view"));
     Modus_2_Button.setIcon(Images_for_Buttons.Modus_2_Button_Icon);
    Modus_2_Button.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        Modus_2_Button_actionPerformed(e);
      }
    });
    Info_Button.setToolTipText("Info");
    Info_Button.setIcon(Images_for_Buttons.info_Button_Icon);
    Info_Button.addActionListener(new java.awt.event.ActionListener() {

      public void actionPerformed(ActionEvent e) {
        Info_Button_actionPerformed(e);
      }
    });
    Help_Button.setToolTipText(messages.getString("hilfe"));
    Help_Button.setIcon(Images_for_Buttons.help_Button_Icon);
    Help_Button.addActionListener(new java.awt.event.ActionListener() {

      public void actionPerformed(ActionEvent e) {
        Help_Button_actionPerformed(e);
      }
    });
    
    property_Button.setToolTipText(messages.getString("properties"));
    property_Button.setIcon(Images_for_Buttons.properties_Button_Icon);
    property_Button.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        property_Button_actionPerformed(e);
      }
    });
    EXIT_Button.setToolTipText(messages.getString("exit_b"));
     EXIT_Button.setIcon(Images_for_Buttons.exit_Button_Icon);
    EXIT_Button.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        EXIT_Button_actionPerformed(e);
      }
    });

    vorCooser.setBackground(Colors.background);
    vorCooser.add(Modus_1_Button);
    vorCooser.add(Modus_2_Button);
    InfoTextField_links.setBackground(Colors.background);
    InfoTextField_links.setForeground(Colors.fordergrund); 
    
    jPanelOben_with_buttons.add(Open_Button);
    jPanelOben_with_buttons.add(Help_Button);
    jPanelOben_with_buttons.add(Info_Button);
    jPanelOben_with_buttons.add(EXIT_Button);
    jPanelOben_with_buttons.add(vorSpracheComboBox);
    jPanelOben_with_buttons.add(property_Button);
    jPanelOben_with_buttons.add(vorCooser);
    West_Panel.add(InfoTextField_links,  BorderLayout.SOUTH);
    
    
    try
	{
    // Looks for dicomdir.dir beside the same two-character prefix used for startPfad and preloads
    // it as the selected preview tab.
    String tmpPfad=Class.forName("GViewer").getResource("images/cill_butoon.gif").getFile().substring(6,8)+"\\dicomdir.dir";
    File file=new File(tmpPfad);
    if(file.exists())
     {
        VorschauViewer_Panel_DICOMDIR vorschauViewer_Panel_DICOMDIR= new VorschauViewer_Panel_DICOMDIR(TabbedPane_fuer_Vorschau_Karten, tmpPfad,this);
        TabbedPane_fuer_Vorschau_Karten.add(vorschauViewer_Panel_DICOMDIR,"DICOM-DIR"); 
        TabbedPane_fuer_Vorschau_Karten.setSelectedComponent(vorschauViewer_Panel_DICOMDIR);
     } 
      
   }catch(Exception ex)
     {  
    	 // A failure here is only printed, so startup continues without the preloaded tab.
    	 System.out.println("/////////"+ex);
    	 
     }
  
   
    West_Panel.add(TabbedPane_fuer_Vorschau_Karten,  BorderLayout.CENTER);
    West_Panel.add(jPanelOben_with_buttons, BorderLayout.NORTH);
    jPanelOben_with_buttons.validate();
    // Ends the process once the window is closed, in addition to the EXIT_ON_CLOSE behaviour set
    // below.
    addWindowListener(new WindowAdapter() {
        public void windowClosed(WindowEvent e) {
          System.exit(0);
        }
    });
    setTitle("DICOMViewer");
    this.setDefaultCloseOperation(EXIT_ON_CLOSE);
    
    setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 12));
   getContentPane().setLayout(borderLayout1);
   // Central area holds the full-view panel, the south holds jPanelUnten (three columns, filled
   // elsewhere if at all), the west holds the column with buttons, preview tabs and info field.
   getContentPane().add(fuer_Vollansicht_karten, BorderLayout.CENTER);
    getContentPane().add(jPanelUnten, BorderLayout.SOUTH);
    getContentPane().add(West_Panel, BorderLayout.WEST);
    
    


  } // Ende jbInit()





public static int getScalledHight(int originalHight, int originalWidth, int scallWidth)
{
     // Multiplies before dividing to keep integer precision: height 480, width 640, target width
     // 320 gives 320*480/640 = 240; a zero width throws ArithmeticException and a product above
     // Integer.MAX_VALUE overflows.
     return  scallWidth*originalHight/originalWidth;
}



//***************** Anzahl von Files ohne die angegebenen Extensions*****************/
public static int quantityOfFiles(File[]  files, String[] extensions)
{
     // Counts files whose names end with none of the given extensions, e.g. A.DCM and b.txt with
     // extensions {"TXT"} gives 1.
     int quntityOfFiles=0;
     for(int i=0;i<files.length;i++)
		{
      	// Directories are never counted; each one only prints "dir".
      	if(!(files[i].isDirectory())) // ist kein VERZEICHNIS?
        	{
             boolean ohneExtension=true;
             for(int j=0;j<extensions.length;j++)
             {
              // Only the file name is upper-cased, so extensions must already be upper case to
              // match.
              if(files[i].getName().toUpperCase().endsWith(extensions[j]))
              {
               ohneExtension=false;
               break;
              }
             }
             if(ohneExtension)
             {
              quntityOfFiles++;
             }
		 }else System.out.println("dir");
	  }  
	  System.out.println("Q="+quntityOfFiles);  
    return quntityOfFiles;
}






 public boolean isMode2() {
		return isMode2;
	}
	/**
	 * Stores the flag and calls LiegtLinks (true) or LiegtVoll (false) on every VollAnsichtViewer
	 * in the first full-view pane; other tab contents, such as help panels, are skipped.
	 */
	public void setMode2(boolean isMode2) {
		this.isMode2 = isMode2;
		
		if(this.isMode2)
		{
			Component component[]=null;
			component=getTabbedPane_fuer_Vollansicht_karten().getComponents();
			if(component.length>0)
			 {        
                
		        for (int i = 0; i < component.length; i++)
		          {
                      if(component[i] instanceof VollAnsichtViewer)
                      { 
                	    ((VollAnsichtViewer)(component[i])).LiegtLinks();
                       }
		             
			      }
	        } 
			
			
		}else
		{
			Component component[]=null;
			component=getTabbedPane_fuer_Vollansicht_karten().getComponents();
			if(component.length>0)
			 {        
                
		        for (int i = 0; i < component.length; i++)
		          {
                      if(component[i] instanceof VollAnsichtViewer)
                      { 
                	    ((VollAnsichtViewer)(component[i])).LiegtVoll();
                       }
		             
			      }
	        } 
			
		}
	}// Ende setMode2



	/**************Setzt den InfoText**************/
     public void setInfo(String wert)
     {
     // Shows the text in the info field at the bottom of the west column.
     InfoTextField_links.setText(wert);
     }




 public static String KurzeName(String reducedString,int maxLaenge)
	{
		// Keeps the first maxLaenge characters and appends "~": "abcdefghij" with 4 gives "abcd~",
		// so shortened results are one character longer than the limit; a negative limit makes
		// substring throw.
		if((reducedString.length()>maxLaenge))
			{
			 return (reducedString.substring(0,maxLaenge)+"~");
			}
			else
			{return reducedString;}
	}

//******** Erzeuger des TabbedPane_fuer_Vollansicht_karten_2**************
public JTabbedPane createTabbedPane_fuer_Vollansicht_karten_2()
{
 // This local shadows the field, so the new pane is stored only when the caller assigns the
 // result, as Modus_2_Button_actionPerformed does.
 JTabbedPane TabbedPane_fuer_Vollansicht_karten_2= new JTabbedPane();
 TabbedPane_fuer_Vollansicht_karten_2.setBackground(Colors.background);
 TabbedPane_fuer_Vollansicht_karten_2.setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 12));
 TabbedPane_fuer_Vollansicht_karten_2.setForeground(Colors.fordergrund);
return TabbedPane_fuer_Vollansicht_karten_2;
 }

  // Ende createTabbedPane_fuer_Vollansicht_karten_2


public JTabbedPane getTabbedPane_fuer_Vollansicht_karten()
{
return this.TabbedPane_fuer_Vollansicht_karten;
}

public JTabbedPane getTabbedPane_fuer_Vollansicht_karten_2()
{
return this.TabbedPane_fuer_Vollansicht_karten_2;
}

public JPanel getPanel_fuer_TabbedPane_fuer_Vollansicht_karten()
{
return this.fuer_Vollansicht_karten;
}

 public JTabbedPane getTabbedPane_fuer_Vorschau_karten()
{
return TabbedPane_fuer_Vorschau_Karten;
}





/**
 * Shows a chooser for files or directories and hands the choice to a worker thread, so reading a
 * large file does not block the event thread.
 */
void Open_Button_actionPerformed(ActionEvent e) {
        JFileChooser fc = new JFileChooser();
        fc.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
        int returnVal = fc.showOpenDialog(null);
        // Cancel or a chooser error ends the handler before any thread is started.
        if(returnVal!=JFileChooser.APPROVE_OPTION) return;
        // Opening runs on its own thread and reads this choice, which a later one leaves alone.
        final File datei=fc.getSelectedFile();
        Thread vollansicht= new Thread(){
        public void run()
        {
        // A selected directory is ignored; nothing is opened and no message is shown.
        if((datei.isDirectory()))
         {
           // Verzeichnisse werden nicht geöffnet
         	}
          else // Datei öffnen
          {
             
        	  // Any name containing DICOMDIR in any case, e.g. "my_dicomdir.bin", is loaded as a
        	  // preview tab instead of a full view.
        	  if(datei.getName().toUpperCase().indexOf("DICOMDIR")>-1)
        	  {
        		  setCursor(Cursor.WAIT_CURSOR);
        		 // Built on the worker thread; the variable must stay effectively final because
        		 // the event-thread runnable below reads it.
        		 VorschauViewer_Panel_DICOMDIR vorschauViewer_Panel_DICOMDIR= new VorschauViewer_Panel_DICOMDIR(TabbedPane_fuer_Vorschau_Karten, datei.getAbsolutePath(),GViewer.this);
                 // Tabs are added on the event thread, which also paints them.
                 SwingUtilities.invokeLater(new Runnable()
                 {
                   public void run()
                   {
                 TabbedPane_fuer_Vorschau_Karten.add(vorschauViewer_Panel_DICOMDIR,"DICOMDIR"); 
                 TabbedPane_fuer_Vorschau_Karten.setSelectedComponent(vorschauViewer_Panel_DICOMDIR);
                   }
                 });
                 setCursor(Cursor.DEFAULT_CURSOR);
        	  
        	  
        	  }else
        	  {
              try
               {
            	  setCursor(Cursor.WAIT_CURSOR);
                  // Built on the worker thread; invokeAndWait then blocks until the tab is added,
                  // so the cursor resets only after the new tab is in place.
                  VollAnsichtViewer openFile1 = new  VollAnsichtViewer(GViewer.this, TabbedPane_fuer_Vollansicht_karten, datei.getAbsolutePath());
                  SwingUtilities.invokeAndWait(new Runnable()
                  {
                    public void run()
                    {
                  // The tab title is the file name cut to 24 characters plus "~", and the new tab
                  // becomes the selected one because it is last.
                  getTabbedPane_fuer_Vollansicht_karten().add(openFile1, GViewer.KurzeName(datei.getName(),24));
                  openFile1.TitelUpdate(SelectedInhalt);
		          getTabbedPane_fuer_Vollansicht_karten().setSelectedIndex( getTabbedPane_fuer_Vollansicht_karten().getTabCount()-1);
                    }
                  });
		          setCursor(Cursor.DEFAULT_CURSOR);
		        }
		      catch(Exception ex)
		        {
		          setCursor(Cursor.DEFAULT_CURSOR);
		          // Errors from building the viewer or adding its tab are shown with the bundle's
		          // FileOpenError text followed by the exception.
		          JOptionPane.showMessageDialog(TabbedPane_fuer_Vollansicht_karten,messages.getString("FileOpenError")+"\n"+ex,"Info",JOptionPane.ERROR_MESSAGE); 
		         
		        }
		        } // Else DICOMDIR
		  } // Else Verzeichnis
            
            SwingUtilities.invokeLater(new Runnable()
           {
	        public void run()
	          {
	          }
          });  
        }
    };//--- Thread
  
      vollansicht.start();
      vollansicht.setPriority(Thread.MAX_PRIORITY);


     } // ------------void Open_Button_actionPerformed(ActionEvent e) 
 

   void Help_Button_actionPerformed(ActionEvent e) 
    { 
   
      // Every click adds another help tab rather than reusing an open one, and selects the new
      // last tab.
      this.getTabbedPane_fuer_Vollansicht_karten().add(new BrowserPanel(1,  getTabbedPane_fuer_Vollansicht_karten()), messages.getString("hilfe"));
      getTabbedPane_fuer_Vollansicht_karten().setSelectedIndex( getTabbedPane_fuer_Vollansicht_karten().getTabCount()-1);
    }

    void Modus_1_Button_actionPerformed(ActionEvent e) 
    {
       // Returns to one-pane mode: moves the viewers back, then removes the second pane.
       Modus_1_Button.setVisible(false);
       Modus_2_Button.setVisible(true);
       try
       {
          Component component[]=null;
          // Throws NullPointerException if no second pane exists; the empty catch swallows it and
          // cleanup below still runs.
          component=getTabbedPane_fuer_Vollansicht_karten_2().getComponents();
          if(component.length>0)
           {        
                
                 
		        for (int i = 0; i < component.length; i++)
		          {
                      if(component[i] instanceof VollAnsichtViewer)
                       { 
                       // unbinde tabbedPane_for_vollAnsichtViewer_Panel von der aktuellen GViewer
                       VollAnsichtViewer vpanel=(VollAnsichtViewer)(component[i]);
                       // Each viewer is taken out of the second pane and appended to the first,
                       // then told its new owning pane.
                       getTabbedPane_fuer_Vollansicht_karten_2().remove(vpanel);
                        //  bindet tabbedPane_for_vollAnsichtViewer_Panel zur aktuellen GViewer
                       this.getTabbedPane_fuer_Vollansicht_karten().add(vpanel);
                       // -------------------------------------------------------
                       // Sagt den Viewer, dass sich geändert wird
                       vpanel.setNewTabbedPane(getTabbedPane_fuer_Vollansicht_karten());
                       // Followed later by setMode2(false), which calls LiegtVoll on every viewer
                       // in the first pane, these moved ones included.
                       vpanel.LiegtLinks(); 
                       vpanel.TitelUpdate(SelectedInhalt);
                       getTabbedPane_fuer_Vollansicht_karten().setSelectedIndex( getTabbedPane_fuer_Vollansicht_karten().getTabCount()-1);
                      }
		             
		      } // Endfor
               
            }
          }catch(Exception ex){}
          
         try
         {
         this.setMode2(false);                          
         // Index 1 is the second pane added by Modus_2; if it is absent, the exception is
         // swallowed and the field is not set to null.
         getPanel_fuer_TabbedPane_fuer_Vollansicht_karten().remove(1);
         TabbedPane_fuer_Vollansicht_karten_2=null;
         }
         catch(Exception ex){}
    
    }

   void  Modus_2_Button_actionPerformed(ActionEvent e) 
    {
     // Re-lays out the existing tabs first, then creates a fresh second pane for new content.
     this.setMode2(true);
     TabbedPane_fuer_Vollansicht_karten_2=createTabbedPane_fuer_Vollansicht_karten_2();
     // Adds the pane only when the panel holds just the first pane, so the panel never gets a
     // third column.
     if(getPanel_fuer_TabbedPane_fuer_Vollansicht_karten().getComponentCount()==1)
      {
        getPanel_fuer_TabbedPane_fuer_Vollansicht_karten().add(TabbedPane_fuer_Vollansicht_karten_2);
      }
      
     Modus_2_Button.setVisible(false);
     Modus_1_Button.setVisible(true);
    
    }

  
    void Info_Button_actionPerformed(ActionEvent e) {
         new InfoAboutDialog(this);
    }

    void EXIT_Button_actionPerformed(ActionEvent e) {
     // Ends the process immediately, with no confirmation.
     System.exit(0);
    }


  
   void property_Button_actionPerformed(ActionEvent e) {
        new DialogProperty(this,messages.getString("properties"),  messages,this);
   }


  
  
  void Reserved_Button_2_actionPerformed(ActionEvent e)
   {
  
   }

    
   void Reserved_Button_3_actionPerformed(ActionEvent e)
   {
    
   }

 void SpracheComboBox_itemStateChanged(ItemEvent e) {
    // The item is compared ignoring case, so "EN" and "en" both take this branch.
    if ((((Choice)e.getSource()).getSelectedItem().toString().equalsIgnoreCase("EN")))
     {
      // "EN" gives Locale("en","US") and also changes the JVM default locale to English.
      currentLocale = new Locale(((Choice)e.getSource()).getSelectedItem().toString().toLowerCase(),"US");
      Locale.setDefault(Locale.ENGLISH);
      System.out.println(currentLocale.toString());
     }
     else
     {
     
	   // Uses the code as both language and country, e.g. "de" gives de_DE.
	   currentLocale = new Locale(((Choice)e.getSource()).getSelectedItem().toString().toLowerCase(),((Choice)e.getSource()).getSelectedItem().toString().toUpperCase());
     }
   // Throws MissingResourceException if no matching or fallback bundle exists, leaving the
   // tooltips unchanged.
   messages=ResourceBundle.getBundle("propertys.GViewer",currentLocale);
    
     Help_Button.setToolTipText(messages.getString("hilfe"));
     EXIT_Button.setToolTipText(messages.getString("exit_b"));
     // Reads the key "Info" here, whereas jbInit sets the fixed text "Info".
     Info_Button.setToolTipText(messages.getString("Info"));
     Open_Button.setToolTipText(messages.getString("open"));
     Modus_1_Button.setToolTipText(messages.getString("one_vie"));
     Modus_2_Button.setToolTipText(messages.getString("two_view"));
     property_Button.setToolTipText(messages.getString("properties"));
     
     
}

}
