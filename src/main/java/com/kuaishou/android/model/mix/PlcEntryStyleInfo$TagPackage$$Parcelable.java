/*
 * Carries a PlcEntryStyleInfo.TagPackage through an Android Parcel: five string fields and the int
 * mType. writeToParcel and the CREATOR each start a fresh IdentityCollection for the static write
 * and read, which can also be called with a collection shared by enclosing objects. An object is
 * written as an integer identity and then its fields. If the same object appears again under the
 * same collection, only its identity is written, and read maps that identity back to the instance
 * it built the first time.
 */
package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class PlcEntryStyleInfo$TagPackage$$Parcelable
    implements Parcelable, ParcelWrapper<PlcEntryStyleInfo.TagPackage> {

  @SuppressWarnings("unchecked")
  public static final Parcelable.Creator<PlcEntryStyleInfo$TagPackage$$Parcelable> CREATOR = new Parcelable.Creator<PlcEntryStyleInfo$TagPackage$$Parcelable>() {
    @Override
    public PlcEntryStyleInfo$TagPackage$$Parcelable createFromParcel(Parcel in) {
      // A new IdentityCollection per parcel means identities are resolved only within this single
      // read.
      return new PlcEntryStyleInfo$TagPackage$$Parcelable(read(in, new IdentityCollection()));
    }

    @Override
    public PlcEntryStyleInfo$TagPackage$$Parcelable[] newArray(int size) {
      return new PlcEntryStyleInfo$TagPackage$$Parcelable[size];
    }
  };

  public PlcEntryStyleInfo.TagPackage tagPackage$$0;

  public PlcEntryStyleInfo$TagPackage$$Parcelable(PlcEntryStyleInfo.TagPackage plcEntryStyleInfo$$TagPackage$$2) {
    tagPackage$$0 = plcEntryStyleInfo$$TagPackage$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(tagPackage$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(PlcEntryStyleInfo.TagPackage plcEntryStyleInfo$$TagPackage$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey returns -1 for an unseen object. Otherwise only the known identity is written and the
    // fields are not repeated.
    int identity$$0 = identityMap$$0.getKey(plcEntryStyleInfo$$TagPackage$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // The fields go out in the fixed order mParams, mBizEntryTag, mName, mIdentity,
      // mSecondaryType, then mType. read consumes them in exactly this order, so adding or
      // reordering a field means changing both methods together.
      parcel$$1.writeInt(identityMap$$0.put(plcEntryStyleInfo$$TagPackage$$1));
      parcel$$1.writeString(plcEntryStyleInfo$$TagPackage$$1.mParams);
      parcel$$1.writeString(plcEntryStyleInfo$$TagPackage$$1.mBizEntryTag);
      parcel$$1.writeString(plcEntryStyleInfo$$TagPackage$$1.mName);
      parcel$$1.writeString(plcEntryStyleInfo$$TagPackage$$1.mIdentity);
      parcel$$1.writeString(plcEntryStyleInfo$$TagPackage$$1.mSecondaryType);
      parcel$$1.writeInt(plcEntryStyleInfo$$TagPackage$$1.mType);
    }
  }

  public static PlcEntryStyleInfo.TagPackage read(Parcel parcel$$1, IdentityCollection identityMap$$0) {
    int identity$$1 = parcel$$1.readInt();
    if (identityMap$$0.containsKey(identity$$1)) {
      // A reserved key marks an instance still under construction higher in the call chain.
      // Returning it would expose a half-built object, so reading stops with an exception instead.
      if (identityMap$$0.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PlcEntryStyleInfo.TagPackage) identityMap$$0.get(identity$$1);
    }
    // The instance is stored under a reserved key while its fields are read. It is then
    // re-registered under the identity taken from the parcel.
    int key$$0 = identityMap$$0.reserve();
    PlcEntryStyleInfo.TagPackage plcEntryStyleInfo$$TagPackage$$7 = new PlcEntryStyleInfo.TagPackage();
    identityMap$$0.put(key$$0, plcEntryStyleInfo$$TagPackage$$7);
    plcEntryStyleInfo$$TagPackage$$7.mParams = parcel$$1.readString();
    plcEntryStyleInfo$$TagPackage$$7.mBizEntryTag = parcel$$1.readString();
    plcEntryStyleInfo$$TagPackage$$7.mName = parcel$$1.readString();
    plcEntryStyleInfo$$TagPackage$$7.mIdentity = parcel$$1.readString();
    plcEntryStyleInfo$$TagPackage$$7.mSecondaryType = parcel$$1.readString();
    plcEntryStyleInfo$$TagPackage$$7.mType = parcel$$1.readInt();
    // This registration is what lets a later occurrence of the same identity resolve to this
    // instance.
    identityMap$$0.put(identity$$1, plcEntryStyleInfo$$TagPackage$$7);
    return plcEntryStyleInfo$$TagPackage$$7;
  }

  @Override
  public int describeContents() {
    // Zero means the wrapped data holds no file descriptors that the Parcel must treat specially.
    return 0;
  }

  @Override
  public PlcEntryStyleInfo.TagPackage getParcel() {
    return tagPackage$$0;
  }
}
