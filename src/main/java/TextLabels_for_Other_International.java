/**
* Interface gibt text fuer die labels in andere sprache als Deutsche wieder
*/
interface TextLabels_for_Other_International 
{
	 static final String Programm_Name                 ="DICOMViewer";
	 /**
	  * Asks the user to raise the screen resolution to at least 1152*864 and restart.
	  */
	 static final String Dialog_Display_very_small     = "Achtung, Dieses Program benötigt eine mindest Bildschirmauflösung von 1152*864 Pixel.\n"
	 		                                             + "Erhöhen Sie Bitte ihre Bildschirmauflösung und starten Sie das Progrann neu.";
	 
	 
	 
	

}
