/*
 * Converts a PhotoAdvertisement.TrackStringAction to and from an Android Parcel. The static write
 * and read methods do the work. writeToParcel and CREATOR each start them with a new
 * IdentityCollection, and wrappers of enclosing types can call them with a collection they share.
 * Each instance is written as an int id, and its two strings follow only the first time that
 * instance is written, so read must take the fields in exactly the order write puts them.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$TrackStringAction$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.TrackStringAction> {

	/**
	 * The wrapped instance: writeToParcel serializes it, and getParcel returns it after CREATOR
	 * has rebuilt it.
	 */
	public PhotoAdvertisement.TrackStringAction trackStringAction;

	/**
	 * Reads the id first. If the collection already knows that id, the instance built earlier is
	 * returned, so two references written into one parcel come back as one shared object.
	 */
	public static PhotoAdvertisement.TrackStringAction read(Parcel parcel, IdentityCollection identityCollection) {
		int id = parcel.readInt();
		if (identityCollection.containsKey(id)) {
			if (identityCollection.isReserved(id)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (PhotoAdvertisement.TrackStringAction) identityCollection.get(id);
		} else {
			// A reserved id marks the instance as still being read, so loops can be detected
			int reservedId = identityCollection.reserve();
			PhotoAdvertisement.TrackStringAction trackStringAction = new PhotoAdvertisement.TrackStringAction();
			identityCollection.put(reservedId, trackStringAction);
			trackStringAction.mUrl = parcel.readString();
			trackStringAction.mType = parcel.readString();
			// The object is also stored under the id that came from the parcel, so later
			// occurrences of that id resolve to this same object.
			identityCollection.put(id, trackStringAction);
			return trackStringAction;
		}
	}

	public PhotoAdvertisement$TrackStringAction$$Parcelable(PhotoAdvertisement.TrackStringAction trackStringAction) {
		this.trackStringAction = trackStringAction;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		IdentityCollection identityCollection = new IdentityCollection();
		write(trackStringAction, parcel, flags, identityCollection);
	}

	/**
	 * getKey returns -1 for an instance this collection has not seen yet. In that case put assigns
	 * a new id, which is written before mUrl and mType, the order read expects. If the same
	 * instance is written again, only its id is written.
	 */
	public static void write(PhotoAdvertisement.TrackStringAction trackStringAction, Parcel parcel, int flags, IdentityCollection identityCollection) {
		int id = identityCollection.getKey(trackStringAction);
		if (id != -1) {
			parcel.writeInt(id);
		} else {
			parcel.writeInt(identityCollection.put(trackStringAction));
			parcel.writeString(trackStringAction.mUrl);
			parcel.writeString(trackStringAction.mType);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public PhotoAdvertisement.TrackStringAction getParcel() {
		return trackStringAction;
	}

	/**
	 * Android uses this to rebuild the wrapper; each createFromParcel starts with its own
	 * IdentityCollection, so ids never carry over between parcels.
	 */
	public static final Parcelable.Creator<PhotoAdvertisement$TrackStringAction$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$TrackStringAction$$Parcelable>() {
		@Override
		public PhotoAdvertisement$TrackStringAction$$Parcelable createFromParcel(Parcel parcel) {
			return new PhotoAdvertisement$TrackStringAction$$Parcelable(PhotoAdvertisement$TrackStringAction$$Parcelable.read(parcel, new IdentityCollection()));
		}

		@Override
		public PhotoAdvertisement$TrackStringAction$$Parcelable[] newArray(int size) {
			return new PhotoAdvertisement$TrackStringAction$$Parcelable[size];
		}
	};
}
