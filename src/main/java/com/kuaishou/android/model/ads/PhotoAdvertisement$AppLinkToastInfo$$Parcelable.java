/*
 * Wraps a toast-info model as a Parcelable so it can travel through an Android Parcel. Writing
 * emits an identity id and then, for an instance not yet seen in the current IdentityCollection,
 * its duration, flag and text. Reading consumes the same sequence. The Parcel carries no field
 * names, so the field order in write and read must stay identical.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$AppLinkToastInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.AppLinkToastInfo> {

	public PhotoAdvertisement.AppLinkToastInfo appLinkToastInfo$$0;

	public PhotoAdvertisement$AppLinkToastInfo$$Parcelable(PhotoAdvertisement.AppLinkToastInfo appLinkToastInfo$$2) {
		appLinkToastInfo$$0 = appLinkToastInfo$$2;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		write(appLinkToastInfo$$0, out, flags, new IdentityCollection());
	}

	/**
	 * Within one IdentityCollection a repeated instance is written as its id alone. A new one is
	 * registered, and the id from put precedes its fields. Writing the same model twice therefore
	 * gives "id, fields" and then "id".
	 */
	public static void write(PhotoAdvertisement.AppLinkToastInfo appLinkToastInfo, Parcel out, int flags, IdentityCollection identityMap) {
		int identity = identityMap.getKey(appLinkToastInfo);
		if (identity != -1) {
			out.writeInt(identity);
		} else {
			out.writeInt(identityMap.put(appLinkToastInfo));
			out.writeInt(appLinkToastInfo.mDuration);
			// The flag travels as 1 or 0, and read turns only 1 into true.
			out.writeInt(appLinkToastInfo.mEnableShowToast ? 1 : 0);
			out.writeString(appLinkToastInfo.mText);
		}
	}

	@Override
	public PhotoAdvertisement.AppLinkToastInfo getParcel() {
		return appLinkToastInfo$$0;
	}

	public static final Parcelable.Creator<PhotoAdvertisement$AppLinkToastInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$AppLinkToastInfo$$Parcelable>() {
		@Override
		public PhotoAdvertisement$AppLinkToastInfo$$Parcelable createFromParcel(Parcel in) {
			return new PhotoAdvertisement$AppLinkToastInfo$$Parcelable(read(in, new IdentityCollection()));
		}

		@Override
		public PhotoAdvertisement$AppLinkToastInfo$$Parcelable[] newArray(int size) {
			return new PhotoAdvertisement$AppLinkToastInfo$$Parcelable[size];
		}
	};

	public static PhotoAdvertisement.AppLinkToastInfo read(Parcel in, IdentityCollection identityMap) {
		int identity = in.readInt();
		// An id that is already present returns the object decoded earlier in this parcel. One
		// that is still reserved has not been filled, and the code rejects it as an instance loop.
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (PhotoAdvertisement.AppLinkToastInfo) identityMap.get(identity);
		}
		int key = identityMap.reserve();

		PhotoAdvertisement.AppLinkToastInfo appLinkToastInfo;

		// The instance is stored under the reserved key before its fields are read, and under the
		// stream id once they are set, so later occurrences of that id return this same object.
		appLinkToastInfo = new PhotoAdvertisement.AppLinkToastInfo();
		identityMap.put(key, appLinkToastInfo);
		appLinkToastInfo.mDuration = in.readInt();
		appLinkToastInfo.mEnableShowToast = in.readInt() == 1;
		appLinkToastInfo.mText = in.readString();
		identityMap.put(identity, appLinkToastInfo);
		return appLinkToastInfo;

	}

}
