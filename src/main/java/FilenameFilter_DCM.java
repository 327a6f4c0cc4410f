/*
 * Accepts file names ending in ".DCM"; the match is case-sensitive, so ".dcm" is rejected.
 */
import java.io.File;

    class FilenameFilter_DCM implements java.io.FilenameFilter
     {
       public boolean accept(File dir, String filename)
       {
         if (filename.endsWith(".DCM")) return true;
         else
           return false;
       }
    }
