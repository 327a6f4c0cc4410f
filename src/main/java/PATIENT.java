/*
 * Holds one patient's name and ID and the list of studies added to that patient.
 */
import java.util.Vector;

class PATIENT {

    private String PATIENT_NAME = "";
    private String PATIENT_ID = "";
    private Vector STUDIES_VECTOR;      // Vektor von STUDIE CLASSEN

    public PATIENT(String patientenName) {
        this.PATIENT_NAME = patientenName;
        // Without an explicit ID, the patient gets the ID 0 as text.
        this.PATIENT_ID = "0";
        STUDIES_VECTOR = new Vector();
    }

    public PATIENT(String patientenName, String patienten_ID) {
        this.PATIENT_NAME = patientenName;
        this.PATIENT_ID = patienten_ID;
        STUDIES_VECTOR = new Vector();
    }

    public String getPatientName() {

        return PATIENT_NAME;
    }

    public String getPatientID() {

        return PATIENT_ID;
    }

    /**
     * Hands out the live vector, so elements added through it belong to this patient.
     */
    public Vector getStudiesVector() {
        return STUDIES_VECTOR;
    }

    public void addNewStudie(STUDIE lstudie) {
        STUDIES_VECTOR.addElement(lstudie);
    }

    public String toString() {
        return PATIENT_NAME;
    }

    /**
     * Overloads rather than overrides equals: two patients match only if both name and ID are
     * equal.
     */
    public boolean equals(PATIENT lpatient) {

        if (lpatient.getPatientName().equals(PATIENT_NAME) & lpatient.getPatientID().equals(PATIENT_ID)) {
            return true;
        }
        return false;
    }
}
