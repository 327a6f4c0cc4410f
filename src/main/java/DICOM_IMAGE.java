/**
 * Describes one image entry by name, relative path, optional full path and parent node. It can
 * carry one AUDIO and one TEXT object, each null until set and replaced by any later call. Names
 * are parsed as integers and ordered descending, as in AUDIO, and equals(DICOM_IMAGE) compares
 * only the relative path.
 */
class DICOM_IMAGE implements IMAGE
{
 private String DicomImageName="";
 private String PFAD="";
 private String ABSOLUTE_PFAD="";
 private Object vaterKnoten;
 private  AUDIO audio=null; //FREMD KLASSE
 private  TEXT  text=null; //FREMDKLASSE


  public DICOM_IMAGE(String DicomImageName, String PFAD, Object vaterKnoten)
  {
   this.DicomImageName=DicomImageName;
   this.PFAD=PFAD;
   this.vaterKnoten=vaterKnoten;
  }

  public DICOM_IMAGE(String DicomImageName, String PFAD,String ABSOLUTE_PFAD, Object vaterKnoten)
  {
   this.DicomImageName=DicomImageName;
   this.PFAD=PFAD;
   this.vaterKnoten=vaterKnoten;
   this.ABSOLUTE_PFAD=ABSOLUTE_PFAD;
  }
 

  public void addNewAudio(AUDIO audio)
   {
     this.audio =audio;
   }

  public void addNewText(TEXT text)
   {
       this.text =text;
   }

  public AUDIO getAudioObjekt()
  { return this.audio; }

  public TEXT getTextObjekt()
  { return this.text; }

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
   * Any IMAGE argument goes through integer parsing, so a non-numeric name on either side throws
   * NumberFormatException; other objects fall back to case-insensitive text order.
   */
  public int compareTo(Object toCompare)
  {

        IMAGE toCompareImage=null;
  
        int number=0;

         if(toCompare instanceof IMAGE)
          { toCompareImage = (IMAGE)toCompare;
            Integer to_compare=new Integer( toCompareImage.getImageName());
            Integer this_compared=new Integer( this.getImageName());
            number=to_compare.compareTo(this_compared); 
          }      
              else
                 number = this.toString().compareToIgnoreCase( toCompare.toString());


        return number;


  }

/**
 * The argument is compared first: for this "2" and other "5", 5.compareTo(2) is positive, so
 * higher numbers sort first.
 */
public int compareTo(IMAGE toCompare)
{

 int number=0;

        Integer to_compare=new Integer( toCompare.getImageName());
        Integer this_compared=new Integer( this.getImageName());
        number=to_compare.compareTo(this_compared);


        return number;
  }




  /**
   * Two entries match when their relative paths are equal, whatever their names.
   */
  public boolean equals(DICOM_IMAGE toCompare)
  {

    if(toCompare.getTeilPfad().equals(this.PFAD)) return true; else return false;


  }


}
