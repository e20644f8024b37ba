/*
 * Carries one disease entry, with Gson mapping the JSON keys to the m-prefixed fields, and can
 * pass through Java serialization.
 */
package app.disease;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DiseaseItem implements Serializable {
    /**
     * Changing this value makes earlier serialized instances fail to deserialize.
     */
    public static final long serialVersionUID = -4392377696196489986L;
    @SerializedName("diseaseId")
    public int mDiseaseId;
    @SerializedName("diseaseName")
    public String mDiseaseName;
    @SerializedName("order")
    public int mOrder;
    @SerializedName("subject")
    public String mSubject;
}
