/*
 * Holds the button icons as constant fields of an interface, so each one is created once, when the
 * interface is first initialised, and every class that reads it gets the same instance. Because
 * getResource is called on the interface's own class, each "images/..." path resolves from the
 * interface's package. The tests rely on this shared identity: they find a button by comparing its
 * getIcon() with one of these fields using ==, not by comparing image content.
 */
import javax.swing.ImageIcon;

 /**
  * Icons of the buttons, loaded once from images/ beside the classes.
  */
 interface Images_for_Buttons 
 {
  public static ImageIcon  open_Button_Icon        = new ImageIcon(Images_for_Buttons.class.getResource("images/open.gif"));
  public static ImageIcon  help_Button_Icon        = new ImageIcon(Images_for_Buttons.class.getResource("images/help.gif"));
  public static ImageIcon  info_Button_Icon        = new ImageIcon(Images_for_Buttons.class.getResource("images/info.gif"));
  public static ImageIcon  exit_Button_Icon        = new ImageIcon(Images_for_Buttons.class.getResource("images/exit.gif"));
  public static ImageIcon  properties_Button_Icon  = new ImageIcon(Images_for_Buttons.class.getResource("images/properties.gif"));
  public static ImageIcon  Modus_1_Button_Icon     = new ImageIcon(Images_for_Buttons.class.getResource("images/modus_1.gif"));
  public static ImageIcon  Modus_2_Button_Icon     = new ImageIcon(Images_for_Buttons.class.getResource("images/modus_2.gif"));
  /**
   * The tests find the close buttons of preview, viewer and help tabs by this exact instance, so a
   * close button must be given this field itself; a second ImageIcon loaded from the same file
   * would not match.
   */
  public static ImageIcon  kill_Button_Icon        = new ImageIcon(Images_for_Buttons.class.getResource("images/kill.gif"));
  public static ImageIcon  toRechts_Button_Icon    = new ImageIcon(Images_for_Buttons.class.getResource("images/to_rechts.gif"));
  public static ImageIcon  toLinks_Button_Icon     = new ImageIcon(Images_for_Buttons.class.getResource("images/to_links.gif"));
  public static ImageIcon  zurueck_Button_Icon     = new ImageIcon(Images_for_Buttons.class.getResource("images/zurueck.gif"));
  public static ImageIcon  vorwerds_Button_Icon    = new ImageIcon(Images_for_Buttons.class.getResource("images/vorwerds.gif"));

}
