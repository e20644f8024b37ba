/*
 * Holds an author's identity tag as a title and an array of icon URLs, with JSON keys set by
 * @SerializedName and support for both Parceler and Java serialization.
 */
package com.kuaishou.android.model.feed;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.velbeno.gifshow.model.CDNUrl;

import java.io.Serializable;

import org.parceler.Parcel;

/**
 * 头像光环
 */
@Parcel
@Keep
public class LiveAuthorHeadIdentityTag implements Serializable {

  public static final long serialVersionUID = -6922514800498295115L;

  @SerializedName("text")
  public String mTitle;

  @SerializedName("iconUrls")
  public CDNUrl[] mIconUrls;
}
