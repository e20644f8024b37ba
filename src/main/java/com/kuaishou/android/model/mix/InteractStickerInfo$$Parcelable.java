/*
 * Flattens an InteractStickerInfo into an Android Parcel and rebuilds it wherever a Parcelable is
 * required. writeToParcel and CREATOR each start a fresh IdentityCollection and pass it to the
 * static write and read. Those two share it, so an instance already seen in this parcel is sent as
 * its integer identity alone. The stream is an identity int followed, on first sight only, by
 * challengeId, so read must consume values in the same order write emits them.
 */
package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class InteractStickerInfo$$Parcelable
    implements Parcelable, ParcelWrapper<InteractStickerInfo> {

  public InteractStickerInfo interactStickerInfo;

  public InteractStickerInfo$$Parcelable(InteractStickerInfo interactStickerInfo) {
    this.interactStickerInfo = interactStickerInfo;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new map per top-level call means identity numbers only have meaning within this one
    // parcel.
    write(interactStickerInfo, parcel, flags, new IdentityCollection());
  }

  public static void write(InteractStickerInfo interactStickerInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 when the instance is not yet in the map; a repeat writes only its earlier
    // identity, and the reader maps that number back to the object it already built.
    int identity = identityMap.getKey(interactStickerInfo);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(interactStickerInfo));
      parcel.writeString(interactStickerInfo.challengeId);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public InteractStickerInfo getParcel() {
    return interactStickerInfo;
  }

  public static final Parcelable.Creator<InteractStickerInfo$$Parcelable> CREATOR = new Parcelable.Creator<InteractStickerInfo$$Parcelable>() {
    @Override
    public InteractStickerInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new InteractStickerInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public InteractStickerInfo$$Parcelable[] newArray(int size) {
      return new InteractStickerInfo$$Parcelable[size];
    }
  };

  public static InteractStickerInfo read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // An identity already in the map is a back-reference, so the earlier instance is returned
    // without reading any fields; if the slot is still only reserved, the object is
    // mid-construction and reading stops with an exception.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue."
            + "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (InteractStickerInfo) identityMap.get(identity);
    }
    // A key is reserved and the empty instance stored under it before any field is read; once the
    // fields are filled, the instance is also stored under the identity taken from the stream,
    // which is what the lookup above matches.
    int key = identityMap.reserve();
    InteractStickerInfo interactStickerInfo = new InteractStickerInfo();
    identityMap.put(key, interactStickerInfo);
    interactStickerInfo.challengeId = parcel.readString();
    identityMap.put(identity, interactStickerInfo);
    return interactStickerInfo;
  }
}
