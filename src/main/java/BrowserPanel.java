/*
 * Builds a browser tab inside a JTabbedPane. One constructor loads a bundled help or index page
 * chosen by an index code, and the other loads a given address; both record the first page as
 * history entry 0. Activated hyperlinks load their target, drop history entries from the new
 * position on, and append the new URL. The back and forward buttons move selectedIndex through
 * that history and reload the entry there, while count holds the index of the last entry added by
 * a link. The close button removes the panel from its tabbed pane.
 */
import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.URL;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * A tab page with a read-only HTML view, back and forward buttons, and a button that closes the
 * tab. Followed links are kept in LinksListe, and selectedIndex points at the entry shown.
 */
class BrowserPanel   extends Panel
{

 /**
  * Page selector for the index constructor: 1 loads the help page for the current language, 2
  * loads index.htm, and any other value loads no page.
  */
 int index=0;

 JPanel           contentpane;
 JScrollPane      jScrollPane = new JScrollPane();
 JEditorPane      jEditorPane = new JEditorPane();
 private JTabbedPane VaterTabbedPane1;
 Cursor           defaultCursor;
 Cursor           handCursor;

 JButton zurück = new JButton(Images_for_Buttons.zurueck_Button_Icon);

 JButton vorwerds = new JButton(Images_for_Buttons.vorwerds_Button_Icon);

 /**
  * Holds URLs in visiting order; selectedIndex marks the shown entry and count the last entry
  * added by a followed link.
  */
 Vector LinksListe = new Vector();
 /**
  * -1 means nothing is recorded yet; both constructors set it to 0 after the first page.
  */
 int selectedIndex=-1;
 int count=0;

  /**
   * Exceptions while building the view are printed and swallowed, so a failed setup still yields a
   * partly built panel.
   */
  BrowserPanel(int index, JTabbedPane JTT)
  {
      VaterTabbedPane1=JTT;

      setBackground(Colors.background);


       this.index=index;
     try
       {
          HTMLViewer();
       }
       catch(Exception e)
       { e.printStackTrace();    }
  }

  /**
   * Loads the given address directly; like the help page, it becomes history entry 0.
   */
  BrowserPanel(String SERVER_ADRESSE, JTabbedPane JTT)
  {
    setBackground(Colors.background);
    VaterTabbedPane1=JTT;
    try
    { 
     HTMLViewer(SERVER_ADRESSE);
    }
    catch(Exception e)
    { e.printStackTrace();    }
  }

  /**
   * Unlike HTMLViewer(), this version leaves the three buttons at their default size and
   * background.
   */
  private void HTMLViewer(String SERVER_ADRESSE)  throws Exception
  {
    this.setLayout(new  BorderLayout());
    jEditorPane.setEditable(false);

    setBackground(Colors.background);


    JPanel hilfe_panel = new JPanel();
    hilfe_panel.setLayout(new  FlowLayout(FlowLayout.RIGHT,3,6));
    hilfe_panel.setBackground(Colors.background);

    JButton killB = new JButton(Images_for_Buttons.kill_Button_Icon);
    killB.setPreferredSize(new Dimension(27,27));

    // As in the help panel, both buttons start disabled until a link is followed.
    zurück.setEnabled(false);
    vorwerds.setEnabled(false);

    hilfe_panel.add(zurück);
    hilfe_panel.add(vorwerds);
    hilfe_panel.add(killB);
    killB.addActionListener(new ActionListener()
                            {public void actionPerformed(ActionEvent e)
                              { killB_actionPerformed(e);}
                            });
   zurück.addActionListener(new ActionListener()
                            {public void actionPerformed(ActionEvent e)
                              {zurück_actionPerformed(e);}
                            });
   vorwerds.addActionListener(new ActionListener()
                            {public void actionPerformed(ActionEvent e)
                              {vorwerds_actionPerformed(e);}
                            });

    defaultCursor = this.getCursor();
    handCursor = new Cursor(Cursor.HAND_CURSOR);

    this.add(hilfe_panel,BorderLayout.NORTH);
    this.add(jScrollPane, BorderLayout.CENTER);
    jScrollPane.getViewport().add(jEditorPane, null);
    jEditorPane.addHyperlinkListener(new HyperlinkListener()
                                             { public void hyperlinkUpdate(HyperlinkEvent e)
                                               { frameHilfe_hyperlinkUpdate(e);}
                                             });
    try
    {
     System.out.println("§§§§§§§§§:"+SERVER_ADRESSE);
     // A malformed address raises MalformedURLException, which is an IOException, so the catch
     // below shows the error text instead.
     jEditorPane.setPage(new URL(SERVER_ADRESSE));

     killB.setToolTipText( GViewer.messages.getString("killbutton"));
     }
     catch(IOException e)
     {
      jEditorPane.setText( GViewer.messages.getString("Fehler_beim_Anzeigen_der_Datei"));
     }
     // Entry 0 is whatever getPage() reports after the attempt, so it is recorded even when
     // loading failed.
     LinksListe.addElement(jEditorPane.getPage());   selectedIndex=0;
  }

  private void HTMLViewer() throws Exception
  {
    this.setLayout(new  BorderLayout());
    jEditorPane.setEditable(false);
    setBackground(Colors.background);
    JPanel hilfe_panel = new JPanel();
    hilfe_panel.setLayout(new  FlowLayout(FlowLayout.RIGHT,3,6));
    hilfe_panel.setBackground(Colors.background);
    JButton killB = new JButton(Images_for_Buttons.kill_Button_Icon);
    killB.setPreferredSize(new Dimension(27,27));
    zurück.setPreferredSize(new Dimension(27,27));
    vorwerds.setPreferredSize(new Dimension(27,27));
    zurück.setEnabled(false);
    vorwerds.setEnabled(false);
    hilfe_panel.add(zurück);
    hilfe_panel.add(vorwerds);
    zurück.setBackground(Colors.background);
    vorwerds.setBackground(Colors.background);
    killB.setBackground(Colors.background);
    hilfe_panel.add(killB);
    killB.addActionListener(new ActionListener()
                            {public void actionPerformed(ActionEvent e)
                              {killB_actionPerformed(e);}
                            });
   zurück.addActionListener(new ActionListener()
                            {public void actionPerformed(ActionEvent e)
                              {zurück_actionPerformed(e);}
                            });
   vorwerds.addActionListener(new ActionListener()
                            {public void actionPerformed(ActionEvent e)
                              {vorwerds_actionPerformed(e);}
                            });

    defaultCursor = this.getCursor();
    handCursor = new Cursor(Cursor.HAND_CURSOR);
    this.add(hilfe_panel,BorderLayout.NORTH);
    this.add(jScrollPane, BorderLayout.CENTER);
    jScrollPane.getViewport().add(jEditorPane, null);
    jEditorPane.addHyperlinkListener(new HyperlinkListener()
                                             { public void hyperlinkUpdate(HyperlinkEvent e)
                                               { frameHilfe_hyperlinkUpdate(e);}
                                             });
    try
     {
      // The help file name takes the current locale's language code as its prefix and is resolved
      // as a resource relative to the GViewer class.
      if(index==1) //1=HILFE_PANEL
         {
           // gViewerClass is looked up on first use and then reused.
           jEditorPane.setPage((gViewerClass == null ?
           (gViewerClass = lookupClass( "GViewer" )) :gViewerClass)

           .getResource(GViewer.currentLocale.getLanguage()+"_"+"hilfe.htm"));
           killB.setToolTipText( GViewer.messages.getString("killbutton"));
          }
        else
        if(index==2) //2=index.htm
         {
          jEditorPane.setPage((gViewerClass == null ?
           (gViewerClass = lookupClass( "GViewer" )) :gViewerClass).getResource("index.htm"));

          killB.setToolTipText( GViewer.messages.getString("killbutton"));
         }


      }
      catch(IOException e)
      {
       jEditorPane.setText( GViewer.messages.getString("Fehler_beim_Anzeigen_der_Datei"));
      }
           // With an index other than 1 or 2 no page is set, yet entry 0 is still recorded.
           LinksListe.addElement(jEditorPane.getPage());   selectedIndex=0;

  }

void killB_actionPerformed(ActionEvent e)
{
  // Only removes the tab; the history and buttons keep their state.
  VaterTabbedPane1.remove(this);

}

/**
 * Steps back one entry and reloads it. For example, with history [A,B,C], selectedIndex 2 and
 * count 2, it moves to 1, shows B and enables forward. At entry 0 it only disables itself.
 */
void zurück_actionPerformed(ActionEvent ev)
{
  JButton jb= (JButton)ev.getSource();
  if(selectedIndex==0)
    jb.setEnabled(false);
  try
  {
     if(selectedIndex>=1)
     { selectedIndex--;
       System.out.println("Zurück:"+LinksListe.elementAt(selectedIndex)+"SI:"+ selectedIndex + "COUNT:"+count);
       jEditorPane.setPage((URL)LinksListe.elementAt(selectedIndex));

     }
     else
      {
       zurück.setEnabled(false);


      }
}
  catch(IOException exc)
      {
       jEditorPane.setText( GViewer.messages.getString("Fehler_beim_Anzeigen_der_Datei"));
      }
      // The event source is the back button, so reaching entry 0 greys it out.
      if(selectedIndex==0)
         jb.setEnabled(false);
   // Forward is enabled after any followed link, even if the page shown is already the last one.
   if(count>0)
          vorwerds.setEnabled(true);

 }

/**
 * If selectedIndex is already past count-1, the shown entry is the last one, so nothing loads and
 * forward is disabled. For example, count 2 and selectedIndex 2 gives 1 < 2.
 */
void vorwerds_actionPerformed(ActionEvent e)
{
     JButton jb= (JButton)e.getSource();
     if( count-1 < selectedIndex)
       {if(count> 1)
              zurück.setEnabled(true);

         vorwerds.setEnabled(false);
         return;
       }

    try
     {
      // The index moves before the load, so a failed load still leaves it on the new entry.
      selectedIndex++;

      jEditorPane.setPage((URL)LinksListe.elementAt(selectedIndex));
      // One step forward leaves a page behind, and the last entry has none ahead.
      zurück.setEnabled(true);
      vorwerds.setEnabled(selectedIndex<count);
     }
      catch(IOException exc)
      {
       jEditorPane.setText( GViewer.messages.getString("Fehler_beim_Anzeigen_der_Datei"));
      }
}

/**
 * Handles the three hyperlink event types: activation follows the link, and entering or leaving a
 * link swaps the cursor.
 */
private  void frameHilfe_hyperlinkUpdate(HyperlinkEvent e)  {
    if (e.getEventType().equals(HyperlinkEvent.EventType.ACTIVATED))
      {
      try
        {
         // The page loads before the counters and history change, so a failed load leaves them
         // untouched. Entries ahead of the shown page are dropped, so the new page is the last.
         jEditorPane.setPage(e.getURL());
           selectedIndex++;   
            count=selectedIndex;
         // setSize keeps entries 0 to selectedIndex-1, so the new URL lands at selectedIndex. For
         // example, with [A,B,C] and A shown, a link to D makes selectedIndex 1 and count 1, trims
         // the list to [A] and then gives [A,D].
         LinksListe.setSize(selectedIndex);
         LinksListe.addElement( e.getURL());

         // The condition is true only at index 0, and after a successful link the index is at
         // least 1.
         if(selectedIndex==0 & selectedIndex>-1)
         zurück.setEnabled(false);          else
         zurück.setEnabled(true);

     System.out.println("URL Addiert:"+e.getURL().toString()+"SI:"+ selectedIndex + "COUNT:"+count);
         }
      catch(IOException ex)
         {
          jEditorPane.setText( GViewer.messages.getString("Fehler_beim_Anzeigen_der_Datei"));
         }
        // After a successful link, count equals selectedIndex, so forward is disabled; after a
        // failed load both values are unchanged.
        if(count == selectedIndex)
          vorwerds.setEnabled(false);

        }
    else if (e.getEventType().equals(HyperlinkEvent.EventType.ENTERED))
       this.setCursor(handCursor);
    else if (e.getEventType().equals(HyperlinkEvent.EventType.EXITED))
       this.setCursor(defaultCursor);
   }
  
  static Class gViewerClass;
  /**
   * Turns ClassNotFoundException into NoClassDefFoundError, so a missing class ends the load as an
   * error instead of a checked exception.
   */
  static Class lookupClass( String name )
      {
          try
              { return Class.forName( name );    }
          catch( ClassNotFoundException ex )
              {       throw new NoClassDefFoundError( ex.getMessage() );     }
      }

}
