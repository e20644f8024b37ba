/*
 * Moves a caption advertisement model, seven strings and three flags, through an Android Parcel.
 * write registers each new instance in an IdentityCollection and emits its id followed by the ten
 * fields. read consumes the id and either returns the instance already rebuilt for it or creates
 * one and reads the ten fields back. A Parcel is a plain sequence of values, so a field added to
 * one side must sit at the same position in the other.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoAdvertisement$CaptionAdvertisementInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.CaptionAdvertisementInfo> {

	public PhotoAdvertisement.CaptionAdvertisementInfo captionAdvertisementInfo$$0;

	public PhotoAdvertisement$CaptionAdvertisementInfo$$Parcelable(PhotoAdvertisement.CaptionAdvertisementInfo captionAdvertisementInfo$$2) {
		captionAdvertisementInfo$$0 = captionAdvertisementInfo$$2;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		write(captionAdvertisementInfo$$0, out, flags, new IdentityCollection());
	}

	public static void write(PhotoAdvertisement.CaptionAdvertisementInfo captionAdvertisementInfo, Parcel out, int flags, IdentityCollection identityMap) {
		int identity = identityMap.getKey(captionAdvertisementInfo);
		// An instance already in this IdentityCollection is written as its id alone, so a shared
		// reference costs one int and comes back as one object.
		if (identity != -1) {
			out.writeInt(identity);
		} else {
			out.writeInt(identityMap.put(captionAdvertisementInfo));
			out.writeString(captionAdvertisementInfo.mProductIconUrl);
			// Flags travel as 1 or 0, and read turns only 1 into true.
			out.writeInt(captionAdvertisementInfo.mEnableClickCaptionToProfile ? 1 : 0);
			out.writeString(captionAdvertisementInfo.mTextLinkNewColor);
			out.writeString(captionAdvertisementInfo.mDescriptionInLandingPage);
			// The B url is written before the A url and read in that order. Swapping them on one
			// side alone would put each string in the other's field.
			out.writeString(captionAdvertisementInfo.mAvatarIconAnimationUrlB);
			out.writeString(captionAdvertisementInfo.mAvatarIconAnimationUrlA);
			out.writeInt(captionAdvertisementInfo.mShowAvatarInfoInLandingPage ? 1 : 0);
			out.writeString(captionAdvertisementInfo.mProductName);
			out.writeString(captionAdvertisementInfo.mRiskTips);
			out.writeInt(captionAdvertisementInfo.mAvatarIconAnimation ? 1 : 0);
		}
	}

	@Override
	public PhotoAdvertisement.CaptionAdvertisementInfo getParcel() {
		return captionAdvertisementInfo$$0;
	}

	public static final Parcelable.Creator<PhotoAdvertisement$CaptionAdvertisementInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$CaptionAdvertisementInfo$$Parcelable>() {
		@Override
		public PhotoAdvertisement$CaptionAdvertisementInfo$$Parcelable createFromParcel(Parcel in) {
			// A fresh IdentityCollection per top-level parcel keeps ids from different parcels
			// apart.
			return new PhotoAdvertisement$CaptionAdvertisementInfo$$Parcelable(read(in, new IdentityCollection()));
		}

		@Override
		public PhotoAdvertisement$CaptionAdvertisementInfo$$Parcelable[] newArray(int size) {
			return new PhotoAdvertisement$CaptionAdvertisementInfo$$Parcelable[size];
		}
	};

	public static PhotoAdvertisement.CaptionAdvertisementInfo read(Parcel in, IdentityCollection identityMap) {
		int identity = in.readInt();
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				// A reserved id that was never filled means the stream refers back to an object
				// not yet finished, so reading stops with an exception.
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (PhotoAdvertisement.CaptionAdvertisementInfo) identityMap.get(identity);
		}
		int key = identityMap.reserve();

		PhotoAdvertisement.CaptionAdvertisementInfo captionAdvertisementInfo;

		captionAdvertisementInfo = new PhotoAdvertisement.CaptionAdvertisementInfo();
		// The instance is stored under the reserved key before its fields are read, and under the
		// stream id once all ten are set. A later occurrence of that id then returns this same
		// object.
		identityMap.put(key, captionAdvertisementInfo);
		captionAdvertisementInfo.mProductIconUrl = in.readString();
		captionAdvertisementInfo.mEnableClickCaptionToProfile = in.readInt() == 1;
		captionAdvertisementInfo.mTextLinkNewColor = in.readString();
		captionAdvertisementInfo.mDescriptionInLandingPage = in.readString();
		captionAdvertisementInfo.mAvatarIconAnimationUrlB = in.readString();
		captionAdvertisementInfo.mAvatarIconAnimationUrlA = in.readString();
		captionAdvertisementInfo.mShowAvatarInfoInLandingPage = in.readInt() == 1;
		captionAdvertisementInfo.mProductName = in.readString();
		captionAdvertisementInfo.mRiskTips = in.readString();
		captionAdvertisementInfo.mAvatarIconAnimation = in.readInt() == 1;
		identityMap.put(identity, captionAdvertisementInfo);
		return captionAdvertisementInfo;

	}

}
