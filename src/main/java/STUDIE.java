/*
 * Holds a study's name, date and parent node, and collects its series in insertion order.
 */
import java.util.Vector;

// repräsentiert eine gesamte identifizierte Studie
class STUDIE {

    private String STUDIE_NAME = "";
    private Vector SERIES_VECTOR;      // Vektor von SERIE CLASSEN
    private String DATUM = "";
    private Object vaterKnoten;

    public STUDIE(String studiename, Object vaterKnoten) {
        this.STUDIE_NAME = studiename;
        this.DATUM = "";
        // Studies built without a date carry the empty string as their date.
        SERIES_VECTOR = new Vector();
        this.vaterKnoten = vaterKnoten;
    }

    public STUDIE(String studiename, String datum, Object vaterKnoten) {
        this.STUDIE_NAME = studiename;
        this.DATUM = datum;
        SERIES_VECTOR = new Vector();
        this.vaterKnoten = vaterKnoten;
    }

    public String getName() {

        return STUDIE_NAME;
    }

    public String getDatum() {

        return DATUM;
    }

    /**
     * Live vector of SERIE entries; addSerie appends to this same vector.
     */
    public Vector getSerieVector() {
        return SERIES_VECTOR;
    }

    public void addSerie(SERIE lserie) {
        SERIES_VECTOR.addElement(lserie);
    }

    public String toString() {
        return STUDIE_NAME;
    }

    public Object getVaterKnoten() {
        return vaterKnoten;
    }

    /**
     * Overload requiring equal name and equal date, so two studies with the same name, one dated
     * and one undated, do not match.
     */
    public boolean equals(STUDIE lstudie) {

        if (lstudie.getName().equals(STUDIE_NAME) && lstudie.getDatum().equals(DATUM)) {
            return true;
        }
        return false;
    }
}
