/*
 * Wraps a DynamicTabInfo so Android can send it through a Parcel. write puts an identity int
 * first, then either stops, when that instance was already written, or writes every field in a
 * fixed order. read mirrors that order and uses an IdentityCollection to map identities back to
 * instances. The CREATOR and writeToParcel each start a fresh IdentityCollection, so matching
 * instances by identity only works within one top-level call.
 */
package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DynamicTabInfo$$Parcelable
  implements Parcelable, ParcelWrapper<DynamicTabInfo>
{
  public static final Creator<DynamicTabInfo$$Parcelable> CREATOR = new Creator<DynamicTabInfo$$Parcelable>()
  {
    @Override
    public DynamicTabInfo$$Parcelable createFromParcel(Parcel parcel)
    {
      return new DynamicTabInfo$$Parcelable(DynamicTabInfo$$Parcelable.read(parcel, new IdentityCollection()));
    }
    
    @Override
    public DynamicTabInfo$$Parcelable[] newArray(int size)
    {
      return new DynamicTabInfo$$Parcelable[size];
    }
  };
  public DynamicTabInfo dynamicTabInfo$$0;
  
  public DynamicTabInfo$$Parcelable(DynamicTabInfo info)
  {
    this.dynamicTabInfo$$0 = info;
  }
  
  public static DynamicTabInfo read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel.readInt();
    DynamicTabInfo info;
    // An identity already in the map resolves to the instance read earlier; a reserved identity
    // means that instance is still being built, so it is treated as a loop and reading fails.
    if (identityMap.containsKey(Integer.valueOf(identity)))
    {
      if (identityMap.isReserved(Integer.valueOf(identity))) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      info = (DynamicTabInfo)identityMap.get(Integer.valueOf(identity));
    }
    else
    {
      // The reserved slot marks the new instance as under construction until it is stored under
      // its real identity after all fields are read.
      int reservation = identityMap.reserve();
      info = new DynamicTabInfo();
      identityMap.put(reservation, info);
      // Field order must match write exactly: three strings, pageStyle, the nullable count, the
      // serialized config, then tabId; any mismatch shifts every later read.
      info.mRnQueryParams = parcel.readString();
      info.mLogTabName = parcel.readString();
      info.mTabName = parcel.readString();
      info.mPageStyle = parcel.readInt();
      Integer titleSubCount;
      // The null check reads a flag int first; write sends -1 for null, or 1 followed by the
      // value, so a count of 3 arrives as 1 then 3.
      if (parcel.readInt() < 0) {
        titleSubCount = null;
      } else {
        titleSubCount = Integer.valueOf(parcel.readInt());
      }
      info.mTitleSubCount = titleSubCount;
      // RnConfigInfo travels through Java serialization rather than field by field, so the cast
      // fails if the stream holds another type.
      info.mRnConfigInfo = ((DynamicTabInfo.RnConfigInfo)parcel.readSerializable());
      info.mTabId = parcel.readInt();
      identityMap.put(identity, info);
    }
    return info;
  }
  
  public static void write(DynamicTabInfo info, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    // getKey returns -1 for an instance not yet written; otherwise only its key is written, and
    // read turns that key back into the same object.
    int key = identityMap.getKey(info);
    if (key != -1)
    {
      parcel.writeInt(key);
      return;
    }
    // put registers the instance and returns its new key, which is written before the fields so
    // read can register the instance under the same number.
    parcel.writeInt(identityMap.put(info));
    parcel.writeString(info.mRnQueryParams);
    parcel.writeString(info.mLogTabName);
    parcel.writeString(info.mTabName);
    parcel.writeInt(info.mPageStyle);
    if (info.mTitleSubCount == null)
    {
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(1);
      parcel.writeInt(info.mTitleSubCount.intValue());
    }
    parcel.writeSerializable(info.mRnConfigInfo);
    parcel.writeInt(info.mTabId);
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public DynamicTabInfo getParcel()
  {
    return this.dynamicTabInfo$$0;
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    write(this.dynamicTabInfo$$0, parcel, flags, new IdentityCollection());
  }
}
