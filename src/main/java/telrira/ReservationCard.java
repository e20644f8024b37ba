/*
 * Serializable card data mapped from the JSON keys canShow, desc, hasRedDot and reservationId; it
 * only holds values.
 */
package telrira;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReservationCard implements Serializable {
    public static final long serialVersionUID = 3231183525057321069L;
    @SerializedName("canShow")
    public boolean canShow;
    @SerializedName("desc")
    public String desc;
    @SerializedName("hasRedDot")
    public boolean hasRedDot;
    @SerializedName("reservationId")
    public String reservationId;
}
