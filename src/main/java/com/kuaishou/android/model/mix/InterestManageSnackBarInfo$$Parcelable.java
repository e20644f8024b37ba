/*
 * Carries an InterestManageSnackBarInfo through an Android Parcel by wrapping it and copying its
 * fields in a fixed order. CREATOR and writeToParcel each start a fresh IdentityCollection and
 * hand off to the static read and write, which other wrappers can call with a shared collection.
 * Write emits an identity int and, the first time an instance is seen, the show delay, content,
 * icon URL and then the nested ActionInfo through its own wrapper; read consumes the same
 * sequence.
 */
package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class InterestManageSnackBarInfo$$Parcelable implements Parcelable, ParcelWrapper<InterestManageSnackBarInfo> {
  public InterestManageSnackBarInfo interestManageSnackBarInfo;

  public static final Parcelable.Creator<InterestManageSnackBarInfo$$Parcelable> CREATOR = new Creator<InterestManageSnackBarInfo$$Parcelable>() {
    @Override
    public InterestManageSnackBarInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new InterestManageSnackBarInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public InterestManageSnackBarInfo$$Parcelable[] newArray(int size) {
      return new InterestManageSnackBarInfo$$Parcelable[size];
    }
  };

  public InterestManageSnackBarInfo$$Parcelable(InterestManageSnackBarInfo info) {
    interestManageSnackBarInfo = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(interestManageSnackBarInfo, parcel, flags, new IdentityCollection());
  }

  public static void write(InterestManageSnackBarInfo info, Parcel parcel, int flags, IdentityCollection identityCollection) {
    // getKey returns -1 for an instance not yet written with this collection. Any other value
    // means the object was already emitted, so only its key goes out and read hands back the
    // earlier instance.
    int identity = identityCollection.getKey(info);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityCollection.put(info));
      parcel.writeLong(info.mShowAfterTimeInMilliseconds);
      parcel.writeString(info.mContent);
      parcel.writeString(info.mIconUrl);
      InterestManageSnackBarInfo$ActionInfo$$Parcelable.write(info.mActionInfo, parcel, flags, identityCollection);
    }
  }

  @Override
  public InterestManageSnackBarInfo getParcel() {
    return interestManageSnackBarInfo;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Values must be consumed in exactly the order write produces them: long, string, string, nested
   * ActionInfo. Changing the order on one side only misreads every later value.
   */
  public static InterestManageSnackBarInfo read(Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    if (identityCollection.containsKey(identity)) {
      // A key that is known but still only reserved has no instance behind it yet, so there is
      // nothing to return and reading stops with ParcelerRuntimeException.
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (InterestManageSnackBarInfo) identityCollection.get(identity);
    }

    // register the instance before reading its fields so back references resolve to it
    int reservedKey = identityCollection.reserve();
    InterestManageSnackBarInfo info = new InterestManageSnackBarInfo();
    identityCollection.put(reservedKey, info);
    info.mShowAfterTimeInMilliseconds = parcel.readLong();
    info.mContent = parcel.readString();
    info.mIconUrl = parcel.readString();
    info.mActionInfo = InterestManageSnackBarInfo$ActionInfo$$Parcelable.read(parcel, identityCollection);
    // Stores the finished instance under the identity read from the parcel, so later references
    // carrying that key in the same collection get this same object.
    identityCollection.put(identity, info);
    return info;
  }
}
