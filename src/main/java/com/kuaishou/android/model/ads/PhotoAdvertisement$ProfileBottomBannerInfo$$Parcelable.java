/*
 * Wraps a PhotoAdvertisement.ProfileBottomBannerInfo so Android can pass it through a Parcel,
 * using Parceler's IdentityCollection so each distinct instance is written once. The parcel holds
 * an int identity key, followed by the template id string the first time an instance appears. read
 * consumes values in the same order write produced them, and when it meets a key it has already
 * seen it returns the object it built earlier. writeToParcel and CREATOR each start a new
 * IdentityCollection, so shared instances are tracked only within a single write or read.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$ProfileBottomBannerInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.ProfileBottomBannerInfo> {
  /**
   * Holds the wrapped instance: it is set by the constructor, including when CREATOR rebuilds the
   * wrapper, and returned by getParcel.
   */
  public PhotoAdvertisement.ProfileBottomBannerInfo profileBottomBannerInfo$$0;

  public PhotoAdvertisement$ProfileBottomBannerInfo$$Parcelable(PhotoAdvertisement.ProfileBottomBannerInfo info) {
    profileBottomBannerInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(profileBottomBannerInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.ProfileBottomBannerInfo info, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 for an instance that has not yet been written with this map.
    int identity = identityMap.getKey(info);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put registers the instance and returns its new key, which goes out before the field;
      // writing the same instance again with the same map emits only that key.
      parcel.writeInt(identityMap.put(info));
      parcel.writeString(info.mTemplateId);
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no special content flags are reported.
    return 0;
  }

  @Override
  public PhotoAdvertisement.ProfileBottomBannerInfo getParcel() {
    return profileBottomBannerInfo$$0;
  }

  /**
   * Android looks up this static CREATOR field to rebuild the wrapper on the receiving side.
   */
  public static final Parcelable.Creator<PhotoAdvertisement$ProfileBottomBannerInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$ProfileBottomBannerInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$ProfileBottomBannerInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$ProfileBottomBannerInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$ProfileBottomBannerInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$ProfileBottomBannerInfo$$Parcelable[size];
    }
  };

  public static PhotoAdvertisement.ProfileBottomBannerInfo read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known key means the instance was already read in this pass; a key that is still only
    // reserved means that instance's construction has not finished, which is reported as a loop.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.ProfileBottomBannerInfo) identityMap.get(identity);
    }
    // The new object is registered under a reserved key before its field is read and under the
    // parcel's key afterwards, so later occurrences of that key resolve to this same instance.
    int key = identityMap.reserve();
    PhotoAdvertisement.ProfileBottomBannerInfo info = new PhotoAdvertisement.ProfileBottomBannerInfo();
    identityMap.put(key, info);
    // The string must be read exactly where write placed it, right after the key, or every later
    // value in the parcel is misread.
    info.mTemplateId = parcel.readString();
    identityMap.put(identity, info);
    return info;
  }
}
