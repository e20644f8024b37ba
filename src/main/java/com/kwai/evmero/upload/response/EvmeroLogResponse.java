/*
 * Log upload response extended with two flags that Gson reads from the JSON keys named in
 * SerializedName.
 */
package com.kwai.evmero.upload.response;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.velbeno.gifshow.log.policy.LogPolicy;
import com.kuaishou.android.vader.config.LogResponse;

import java.io.Serializable;

/**
 * Evmero Response.
 */
@Keep
public class EvmeroLogResponse extends LogResponse implements Serializable {

  public static final long serialVersionUID = -1746290249409750361L;
  //是否打开心跳
  @SerializedName("enableHeartBeat")
  public Boolean mEnableHeartBeat = null;

  @SerializedName("connected")
  public boolean mDebugLoggerConfigEnable = false;

  public EvmeroLogResponse(long deviation, LogPolicy logPolicy) {
    super(deviation, logPolicy);
  }

}
