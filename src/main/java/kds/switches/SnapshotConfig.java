/*
 * Snapshot settings mapped to JSON names through Gson annotations; a fresh instance is disabled,
 * with versionCode "0" and a default script, and the fixed serialVersionUID keeps serialized forms
 * compatible.
 */
package kds.switches;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class SnapshotConfig implements Serializable {

  public static final long serialVersionUID = -3536066849000966677L;

  /**
   * 是否开启,默认false
   */
  @SerializedName("enable")
  public boolean enable = false;

  /**
   * 是否在versionCode中
   * 格式：xx,xx
   */
  @SerializedName("versionCode")
  public String versionCode = "0";

  /**
   * js string
   */
  @SerializedName("jsString")
  public String jsString = "var snapshotScript = 1; snapshotScript;";
}
