/*
 * Groups PATIENT objects under one CD or DVD directory name, together with a root folder name that
 * starts empty. Patients are appended in call order, and getPatientsVector returns the field's own
 * vector.
 */
import java.util.Vector;

class CDDIR 
{
 private String CD_DIR_NAME="";
 private String CD_DIR_ROOT_FOLDER_NAME="";
 private   Vector PATIENTS_NAME_VECTOR;

  public CDDIR(String CD_DIR_NAME)
  {    this.CD_DIR_NAME=CD_DIR_NAME;   
      PATIENTS_NAME_VECTOR=new Vector(); 
   }

 public void setCD_DIR_ROOT_FOLDER_NAME(String CD_DIR_ROOT_FOLDER_NAME)
 {
  this.CD_DIR_ROOT_FOLDER_NAME=CD_DIR_ROOT_FOLDER_NAME;

 }
 public String getCD_DIR_ROOT_FOLDER_NAME()
 { return CD_DIR_ROOT_FOLDER_NAME;}

  public String getName()
  {  return CD_DIR_NAME;  }

 public Vector getPatientsVector()
 {  return PATIENTS_NAME_VECTOR;  }

 public void addNewPatient(PATIENT patient)
 {        PATIENTS_NAME_VECTOR.addElement(patient);        }

 public String toString()
 {  return "CD/DVD media: "+CD_DIR_NAME;          }

}
