/**
 * Contract for a tree entry with a name, part path, parent node and two compareTo overloads.
 */
interface KOMENTAR {

    public String getImageName();

    public String getTeilPfad();

    public String toString();

    public Object getVaterKnoten();

    public int compareTo(Object o);

    public int compareTo(KOMENTAR k);
}
