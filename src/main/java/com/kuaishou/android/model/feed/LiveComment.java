/*
 * Holds one comment's text and author, and exposes them through LabelInfo, where the content is
 * the comment text and the icon is the author's head URL.
 */
package com.kuaishou.android.model.feed;

import com.google.gson.annotations.SerializedName;

import com.kwai.framework.model.user.UserInfo;

import label.LabelInfo;

import java.io.Serializable;

import org.parceler.Parcel;

@Parcel
public class LiveComment implements Serializable, LabelInfo {

  public static final long serialVersionUID = -6922514800491465115L;

  @SerializedName("content")
  public String mContent;

  @SerializedName("userInfo")
  public UserInfo mUserInfo;

  @Override
  public String getContent() {
    return mContent;
  }

  @Override
  public String getIconUrl() {
    // Returns null instead of throwing when mUserInfo is absent.
    return mUserInfo == null ? null : mUserInfo.mHeadUrl;
  }

  @Override
  public String getColor() {
    return null;
  }

  @Override
  public int getType() {
    return 1;
  }
}
