/*
 * Lets a PhotoAdvertisement.ProfileDetailBannerInfo travel through an Android Parcel via
 * Parceler's IdentityCollection. Each instance is written as an int key, plus its template id
 * string on the first occurrence within one write. read consumes the same sequence, builds a new
 * instance for an unseen key, and returns the earlier object for a repeated key. writeToParcel and
 * createFromParcel each begin with an empty map, so keys never carry over between parcels.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$ProfileDetailBannerInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.ProfileDetailBannerInfo> {
  /**
   * Holds the wrapped instance: the constructor sets it and getParcel returns it unchanged.
   */
  public PhotoAdvertisement.ProfileDetailBannerInfo profileDetailBannerInfo$$0;

  public PhotoAdvertisement$ProfileDetailBannerInfo$$Parcelable(PhotoAdvertisement.ProfileDetailBannerInfo info) {
    profileDetailBannerInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(profileDetailBannerInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.ProfileDetailBannerInfo info, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A result of -1 means this map has not written the instance yet.
    int identity = identityMap.getKey(info);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // For a new instance, put assigns a key that precedes its field; a repeat of the same
      // instance under the same map writes only its key.
      parcel.writeInt(identityMap.put(info));
      parcel.writeString(info.mTemplateId);
    }
  }

  @Override
  public int describeContents() {
    // Zero means the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public PhotoAdvertisement.ProfileDetailBannerInfo getParcel() {
    return profileDetailBannerInfo$$0;
  }

  /**
   * Android requires this static CREATOR field to unparcel the wrapper; createFromParcel reads
   * through a fresh map.
   */
  public static final Parcelable.Creator<PhotoAdvertisement$ProfileDetailBannerInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$ProfileDetailBannerInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$ProfileDetailBannerInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$ProfileDetailBannerInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$ProfileDetailBannerInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$ProfileDetailBannerInfo$$Parcelable[size];
    }
  };

  public static PhotoAdvertisement.ProfileDetailBannerInfo read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A repeated key returns the object already built; a key that is merely reserved signals an
    // object still under construction, so reading stops with an exception.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.ProfileDetailBannerInfo) identityMap.get(identity);
    }
    // The instance is registered under a reserved slot before its field is read, then under the
    // parcel's key, so any later reference to that key returns this object.
    int key = identityMap.reserve();
    PhotoAdvertisement.ProfileDetailBannerInfo info = new PhotoAdvertisement.ProfileDetailBannerInfo();
    identityMap.put(key, info);
    // Reads the string in the exact position write put it, immediately after the key; reading out
    // of order would shift all following values.
    info.mTemplateId = parcel.readString();
    identityMap.put(identity, info);
    return info;
  }
}
