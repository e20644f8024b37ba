package com.kuaishou.android.model.mix;

import json.JsonName;

import java.io.Serializable;

import org.parceler.Parcel;

@Parcel
public class ExtEntryModel
  implements Serializable
{
  /**
   * Java serialization of existing streams depends on this value staying unchanged.
   */
  public static final long serialVersionUID = -2412017156070039742L;
  
  @JsonName("entryType")
  public int mEntryType;
  
  @JsonName("entryUrl")
  public String mEntryUrl;
  
  @JsonName("id")
  public String mId;
  
  @JsonName("ksOrderId")
  public String mKsOrderId;
  
  @JsonName("name")
  public String mName;
  
  @JsonName("rich")
  public boolean mRich;
}
