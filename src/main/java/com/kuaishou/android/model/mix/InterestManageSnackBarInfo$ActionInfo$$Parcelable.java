/*
 * Parcel wrapper for InterestManageSnackBarInfo.ActionInfo. It is used on its own through CREATOR
 * and writeToParcel, or nested by the snack-bar info wrapper, which passes its shared
 * IdentityCollection into the static write and read. The wire form is an identity int followed,
 * for a first occurrence only, by the description string and then the scheme string.
 */
package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class InterestManageSnackBarInfo$ActionInfo$$Parcelable implements Parcelable, ParcelWrapper<InterestManageSnackBarInfo.ActionInfo> {
  public InterestManageSnackBarInfo.ActionInfo actionInfo;

  public static final Parcelable.Creator<InterestManageSnackBarInfo$ActionInfo$$Parcelable> CREATOR = new Creator<InterestManageSnackBarInfo$ActionInfo$$Parcelable>() {
    @Override
    public InterestManageSnackBarInfo$ActionInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new InterestManageSnackBarInfo$ActionInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public InterestManageSnackBarInfo$ActionInfo$$Parcelable[] newArray(int size) {
      return new InterestManageSnackBarInfo$ActionInfo$$Parcelable[size];
    }
  };

  public InterestManageSnackBarInfo$ActionInfo$$Parcelable(InterestManageSnackBarInfo.ActionInfo info) {
    actionInfo = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(actionInfo, parcel, flags, new IdentityCollection());
  }

  /**
   * An instance already registered in identityCollection, for example the same ActionInfo reached
   * twice in one write, is sent as its key alone. Otherwise a new key is assigned and both strings
   * follow.
   */
  public static void write(InterestManageSnackBarInfo.ActionInfo info, Parcel parcel, int flags, IdentityCollection identityCollection) {
    int identity = identityCollection.getKey(info);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityCollection.put(info));
      parcel.writeString(info.mDescription);
      parcel.writeString(info.mScheme);
    }
  }

  @Override
  public InterestManageSnackBarInfo.ActionInfo getParcel() {
    return actionInfo;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static InterestManageSnackBarInfo.ActionInfo read(Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    // A key seen earlier in this read returns the shared instance, unless its slot is only
    // reserved and not yet filled, which raises ParcelerRuntimeException.
    if (identityCollection.containsKey(identity)) {
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (InterestManageSnackBarInfo.ActionInfo) identityCollection.get(identity);
    }

    // register the instance before reading its fields so back references resolve to it
    int reservedKey = identityCollection.reserve();
    InterestManageSnackBarInfo.ActionInfo info = new InterestManageSnackBarInfo.ActionInfo();
    identityCollection.put(reservedKey, info);
    // Description is read before scheme, matching the order write uses.
    info.mDescription = parcel.readString();
    info.mScheme = parcel.readString();
    identityCollection.put(identity, info);
    return info;
  }
}
