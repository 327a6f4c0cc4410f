/*
 * Accepts file names ending in ".VERSION"; the match is case-sensitive, so lower-case endings are
 * rejected.
 */
import java.io.File;

    class FilenameFilter_VERSION implements java.io.FilenameFilter
     {
       public boolean accept(File dir, String filename)
       {
         if (filename.endsWith(".VERSION")) return true;
         else
           return false;
       }
    }
