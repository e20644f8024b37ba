/*
 * Converts a PhotoAdvertisement.TransitionInfo, three ints and one string, to and from an Android
 * Parcel. The static write and read methods carry the format. The instance methods and CREATOR
 * call them with a new IdentityCollection, and TvcInfo's wrapper calls them with the collection it
 * is using. An int id comes first. The fields follow only when the instance is written for the
 * first time.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$TransitionInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.TransitionInfo> {

	/**
	 * The wrapped TransitionInfo that writeToParcel serializes and getParcel returns.
	 */
	public PhotoAdvertisement.TransitionInfo transitionInfo;

	/**
	 * An id seen before returns the earlier object, and an id still reserved means a loop and
	 * throws. Otherwise a new object is filled in from the stream.
	 */
	public static PhotoAdvertisement.TransitionInfo read(Parcel parcel, IdentityCollection identityCollection) {
		int id = parcel.readInt();
		if (identityCollection.containsKey(id)) {
			if (identityCollection.isReserved(id)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (PhotoAdvertisement.TransitionInfo) identityCollection.get(id);
		} else {
			// A reserved id marks the instance as still being read, so loops can be detected
			int reservedId = identityCollection.reserve();
			PhotoAdvertisement.TransitionInfo transitionInfo = new PhotoAdvertisement.TransitionInfo();
			identityCollection.put(reservedId, transitionInfo);
			// Values are read in the order height, width, duration, URL, the same order write
			// uses. Changing the order on only one side would put every later value into the wrong
			// field.
			transitionInfo.mHeight = parcel.readInt();
			transitionInfo.mWidth = parcel.readInt();
			transitionInfo.mDurationMs = parcel.readInt();
			transitionInfo.mVideoUrl = parcel.readString();
			identityCollection.put(id, transitionInfo);
			return transitionInfo;
		}
	}

	public PhotoAdvertisement$TransitionInfo$$Parcelable(PhotoAdvertisement.TransitionInfo transitionInfo) {
		this.transitionInfo = transitionInfo;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		IdentityCollection identityCollection = new IdentityCollection();
		write(transitionInfo, parcel, flags, identityCollection);
	}

	/**
	 * With a shared collection, a TransitionInfo referenced twice is serialized once: the first
	 * call writes a new id and the four fields, and the second call writes only that id.
	 */
	public static void write(PhotoAdvertisement.TransitionInfo transitionInfo, Parcel parcel, int flags, IdentityCollection identityCollection) {
		int id = identityCollection.getKey(transitionInfo);
		if (id != -1) {
			parcel.writeInt(id);
		} else {
			parcel.writeInt(identityCollection.put(transitionInfo));
			parcel.writeInt(transitionInfo.mHeight);
			parcel.writeInt(transitionInfo.mWidth);
			parcel.writeInt(transitionInfo.mDurationMs);
			parcel.writeString(transitionInfo.mVideoUrl);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public PhotoAdvertisement.TransitionInfo getParcel() {
		return transitionInfo;
	}

	public static final Parcelable.Creator<PhotoAdvertisement$TransitionInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$TransitionInfo$$Parcelable>() {
		@Override
		public PhotoAdvertisement$TransitionInfo$$Parcelable createFromParcel(Parcel parcel) {
			return new PhotoAdvertisement$TransitionInfo$$Parcelable(PhotoAdvertisement$TransitionInfo$$Parcelable.read(parcel, new IdentityCollection()));
		}

		@Override
		public PhotoAdvertisement$TransitionInfo$$Parcelable[] newArray(int size) {
			return new PhotoAdvertisement$TransitionInfo$$Parcelable[size];
		}
	};
}
