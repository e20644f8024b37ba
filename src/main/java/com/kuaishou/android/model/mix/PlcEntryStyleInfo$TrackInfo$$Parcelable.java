/*
 * Carries a PlcEntryStyleInfo.TrackInfo through an Android Parcel: a String array mUrls and the
 * int mType. writeToParcel and the CREATOR start a fresh IdentityCollection and delegate to the
 * static write and read. Those write an integer identity first and, for an object already seen
 * under the same collection, nothing else, which read maps back to the earlier instance. The array
 * travels as a length followed by that many strings, with a special length for a null array.
 */
package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class PlcEntryStyleInfo$TrackInfo$$Parcelable
    implements Parcelable, ParcelWrapper<PlcEntryStyleInfo.TrackInfo> {

  @SuppressWarnings("unchecked")
  public static final Parcelable.Creator<PlcEntryStyleInfo$TrackInfo$$Parcelable> CREATOR = new Parcelable.Creator<PlcEntryStyleInfo$TrackInfo$$Parcelable>() {
    @Override
    public PlcEntryStyleInfo$TrackInfo$$Parcelable createFromParcel(Parcel in) {
      return new PlcEntryStyleInfo$TrackInfo$$Parcelable(read(in, new IdentityCollection()));
    }

    @Override
    public PlcEntryStyleInfo$TrackInfo$$Parcelable[] newArray(int size) {
      return new PlcEntryStyleInfo$TrackInfo$$Parcelable[size];
    }
  };

  public PlcEntryStyleInfo.TrackInfo trackInfo$$0;

  public PlcEntryStyleInfo$TrackInfo$$Parcelable(PlcEntryStyleInfo.TrackInfo trackInfo$$2) {
    trackInfo$$0 = trackInfo$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(trackInfo$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(PlcEntryStyleInfo.TrackInfo trackInfo$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey returns -1 for an object not yet written under this collection. A known one is
    // written as its identity only.
    int identity$$0 = identityMap$$0.getKey(trackInfo$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(trackInfo$$1));
      // -1 marks a null array, while 0 marks an empty one, so both come back as they were. For
      // example, {"a", null} writes 2, "a", null.
      if (trackInfo$$1.mUrls == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(trackInfo$$1.mUrls.length);
        for (String string : trackInfo$$1.mUrls) {
          parcel$$1.writeString(string);
        }
      }
      parcel$$1.writeInt(trackInfo$$1.mType);
    }
  }

  public static PlcEntryStyleInfo.TrackInfo read(Parcel parcel$$1, IdentityCollection identityMap$$0) {
    int identity$$1 = parcel$$1.readInt();
    if (identityMap$$0.containsKey(identity$$1)) {
      if (identityMap$$0.isReserved(identity$$1)) {
        // A reserved identity means the instance is still being built higher up, so reading stops
        // with an exception rather than return it partly filled.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PlcEntryStyleInfo.TrackInfo) identityMap$$0.get(identity$$1);
    }
    // The instance is registered under a reserved key before its fields are read and moved to the
    // parcel's identity afterwards.
    int key$$0 = identityMap$$0.reserve();
    PlcEntryStyleInfo.TrackInfo trackInfo$$7 = new PlcEntryStyleInfo.TrackInfo();
    identityMap$$0.put(key$$0, trackInfo$$7);
    int length$$0 = parcel$$1.readInt();
    String[] array$$0 = null;
    // Any negative length leaves mUrls null. A length of 0 yields an empty array.
    if (length$$0 >= 0) {
      array$$0 = new String[length$$0];
      // Exactly the written number of strings must be read here. Otherwise mType would be read
      // from the wrong position in the parcel.
      for (int i$$0 = 0; i$$0 < length$$0; i$$0++) {
        array$$0[i$$0] = parcel$$1.readString();
      }
    }
    trackInfo$$7.mUrls = array$$0;
    // mType follows the array in the parcel, matching the order write uses.
    trackInfo$$7.mType = parcel$$1.readInt();
    identityMap$$0.put(identity$$1, trackInfo$$7);
    return trackInfo$$7;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PlcEntryStyleInfo.TrackInfo getParcel() {
    return trackInfo$$0;
  }
}
