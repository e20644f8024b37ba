/*
 * Converts a PhotoAdvertisement.TryGameInfo, an int play type and a game info string, to and from
 * an Android Parcel. The static write and read methods define the format: an int id, then the
 * fields, which are written only the first time that instance appears in the IdentityCollection.
 * writeToParcel and CREATOR start each round with a new collection, and other wrappers can pass
 * one they share.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$TryGameInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.TryGameInfo> {

	/**
	 * The wrapped TryGameInfo that writeToParcel serializes and getParcel returns.
	 */
	public PhotoAdvertisement.TryGameInfo tryGameInfo;

	/**
	 * A repeated id returns the object already built for it. A reserved id means the object is
	 * still being read and causes a ParcelerRuntimeException.
	 */
	public static PhotoAdvertisement.TryGameInfo read(Parcel parcel, IdentityCollection identityCollection) {
		int id = parcel.readInt();
		if (identityCollection.containsKey(id)) {
			if (identityCollection.isReserved(id)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (PhotoAdvertisement.TryGameInfo) identityCollection.get(id);
		} else {
			// A reserved id marks the instance as still being read, so loops can be detected
			int reservedId = identityCollection.reserve();
			PhotoAdvertisement.TryGameInfo tryGameInfo = new PhotoAdvertisement.TryGameInfo();
			identityCollection.put(reservedId, tryGameInfo);
			// mPlayType is read before mGameInfo, the same order write uses. Swapping one side
			// alone would read the wrong values into both fields.
			tryGameInfo.mPlayType = parcel.readInt();
			tryGameInfo.mGameInfo = parcel.readString();
			identityCollection.put(id, tryGameInfo);
			return tryGameInfo;
		}
	}

	public PhotoAdvertisement$TryGameInfo$$Parcelable(PhotoAdvertisement.TryGameInfo tryGameInfo) {
		this.tryGameInfo = tryGameInfo;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		IdentityCollection identityCollection = new IdentityCollection();
		write(tryGameInfo, parcel, flags, identityCollection);
	}

	/**
	 * An id other than -1 means this instance has already been written with this collection, so
	 * only its id is written.
	 */
	public static void write(PhotoAdvertisement.TryGameInfo tryGameInfo, Parcel parcel, int flags, IdentityCollection identityCollection) {
		int id = identityCollection.getKey(tryGameInfo);
		if (id != -1) {
			parcel.writeInt(id);
		} else {
			parcel.writeInt(identityCollection.put(tryGameInfo));
			parcel.writeInt(tryGameInfo.mPlayType);
			parcel.writeString(tryGameInfo.mGameInfo);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public PhotoAdvertisement.TryGameInfo getParcel() {
		return tryGameInfo;
	}

	public static final Parcelable.Creator<PhotoAdvertisement$TryGameInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$TryGameInfo$$Parcelable>() {
		@Override
		public PhotoAdvertisement$TryGameInfo$$Parcelable createFromParcel(Parcel parcel) {
			return new PhotoAdvertisement$TryGameInfo$$Parcelable(PhotoAdvertisement$TryGameInfo$$Parcelable.read(parcel, new IdentityCollection()));
		}

		@Override
		public PhotoAdvertisement$TryGameInfo$$Parcelable[] newArray(int size) {
			return new PhotoAdvertisement$TryGameInfo$$Parcelable[size];
		}
	};
}
