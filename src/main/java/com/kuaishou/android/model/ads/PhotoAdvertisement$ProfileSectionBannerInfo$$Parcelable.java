/*
 * Makes a PhotoAdvertisement.ProfileSectionBannerInfo parcelable on Android through Parceler's
 * IdentityCollection, which writes each distinct instance only once. The parcel layout is an int
 * identity key, followed by the template id string when that instance first appears. read walks
 * the same layout, creating an instance for a new key and reusing the earlier one for a key it has
 * seen. Each top-level write and read uses its own fresh map, so identities are shared only inside
 * one parcel operation.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$ProfileSectionBannerInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.ProfileSectionBannerInfo> {
  /**
   * Holds the wrapped instance, which the constructor sets and getParcel returns.
   */
  public PhotoAdvertisement.ProfileSectionBannerInfo profileSectionBannerInfo$$0;

  public PhotoAdvertisement$ProfileSectionBannerInfo$$Parcelable(PhotoAdvertisement.ProfileSectionBannerInfo info) {
    profileSectionBannerInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(profileSectionBannerInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.ProfileSectionBannerInfo info, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 from getKey means the instance has not yet been written through this map.
    int identity = identityMap.getKey(info);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns and returns a new key, written ahead of the field; writing the same instance
      // again under this map produces only the key.
      parcel.writeInt(identityMap.put(info));
      parcel.writeString(info.mTemplateId);
    }
  }

  @Override
  public int describeContents() {
    // Returns zero because the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public PhotoAdvertisement.ProfileSectionBannerInfo getParcel() {
    return profileSectionBannerInfo$$0;
  }

  /**
   * Android reads this static CREATOR field to rebuild the wrapper, and each rebuild starts with
   * an empty map.
   */
  public static final Parcelable.Creator<PhotoAdvertisement$ProfileSectionBannerInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$ProfileSectionBannerInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$ProfileSectionBannerInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$ProfileSectionBannerInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$ProfileSectionBannerInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$ProfileSectionBannerInfo$$Parcelable[size];
    }
  };

  public static PhotoAdvertisement.ProfileSectionBannerInfo read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A seen key returns the existing object, but a reserved key means the object is still being
    // built, so reading throws instead.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.ProfileSectionBannerInfo) identityMap.get(identity);
    }
    // Registering the object under a reserved slot before reading its field, then under the
    // parcel's key, lets later references to that key resolve to this instance.
    int key = identityMap.reserve();
    PhotoAdvertisement.ProfileSectionBannerInfo info = new PhotoAdvertisement.ProfileSectionBannerInfo();
    identityMap.put(key, info);
    // The string is read at the same position write used, right after the key; any other order
    // would misalign the rest of the parcel.
    info.mTemplateId = parcel.readString();
    identityMap.put(identity, info);
    return info;
  }
}
