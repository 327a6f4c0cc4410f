/*
 * Constant colours: black for backgrounds and white for foregrounds.
 */
import java.awt.Color;

 interface Colors 
 {
  public static Color  background   =  Color.black  ;

  public static Color  fordergrund = Color.white;

}
