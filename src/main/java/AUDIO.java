/**
 * Holds a name, a relative path, an optional full path and a parent node object for one entry, and
 * orders entries by reading their names as integers. All four values are set once by a
 * constructor; the three-argument constructor leaves the full path empty. equals(AUDIO) compares
 * only the relative path.
 */
class AUDIO implements KOMENTAR
{
 private String DicomImageName="";
 private String PFAD="";
 private String ABSOLUTE_PFAD="";
 private Object vaterKnoten;

  public AUDIO(String DicomImageName, String PFAD, Object vaterKnoten)
  {
   this.DicomImageName=DicomImageName;
   this.PFAD=PFAD;
   this.vaterKnoten=vaterKnoten;
  }

  public AUDIO(String DicomImageName, String PFAD,String ABSOLUTE_PFAD, Object vaterKnoten)
  {
   this.DicomImageName=DicomImageName;
   this.PFAD=PFAD;
   this.vaterKnoten=vaterKnoten;
   this.ABSOLUTE_PFAD=ABSOLUTE_PFAD;
  }

  public Object getVaterKnoten()
  { return this.vaterKnoten; }

  public String getImageName()
  {     return DicomImageName;    }

  public String getTeilPfad()
  {     return PFAD;             }

  public String getVollPfad()
  {           return ABSOLUTE_PFAD;  }

  public String toString()
  {              return DicomImageName;           }

  /**
   * With an AUDIO argument, both names are parsed as integers and the argument is compared to this
   * one, so the order is descending: for this "3" and other "10", 10.compareTo(3) is positive. A
   * non-numeric name throws NumberFormatException, and other objects compare by text, ignoring
   * case.
   */
  public int compareTo(Object toCompare)
  {

        AUDIO toCompareImage=null;
  
        int number=0;

         if(toCompare instanceof AUDIO)
          { toCompareImage = (AUDIO)toCompare;
            Integer to_compare=new Integer( toCompareImage.getImageName());
            Integer this_compared=new Integer( this.getImageName());
            number=to_compare.compareTo(this_compared); 
          }      
              else
                 number = this.toString().compareToIgnoreCase( toCompare.toString());

        return number;
  }

/**
 * Uses the same descending numeric rule for any KOMENTAR, with no text fallback.
 */
public int compareTo(KOMENTAR toCompare)
{

 int number=0;

        Integer to_compare=new Integer( toCompare.getImageName());
        Integer this_compared=new Integer( this.getImageName());
        number=to_compare.compareTo(this_compared);

        return number;
  }




  /**
   * Entries with equal relative paths match even if their names or full paths differ.
   */
  public boolean equals(AUDIO toCompare)
  {

    if(toCompare.getTeilPfad().equals(this.PFAD)) return true; else return false;


  }

}
