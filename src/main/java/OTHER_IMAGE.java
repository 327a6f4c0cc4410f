/**
 * An IMAGE entry holding a name, a file type, a part path and its parent node. Both compareTo
 * methods parse the two names as integers and compare the other's number with this one's, which
 * sorts in descending order: with this named 3 and the other 5, the result is positive. A
 * non-IMAGE argument falls back to a case-insensitive comparison of the toString texts. Names that
 * are not numbers make new Integer throw NumberFormatException. equals here is an overload that
 * matches on the part path alone.
 */
class OTHER_IMAGE implements IMAGE {

    private String OtherImageName = "";
    private String TYP_IMAGE = "";
    private String PFAD = "";
    Object vaterKnoten;

    public OTHER_IMAGE(String other_ImageName, String teilPfad_von_other_Image, String dateityp, Object vaterKnoten) {
        this.OtherImageName = other_ImageName;
        this.PFAD = teilPfad_von_other_Image;
        this.TYP_IMAGE = dateityp;
        this.vaterKnoten = vaterKnoten;
    }

    public Object getVaterKnoten() {
        return vaterKnoten;
    }

    public String getImageName() {
        return OtherImageName;
    }

    public int compareTo(Object o) {

        int vergleichNr = 0;
        if (o instanceof IMAGE) {
            IMAGE ll = (IMAGE) o;

            Integer zahl1 = new Integer(ll.getImageName());
            Integer zahl2 = new Integer(this.getImageName());
            vergleichNr = zahl1.compareTo(zahl2);
        } 
        else {
            vergleichNr = this.toString().compareToIgnoreCase(o.toString());
        }

        return vergleichNr;
    }
    
    public int compareTo(IMAGE limage) {
    	
    	 int vergleichNr = 0;
        Integer zahl1 = new Integer(limage.getImageName());
        Integer zahl2 = new Integer(this.getImageName());
        vergleichNr = zahl1.compareTo(zahl2);
      
          return vergleichNr;
    }

    public String getTypImage() {
        return TYP_IMAGE;
    }

    public String getTeilPfad() {
        return PFAD;
    }

    public String toString() {
        return OtherImageName;
    }

    public boolean equals(OTHER_IMAGE limage) {

        if (limage.getTeilPfad().equals(PFAD)) {
            return true;
        }
        return false;
    }
}
