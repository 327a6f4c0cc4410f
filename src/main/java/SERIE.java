/*
 * Holds a named series with its modality, its parent node and a vector of IMAGE entries, plus an
 * optional SERIE_PLAY that callers attach and detach.
 */
import java.util.Vector;

class SERIE {

    private String SERIE_NAME = "";
    private Vector IMAGES_VECTOR;      // Vektor von Image CLASSEN
    private Object vaterKnoten;
    private String modality = "";
    private SERIE_PLAY sp = null;

    /**
     * This constructor leaves the modality empty, so toString then shows the name followed by
     * empty parentheses.
     */
    public SERIE(String seriename, Object vaterKnoten) {
        this.SERIE_NAME = seriename;
        this.vaterKnoten = vaterKnoten;
        IMAGES_VECTOR = new Vector();
    }

    public SERIE(String seriename, Object vaterKnoten, String modality) {
        this.SERIE_NAME = seriename;
        this.modality = modality;
        this.vaterKnoten = vaterKnoten;
        IMAGES_VECTOR = new Vector();
    }

    public void setModality(String modality) {

        this.modality = modality;
    }

    public String getName() {

        return SERIE_NAME;
    }

    public String getModality() {
        return modality;
    }

    public Vector getImageVector() {
        return IMAGES_VECTOR;
    }

    /**
     * Replaces the vector outright; later addNewImage calls go into the new one.
     */
    public void setImageVector(Vector u) {
        IMAGES_VECTOR = u;
    }

    public void addNewImage(IMAGE limage) {

        IMAGES_VECTOR.addElement(limage);
    }

    public void addSeriePlay(SERIE_PLAY sp) {
        this.sp = sp;
    }

    public void removeSeriePlay() {
        sp = null;
    }

    public SERIE_PLAY getSeriePlay() {
        return sp;
    }

    /**
     * True only while a SERIE_PLAY is attached through addSeriePlay and not yet removed.
     */
    public boolean hasSeriePlay() {
        if (sp != null) {
            return true;
        }
        return false;
    }

    /**
     * Name with the modality in parentheses; for example, a series 4 with modality CT reads 4(CT).
     */
    public String toString() {
        return (SERIE_NAME + "(" + modality + ")");
    }

    /**
     * Overload that matches on the name alone; modality and images are not compared.
     */
    public boolean equals(SERIE lserie) {

        if (lserie.getName().equals(SERIE_NAME)) {
            return true;
        }
        return false;
    }

    public Object getVaterKnoten() {
        return vaterKnoten;
    }
}
