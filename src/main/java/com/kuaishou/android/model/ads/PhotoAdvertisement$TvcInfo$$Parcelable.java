/*
 * Converts a PhotoAdvertisement.TvcInfo to and from an Android Parcel, including its nested action
 * bar info and transition info. The static write and read methods write and read its own strings
 * and hand the two nested objects to the wrappers for their types, passing along the same
 * IdentityCollection. Because of that, ids are numbered across the whole tree, and an object that
 * appears twice is written once. writeToParcel and CREATOR start a tree with a new collection.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$TvcInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.TvcInfo> {

	/**
	 * The wrapped TvcInfo that writeToParcel serializes and getParcel returns.
	 */
	public PhotoAdvertisement.TvcInfo tvcInfo;

	/**
	 * An id that is known returns the earlier object. A reserved id, meaning this TvcInfo is still
	 * being read, throws instead of building an endless chain.
	 */
	public static PhotoAdvertisement.TvcInfo read(Parcel parcel, IdentityCollection identityCollection) {
		int id = parcel.readInt();
		if (identityCollection.containsKey(id)) {
			if (identityCollection.isReserved(id)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (PhotoAdvertisement.TvcInfo) identityCollection.get(id);
		} else {
			// A reserved id marks the instance as still being read, so loops can be detected
			int reservedId = identityCollection.reserve();
			PhotoAdvertisement.TvcInfo tvcInfo = new PhotoAdvertisement.TvcInfo();
			// The object is stored under the reserved id before the nested reads run. If a nested
			// object refers back to this TvcInfo, the reserved id is found and the loop is
			// reported.
			identityCollection.put(reservedId, tvcInfo);
			tvcInfo.mUrl = parcel.readString();
			// Nested values are read with the same collection as their parent, so ids written
			// anywhere in the tree resolve to the same objects.
			tvcInfo.mActionBarInfo = PhotoAdvertisement$TVCActionBarInfo$$Parcelable.read(parcel, identityCollection);
			tvcInfo.mTransitionInfo = PhotoAdvertisement$TransitionInfo$$Parcelable.read(parcel, identityCollection);
			tvcInfo.mLiveStreamId = parcel.readString();
			tvcInfo.mSourceDescription = parcel.readString();
			identityCollection.put(id, tvcInfo);
			return tvcInfo;
		}
	}

	public PhotoAdvertisement$TvcInfo$$Parcelable(PhotoAdvertisement.TvcInfo tvcInfo) {
		this.tvcInfo = tvcInfo;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		IdentityCollection identityCollection = new IdentityCollection();
		write(tvcInfo, parcel, flags, identityCollection);
	}

	/**
	 * The layout is the id, the URL, the action bar info, the transition info, the live stream id
	 * and then the source description. read must follow this exact order.
	 */
	public static void write(PhotoAdvertisement.TvcInfo tvcInfo, Parcel parcel, int flags, IdentityCollection identityCollection) {
		int id = identityCollection.getKey(tvcInfo);
		if (id != -1) {
			parcel.writeInt(id);
		} else {
			parcel.writeInt(identityCollection.put(tvcInfo));
			parcel.writeString(tvcInfo.mUrl);
			// Passing this collection on lets a nested object that was already written be written
			// again as just its id.
			PhotoAdvertisement$TVCActionBarInfo$$Parcelable.write(tvcInfo.mActionBarInfo, parcel, flags, identityCollection);
			PhotoAdvertisement$TransitionInfo$$Parcelable.write(tvcInfo.mTransitionInfo, parcel, flags, identityCollection);
			parcel.writeString(tvcInfo.mLiveStreamId);
			parcel.writeString(tvcInfo.mSourceDescription);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public PhotoAdvertisement.TvcInfo getParcel() {
		return tvcInfo;
	}

	public static final Parcelable.Creator<PhotoAdvertisement$TvcInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$TvcInfo$$Parcelable>() {
		@Override
		public PhotoAdvertisement$TvcInfo$$Parcelable createFromParcel(Parcel parcel) {
			return new PhotoAdvertisement$TvcInfo$$Parcelable(PhotoAdvertisement$TvcInfo$$Parcelable.read(parcel, new IdentityCollection()));
		}

		@Override
		public PhotoAdvertisement$TvcInfo$$Parcelable[] newArray(int size) {
			return new PhotoAdvertisement$TvcInfo$$Parcelable[size];
		}
	};
}
