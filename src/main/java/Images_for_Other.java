import javax.swing.ImageIcon;

 /**
  * Icons of the dialogs, loaded once from images/ beside the classes.
  */
 interface Images_for_Other 
 {
  public static ImageIcon  Dialog_Display_very_small_Other_Icon = new ImageIcon(Images_for_Other.class.getResource("images/display_very_small.gif"));

}
