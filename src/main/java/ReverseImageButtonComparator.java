/*
 * Orders ImageButtons by the integer image number in their file info, smallest first, despite the
 * class name.
 */
import java.util.Comparator;

class ReverseImageButtonComparator implements Comparator {

    public int compare(Object a, Object b) {
       Integer zahlA=new Integer(0);
       Integer zahlB=new Integer(0);
       

        try {
           
             zahlB = new Integer( ((ImageButton) b).getFI().Image_ID_Number.trim());
             zahlA = new Integer( ((ImageButton) a).getFI().Image_ID_Number.trim());
        }
        catch (Exception ex) {
        }
       
        
        // Equal numbers give 1 rather than 0, so ties never compare equal.
        if (zahlA.equals( zahlB))
        {
            return 1;
        }
        return zahlA.compareTo(zahlB);
    }
}
