/*
 * Orders DICOM_IMAGE objects by their names parsed as integers in ascending order, the reverse of
 * DICOM_IMAGE's own compareTo.
 */
import java.util.Comparator;

class DICOM_IMAGE_Comparator implements Comparator
{

    DICOM_IMAGE_Comparator()
    {}

	/**
	 * For any pair that is not two DICOM_IMAGE objects, it returns -1 without inspecting them,
	 * whichever order they come in.
	 */
	public int compare(Object o1, Object o2)
	{
	 int number=-1;
	 if(o1 instanceof DICOM_IMAGE && o2 instanceof DICOM_IMAGE)
	  {

	   DICOM_IMAGE o11=(DICOM_IMAGE)o1;
	   DICOM_IMAGE o12=(DICOM_IMAGE)o2;
  
            Integer toCompare1=new Integer(o11.getImageName());
            Integer toCompare2=new Integer( o12.getImageName());
            number=toCompare1.compareTo(toCompare2); 
           }

        return number;
      }

	/**
	 * This is an overload, so calls through the Comparator interface reach compare(Object, Object)
	 * instead; the ascending rule is the same.
	 */
	public int compare(DICOM_IMAGE o1, DICOM_IMAGE o2)
	{

           Integer toCompare1=new Integer(o1.getImageName());
           Integer toCompare2=new Integer( o2.getImageName());
           int number=toCompare1.compareTo(toCompare2); 

        return number;

	}


}
