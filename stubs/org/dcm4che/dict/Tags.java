/*
 * Stand-in for dcm4che 1.x (not served by any registry): the tags that the viewer reads from a
 * DICOMDIR, numbered as the DICOM standard numbers them.
 */
package org.dcm4che.dict;

public class Tags {

    public static final int StudyDate = 0x00080020;
    public static final int Modality = 0x00080060;
    public static final int PatientName = 0x00100010;
    public static final int PatientID = 0x00100020;
    public static final int StudyID = 0x00200010;
    public static final int SeriesNumber = 0x00200011;
    public static final int InstanceNumber = 0x00200013;
}
