/**
 * Declares name, path, parent-node and two compareTo accessors for images.
 */
interface IMAGE
{
public String getImageName();
public String getTeilPfad();
public String toString();
public Object getVaterKnoten();
public int  compareTo(Object obj);
public int compareTo(IMAGE obj);
}
