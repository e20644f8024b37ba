/*
 * Holds a show type code and a business id, read by Gson from the keys "showType" and "bizId".
 */
package app.photo.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class BizShowInfo implements Serializable {
    public static final long serialVersionUID = 3223465228609262969L;

    @SerializedName("showType")
    public int mShowType;

    @SerializedName("bizId")
    public String mBizId;
}
