/*
 * Serializable response model carrying an integer trace code and follow status, mapped from Gson
 * field keys.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FollowState implements Serializable {

    public static final long serialVersionUID = -6051763738871938486L;

    @SerializedName("traceCode")
    public int mTraceCode;
    @SerializedName("followStatus")
    public int mFollowStatus;
}
