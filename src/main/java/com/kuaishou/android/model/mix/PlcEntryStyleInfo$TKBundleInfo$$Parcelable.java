/*
 * Carries a PlcEntryStyleInfo.TKBundleInfo through an Android Parcel by writing and reading its
 * one string field, mTKBundleId. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection and pass it to the static write and read, which can also be called with a
 * collection shared across several objects. An object is written as an integer identity followed
 * by its field. If the same object appears again under the same collection, only the identity is
 * written, and read returns the instance it built earlier.
 */
package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class PlcEntryStyleInfo$TKBundleInfo$$Parcelable
    implements Parcelable, ParcelWrapper<PlcEntryStyleInfo.TKBundleInfo> {

  @SuppressWarnings("unchecked")
  public static final Parcelable.Creator<PlcEntryStyleInfo$TKBundleInfo$$Parcelable> CREATOR = new Parcelable.Creator<PlcEntryStyleInfo$TKBundleInfo$$Parcelable>() {
    @Override
    public PlcEntryStyleInfo$TKBundleInfo$$Parcelable createFromParcel(Parcel in) {
      // The IdentityCollection is created per parcel, so identities are matched only within this
      // one read.
      return new PlcEntryStyleInfo$TKBundleInfo$$Parcelable(read(in, new IdentityCollection()));
    }

    @Override
    public PlcEntryStyleInfo$TKBundleInfo$$Parcelable[] newArray(int size) {
      return new PlcEntryStyleInfo$TKBundleInfo$$Parcelable[size];
    }
  };

  public PlcEntryStyleInfo.TKBundleInfo tKBundleInfo$$0;

  public PlcEntryStyleInfo$TKBundleInfo$$Parcelable(PlcEntryStyleInfo.TKBundleInfo tkBundleInfo$$2) {
    tKBundleInfo$$0 = tkBundleInfo$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(tKBundleInfo$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(PlcEntryStyleInfo.TKBundleInfo tkBundleInfo$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey returns -1 for an object this collection has not seen yet. A known object is written
    // as its identity alone, which keeps shared references shared after reading.
    int identity$$0 = identityMap$$0.getKey(tkBundleInfo$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put assigns the new identity. It goes out before the field so that read can register the
      // instance under the same number.
      parcel$$1.writeInt(identityMap$$0.put(tkBundleInfo$$1));
      parcel$$1.writeString(tkBundleInfo$$1.mTKBundleId);
    }
  }

  public static PlcEntryStyleInfo.TKBundleInfo read(Parcel parcel$$1, IdentityCollection identityMap$$0) {
    int identity$$1 = parcel$$1.readInt();
    if (identityMap$$0.containsKey(identity$$1)) {
      // A reserved key means this instance is still being built further up the call chain. The
      // loop is reported as an error rather than handing back a half-filled object.
      if (identityMap$$0.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PlcEntryStyleInfo.TKBundleInfo) identityMap$$0.get(identity$$1);
    }
    // The new instance sits under a reserved key while its field is read. It is then registered
    // under the parcel's identity once it is complete.
    int key$$0 = identityMap$$0.reserve();
    PlcEntryStyleInfo.TKBundleInfo tkBundleInfo$$7 = new PlcEntryStyleInfo.TKBundleInfo();
    identityMap$$0.put(key$$0, tkBundleInfo$$7);
    tkBundleInfo$$7.mTKBundleId = parcel$$1.readString();
    identityMap$$0.put(identity$$1, tkBundleInfo$$7);
    return tkBundleInfo$$7;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PlcEntryStyleInfo.TKBundleInfo getParcel() {
    return tKBundleInfo$$0;
  }
}
