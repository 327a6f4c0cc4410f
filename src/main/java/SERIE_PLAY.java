/*
 * Keeps a series name, its parent node, an optional folder and a vector of image paths. The folder
 * stays null until setFolder is called.
 */
import java.io.File;
import java.util.Vector;

class SERIE_PLAY {

    private String SERIE_NAME = "";
    private Object vaterKnoten = null;
    private File folder_vor_serie = null;
    private Vector vector_mit_image_pfaden = null;

    public SERIE_PLAY(String seriename, Object vaterKnoten) {
        this.SERIE_NAME = seriename;
        this.vaterKnoten = vaterKnoten;
        this.vector_mit_image_pfaden = new Vector();
    }

    /**
     * Replaces the vector created by the constructor rather than copying into it.
     */
    public void setPfadeVector(Vector vector_mit_image_pfaden) {
        this.vector_mit_image_pfaden = vector_mit_image_pfaden;
    }

    public Vector getPfadeVector() {
        return vector_mit_image_pfaden;
    }

    public void setFolder(File folder) {
        folder_vor_serie = folder;
    }

    public File getFolder() {
        return folder_vor_serie;
    }

    public String getName() {

        return SERIE_NAME;
    }

    public String toString() {
        return SERIE_NAME;
    }

    /**
     * Overload that matches on the name only; folder and paths are ignored.
     */
    public boolean equals(SERIE_PLAY lserie) {

        if (lserie.getName().equals(SERIE_NAME)) {
            return true;
        }
        return false;
    }

    public Object getVaterKnoten() {
        return vaterKnoten;
    }
}
