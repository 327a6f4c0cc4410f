/*
 * Holds the tree-node icons as constant fields of an interface, so each image is loaded once, on
 * first use of the interface, and every node renderer shares it. Paths resolve through getResource
 * on the interface's own class, so "images/..." is looked up from the interface's package.
 */
import javax.swing.ImageIcon;

 /**
  * Icons of the DICOMDIR tree nodes, loaded once from images/ beside the classes.
  */
 interface Images_for_DIR_tree 
 {
  public static ImageIcon  root_all_Icon               = new ImageIcon(Images_for_DIR_tree.class.getResource("images/root_all.gif"));
  public static ImageIcon  patient_all_Icon            = new ImageIcon(Images_for_DIR_tree.class.getResource("images/patient_all.gif"));
  public static ImageIcon  studie_serie_clossed_Icon   = new ImageIcon(Images_for_DIR_tree.class.getResource("images/studie_serie_clossed.gif"));
  public static ImageIcon  studie_serie_expand_Icon    = new ImageIcon(Images_for_DIR_tree.class.getResource("images/studie_serie_expand.gif"));
  public static ImageIcon  serie_play_all_Icon         = new ImageIcon(Images_for_DIR_tree.class.getResource("images/serie_play_all.gif"));
  public static ImageIcon  file_tree_Icon              = new ImageIcon(Images_for_DIR_tree.class.getResource("images/file_tree.gif"));
  public static ImageIcon  audio_Icon                  = new ImageIcon(Images_for_DIR_tree.class.getResource("images/audio.gif"));
  public static ImageIcon  text_Icon                   = new ImageIcon(Images_for_DIR_tree.class.getResource("images/text.gif"));

}
