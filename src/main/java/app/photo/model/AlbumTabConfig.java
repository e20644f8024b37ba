/*
 * Holds album tab settings read by Gson, with each field filled from the JSON key named on its
 * annotation; the int fields stay 0 and the array stays null when their keys are missing.
 */
package app.photo.model;

import com.velbeno.gifshow.model.CDNUrl;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class AlbumTabConfig implements Cloneable, Serializable {

  @SerializedName("bottomSelectionShowLimit")
  public int mBottomSelectionShowLimit;

  @SerializedName("originTagPic")
  public CDNUrl[] mOriginTagPic;

  @SerializedName("rightCornerShowLimit")
  public int mRightCornerShowLimit;

  @SerializedName("openCameraAlbumTab")
  public int mOpenCameraAlbumTab;

  @SerializedName("type")
  public int mType;

}
