/*
 * Holds one extension entry. Gson fills each field from the JSON key in its @SerializedName, and
 * the Parceler wrapper copies all six fields.
 */
package com.kuaishou.android.model.mix;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.parceler.Parcel;

@Parcel
public class ExtEntryModel
  implements Serializable
{
  /**
   * A fixed serialVersionUID keeps Java-serialized instances readable while the value stays the
   * same.
   */
  public static final long serialVersionUID = -2412017156070039742L;
  
  @SerializedName("entryType")
  public int mEntryType;
  
  @SerializedName("entryUrl")
  public String mEntryUrl;
  
  @SerializedName("id")
  public String mId;
  
  @SerializedName("ksOrderId")
  public String mKsOrderId;
  
  @SerializedName("name")
  public String mName;
  
  @SerializedName("rich")
  public boolean mRich;
}
