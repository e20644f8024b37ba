/*
 * Gson-mapped holder for the "liveStatus" integer, serializable with a fixed serialVersionUID.
 */
package app.live3;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveStatusInfo implements Serializable {
  public static final long serialVersionUID = 3624688898586324782L;
  @SerializedName("liveStatus")
  public int mLiveStatus;
}
