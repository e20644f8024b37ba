/*
 * Flattens an InterestAdjustSnackBarInfo, including its list of OptionItem, into an Android Parcel
 * and rebuilds it. writeToParcel and CREATOR each open a new IdentityCollection and pass it
 * through the static write and read and on into OptionItem$$Parcelable. As a result, an object
 * that appears more than once in one parcel has its fields written once and is later sent only as
 * its identity. The stream order is identity, mContent, mInterestId, list size, then each item,
 * and read consumes them in exactly that order; mHasClick is not carried.
 */
package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class InterestAdjustSnackBarInfo$$Parcelable
    implements Parcelable, ParcelWrapper<InterestAdjustSnackBarInfo> {

  public InterestAdjustSnackBarInfo interestAdjustSnackBarInfo;

  public InterestAdjustSnackBarInfo$$Parcelable(InterestAdjustSnackBarInfo interestAdjustSnackBarInfo) {
    this.interestAdjustSnackBarInfo = interestAdjustSnackBarInfo;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(interestAdjustSnackBarInfo, parcel, flags, new IdentityCollection());
  }

  public static void write(InterestAdjustSnackBarInfo interestAdjustSnackBarInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 from getKey means this object has not been written yet; otherwise only its earlier
    // identity is sent.
    int identity = identityMap.getKey(interestAdjustSnackBarInfo);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(interestAdjustSnackBarInfo));
      parcel.writeString(interestAdjustSnackBarInfo.mContent);
      parcel.writeString(interestAdjustSnackBarInfo.mInterestId);
      // A size of -1 marks a null list, distinct from 0 for an empty one; the reader turns any
      // negative size back into null.
      if (interestAdjustSnackBarInfo.mOptionItems == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(interestAdjustSnackBarInfo.mOptionItems.size());
        for (OptionItem optionItem : interestAdjustSnackBarInfo.mOptionItems) {
          // Items share identityMap with this object, so the same item placed at positions 0 and 1
          // has its fields written only once and reads back as one instance.
          OptionItem$$Parcelable.write(optionItem, parcel, flags, identityMap);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public InterestAdjustSnackBarInfo getParcel() {
    return interestAdjustSnackBarInfo;
  }

  public static final Parcelable.Creator<InterestAdjustSnackBarInfo$$Parcelable> CREATOR = new Parcelable.Creator<InterestAdjustSnackBarInfo$$Parcelable>() {
    @Override
    public InterestAdjustSnackBarInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new InterestAdjustSnackBarInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public InterestAdjustSnackBarInfo$$Parcelable[] newArray(int size) {
      return new InterestAdjustSnackBarInfo$$Parcelable[size];
    }
  };

  public static InterestAdjustSnackBarInfo read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known identity returns the instance already built; one that is only reserved means a
    // construction cycle, so reading stops with an exception.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue."
            + "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (InterestAdjustSnackBarInfo) identityMap.get(identity);
    }
    // The empty instance is stored under a reserved key before the nested OptionItem reads run,
    // and is stored under the stream identity once all its fields are set.
    int key = identityMap.reserve();
    InterestAdjustSnackBarInfo interestAdjustSnackBarInfo = new InterestAdjustSnackBarInfo();
    identityMap.put(key, interestAdjustSnackBarInfo);
    interestAdjustSnackBarInfo.mContent = parcel.readString();
    interestAdjustSnackBarInfo.mInterestId = parcel.readString();
    int size = parcel.readInt();
    ArrayList<OptionItem> list;
    if (size < 0) {
      list = null;
    } else {
      // The list is presized to the written count; for size 2 the loop makes two OptionItem reads
      // from the parcel, and each may resolve to an item that was already built.
      list = new ArrayList<OptionItem>(size);
      for (int i = 0; i < size; i++) {
        OptionItem optionItem = OptionItem$$Parcelable.read(parcel, identityMap);
        list.add(optionItem);
      }
    }
    interestAdjustSnackBarInfo.mOptionItems = list;
    identityMap.put(identity, interestAdjustSnackBarInfo);
    return interestAdjustSnackBarInfo;
  }
}
