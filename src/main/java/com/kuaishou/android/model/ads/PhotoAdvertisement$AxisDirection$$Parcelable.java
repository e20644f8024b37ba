/*
 * Carries a rotation model, two ints for degree and direction, through an Android Parcel by
 * wrapping it as a Parcelable. Write and read share an IdentityCollection, so an instance that
 * appears twice in one parcel is sent once and comes back as the same object. The two ints must be
 * read in the order they were written, degree first.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$AxisDirection$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.AxisDirection> {

	public PhotoAdvertisement.AxisDirection axisDirection$$0;

	public PhotoAdvertisement$AxisDirection$$Parcelable(PhotoAdvertisement.AxisDirection axisDirection$$2) {
		axisDirection$$0 = axisDirection$$2;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		write(axisDirection$$0, out, flags, new IdentityCollection());
	}

	/**
	 * getKey returns -1 for an unregistered instance. In that case put assigns an id, which is
	 * written ahead of the two ints, while a known instance costs only its id.
	 */
	public static void write(PhotoAdvertisement.AxisDirection axisDirection, Parcel out, int flags, IdentityCollection identityMap) {
		int identity = identityMap.getKey(axisDirection);
		if (identity != -1) {
			out.writeInt(identity);
		} else {
			out.writeInt(identityMap.put(axisDirection));
			out.writeInt(axisDirection.mRotateDegree);
			out.writeInt(axisDirection.mRotateDirection);
		}
	}

	@Override
	public PhotoAdvertisement.AxisDirection getParcel() {
		return axisDirection$$0;
	}

	public static final Parcelable.Creator<PhotoAdvertisement$AxisDirection$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$AxisDirection$$Parcelable>() {
		@Override
		public PhotoAdvertisement$AxisDirection$$Parcelable createFromParcel(Parcel in) {
			// Each top-level parcel gets a fresh IdentityCollection, so ids mean something only
			// within one parcel.
			return new PhotoAdvertisement$AxisDirection$$Parcelable(read(in, new IdentityCollection()));
		}

		@Override
		public PhotoAdvertisement$AxisDirection$$Parcelable[] newArray(int size) {
			return new PhotoAdvertisement$AxisDirection$$Parcelable[size];
		}
	};

	/**
	 * An id seen before returns the stored object. A reserved id that was never filled throws
	 * instead.
	 */
	public static PhotoAdvertisement.AxisDirection read(Parcel in, IdentityCollection identityMap) {
		int identity = in.readInt();
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (PhotoAdvertisement.AxisDirection) identityMap.get(identity);
		}
		int key = identityMap.reserve();

		PhotoAdvertisement.AxisDirection axisDirection;

		// The object is registered under the reserved key before its ints are read, and under the
		// stream id afterwards, so later references to that id resolve to it.
		axisDirection = new PhotoAdvertisement.AxisDirection();
		identityMap.put(key, axisDirection);
		axisDirection.mRotateDegree = in.readInt();
		axisDirection.mRotateDirection = in.readInt();
		identityMap.put(identity, axisDirection);
		return axisDirection;

	}

}
