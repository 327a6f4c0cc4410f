/**
 * Holds one text entry of the directory: its image name, a partial path, an absolute path and the
 * parent node it belongs to. The absolute path stays empty when the three-argument constructor is
 * used. Entries are ordered by their numeric image name and matched by their partial path.
 */
class TEXT implements KOMENTAR 
{
    private String DicomImageName = "";
    private String PFAD = "";
   
    
    private  String ABSOLUTE_PFAD = "";
    private java.lang.Object vaterKnoten = null; 



    public TEXT(String DicomImageName,String PFAD,java.lang.Object vaterKnoten) 
    {
      this.DicomImageName = DicomImageName;
      this.PFAD = PFAD;
      this.vaterKnoten = vaterKnoten;
    }
    
    public TEXT(String DicomImageName,String PFAD,String ABSOLUTE_PFAD,java.lang.Object vaterKnoten) 
    {
      this.DicomImageName   = DicomImageName;
      this.PFAD             = PFAD;
      this.vaterKnoten      = vaterKnoten;
      this.ABSOLUTE_PFAD    = ABSOLUTE_PFAD;
    }
    
    
    public java.lang.Object getVaterKnoten()
    {
    	return this.vaterKnoten;
    }
    
    public String getImageName()
    {
    	return this.DicomImageName;
    }
    
    public String getTeilPfad()
    {
    	return this.PFAD;
    }
  
    public String  getVollPfad()
    {
    	return this.ABSOLUTE_PFAD;
    }
    
    public String toString() 
    {
    	return DicomImageName;
    }
	 
  /**
   * For another TEXT, both image names are parsed as integers and the argument's value is compared
   * to this one's, so the order is descending. For example, this "3" against "5" gives 1, which
   * places this entry after. A non-numeric name throws NumberFormatException. Any other object is
   * compared by name, ignoring case.
   */
  public int compareTo(java.lang.Object o) 
  {               
        int counter = 0;    
        if(o instanceof TEXT) 
        {
            counter = new Integer(((TEXT)o).getImageName()).compareTo(new Integer(this.getImageName()));  
                  
        } 
        else 
        {
            counter = toString().compareToIgnoreCase(o.toString());
        }
     return counter;           
   }   

  /**
   * Uses the same descending numeric order against any KOMENTAR, with no fallback when a name is
   * not a number.
   */
  public int compareTo(KOMENTAR o) 
  {               
        int counter = 0;    
        
            counter = new Integer(o.getImageName()).compareTo(new Integer(this.getImageName()));  
                  
        
     return counter;           
   }   

	    /**
	     * Two entries match when their partial paths are equal; image name and absolute path are
	     * ignored. A null argument throws.
	     */
	    public boolean equals(TEXT t)
	    {
	       if(t.getTeilPfad().equals(this.PFAD)) 
	       {
	       	 return true;
	       }
	       else
	       {
	       	  return false;
	       }	
	    }




}
