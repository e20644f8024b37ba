/*
 * Wraps an ExtEntryModel so Android can send it through a Parcel. write puts an identity int
 * first, then either stops, when that instance was already written, or writes the six fields in a
 * fixed order. read mirrors that order and uses an IdentityCollection to return the same object
 * for a repeated identity. The CREATOR and writeToParcel each use a fresh IdentityCollection per
 * top-level call.
 */
package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ExtEntryModel$$Parcelable
  implements Parcelable, ParcelWrapper<ExtEntryModel>
{
  public static final Creator<ExtEntryModel$$Parcelable> CREATOR = new Creator<ExtEntryModel$$Parcelable>()
  {
    @Override
    public ExtEntryModel$$Parcelable createFromParcel(Parcel parcel)
    {
      return new ExtEntryModel$$Parcelable(ExtEntryModel$$Parcelable.read(parcel, new IdentityCollection()));
    }
    
    @Override
    public ExtEntryModel$$Parcelable[] newArray(int size)
    {
      return new ExtEntryModel$$Parcelable[size];
    }
  };
  public ExtEntryModel extEntryModel$$0;
  
  public ExtEntryModel$$Parcelable(ExtEntryModel model)
  {
    this.extEntryModel$$0 = model;
  }
  
  public static ExtEntryModel read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel.readInt();
    ExtEntryModel model;
    // A known identity returns the instance built earlier; if it is only reserved, that instance
    // is still being built, and reading stops with an exception.
    if (identityMap.containsKey(Integer.valueOf(identity)))
    {
      if (identityMap.isReserved(Integer.valueOf(identity))) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      model = (ExtEntryModel)identityMap.get(Integer.valueOf(identity));
    }
    else
    {
      // Reserving before the fields are read marks the instance as in progress until it is stored
      // under its real identity.
      int reservation = identityMap.reserve();
      model = new ExtEntryModel();
      identityMap.put(reservation, model);
      // Reads must follow write's order: entryUrl, id, ksOrderId, entryType, name, rich.
      model.mEntryUrl = parcel.readString();
      model.mId = parcel.readString();
      model.mKsOrderId = parcel.readString();
      model.mEntryType = parcel.readInt();
      model.mName = parcel.readString();
      boolean rich;
      // rich is sent as an int; only 1 gives true, and any other value gives false.
      if (parcel.readInt() == 1) {
        rich = true;
      } else {
        rich = false;
      }
      model.mRich = rich;
      identityMap.put(identity, model);
    }
    return model;
  }
  
  public static void write(ExtEntryModel model, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    // -1 means this instance has not been written in this call; otherwise only its key is written.
    int key = identityMap.getKey(model);
    if (key != -1)
    {
      parcel.writeInt(key);
      return;
    }
    // put returns the new key for this instance, which read later uses to register the same
    // object.
    parcel.writeInt(identityMap.put(model));
    parcel.writeString(model.mEntryUrl);
    parcel.writeString(model.mId);
    parcel.writeString(model.mKsOrderId);
    parcel.writeInt(model.mEntryType);
    parcel.writeString(model.mName);
    int rich;
    if (model.mRich) {
      rich = 1;
    } else {
      rich = 0;
    }
    parcel.writeInt(rich);
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public ExtEntryModel getParcel()
  {
    return this.extEntryModel$$0;
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    write(this.extEntryModel$$0, parcel, flags, new IdentityCollection());
  }
}
