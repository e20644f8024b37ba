/*
 * Carries a PlcEntryStyleInfo.Track through an Android Parcel: the string mUrl, the ints
 * mUrlOperationType and mType, and the boolean mEnableDefaultMacro. writeToParcel and the CREATOR
 * start a fresh IdentityCollection and delegate to the static write and read. Those write an
 * integer identity before the fields and, for an object already seen under the same collection,
 * only the identity, which read resolves back to the earlier instance.
 */
package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class PlcEntryStyleInfo$Track$$Parcelable
    implements Parcelable, ParcelWrapper<PlcEntryStyleInfo.Track> {

  @SuppressWarnings("unchecked")
  public static final Parcelable.Creator<PlcEntryStyleInfo$Track$$Parcelable> CREATOR = new Parcelable.Creator<PlcEntryStyleInfo$Track$$Parcelable>() {
    @Override
    public PlcEntryStyleInfo$Track$$Parcelable createFromParcel(Parcel in) {
      return new PlcEntryStyleInfo$Track$$Parcelable(read(in, new IdentityCollection()));
    }

    @Override
    public PlcEntryStyleInfo$Track$$Parcelable[] newArray(int size) {
      return new PlcEntryStyleInfo$Track$$Parcelable[size];
    }
  };

  public PlcEntryStyleInfo.Track track$$0;

  public PlcEntryStyleInfo$Track$$Parcelable(PlcEntryStyleInfo.Track track$$2) {
    track$$0 = track$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(track$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(PlcEntryStyleInfo.Track track$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // -1 from getKey means the object is new to this collection. Any other value is an identity
    // already written, so only that number goes out.
    int identity$$0 = identityMap$$0.getKey(track$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // The order mUrl, mUrlOperationType, mType, mEnableDefaultMacro is the order read expects.
      // Both methods must change together.
      parcel$$1.writeInt(identityMap$$0.put(track$$1));
      parcel$$1.writeString(track$$1.mUrl);
      parcel$$1.writeInt(track$$1.mUrlOperationType);
      parcel$$1.writeInt(track$$1.mType);
      // Parcel is written here with ints only, so the boolean is stored as 1 for true and 0 for
      // false.
      parcel$$1.writeInt(track$$1.mEnableDefaultMacro ? 1 : 0);
    }
  }

  public static PlcEntryStyleInfo.Track read(Parcel parcel$$1, IdentityCollection identityMap$$0) {
    int identity$$1 = parcel$$1.readInt();
    if (identityMap$$0.containsKey(identity$$1)) {
      // A reserved identity belongs to an instance still being filled further up the call chain,
      // so reading stops with an exception rather than return it incomplete.
      if (identityMap$$0.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PlcEntryStyleInfo.Track) identityMap$$0.get(identity$$1);
    }
    // The reservation holds a slot for the new instance until all four fields have been read.
    int key$$0 = identityMap$$0.reserve();
    PlcEntryStyleInfo.Track track$$7 = new PlcEntryStyleInfo.Track();
    identityMap$$0.put(key$$0, track$$7);
    track$$7.mUrl = parcel$$1.readString();
    track$$7.mUrlOperationType = parcel$$1.readInt();
    track$$7.mType = parcel$$1.readInt();
    // Only exactly 1 reads back as true. Any other int, for example 2, gives false.
    track$$7.mEnableDefaultMacro = parcel$$1.readInt() == 1;
    identityMap$$0.put(identity$$1, track$$7);
    return track$$7;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PlcEntryStyleInfo.Track getParcel() {
    return track$$0;
  }
}
