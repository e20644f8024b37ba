/*
 * Moves a LiveMerchantFeedData through an Android Parcel as an identity int followed by the single
 * mLiveType int. CREATOR and writeToParcel open a fresh IdentityCollection for each top-level
 * call. The static write and read take a caller's collection, so a shared instance is sent once
 * and afterwards by key only.
 */
package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LiveMerchantFeedData$$Parcelable implements Parcelable, ParcelWrapper<LiveMerchantFeedData> {
  public LiveMerchantFeedData liveMerchantFeedData;

  public static final Parcelable.Creator<LiveMerchantFeedData$$Parcelable> CREATOR = new Creator<LiveMerchantFeedData$$Parcelable>() {
    @Override
    public LiveMerchantFeedData$$Parcelable createFromParcel(Parcel parcel) {
      return new LiveMerchantFeedData$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public LiveMerchantFeedData$$Parcelable[] newArray(int size) {
      return new LiveMerchantFeedData$$Parcelable[size];
    }
  };

  public LiveMerchantFeedData$$Parcelable(LiveMerchantFeedData data) {
    liveMerchantFeedData = data;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(liveMerchantFeedData, parcel, flags, new IdentityCollection());
  }

  public static void write(LiveMerchantFeedData data, Parcel parcel, int flags, IdentityCollection identityCollection) {
    int identity = identityCollection.getKey(data);
    // A getKey result of -1 means the instance is not yet written with this collection. Any other
    // key is written alone and stands for the earlier copy.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityCollection.put(data));
      parcel.writeInt(data.mLiveType);
    }
  }

  @Override
  public LiveMerchantFeedData getParcel() {
    return liveMerchantFeedData;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static LiveMerchantFeedData read(Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    if (identityCollection.containsKey(identity)) {
      // For a known key, a slot that is only reserved has no object yet and fails with
      // ParcelerRuntimeException. Otherwise the same instance read earlier is returned.
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (LiveMerchantFeedData) identityCollection.get(identity);
    }

    // register the instance before reading its fields so back references resolve to it
    int reservedKey = identityCollection.reserve();
    LiveMerchantFeedData data = new LiveMerchantFeedData();
    identityCollection.put(reservedKey, data);
    // Exactly one int is consumed, mirroring write, and the flag bits are copied unchanged.
    data.mLiveType = parcel.readInt();
    identityCollection.put(identity, data);
    return data;
  }
}
