/*
 * Moves a CustomLevelInfo through an Android Parcel as an identity number followed by eleven field
 * values. read restores those values into a new CustomLevelInfo in the same sequence. The identity
 * number comes from an IdentityCollection shared with any enclosing writer or reader, so an
 * instance that appears twice is sent once and rebuilt as the same object. writeToParcel and
 * CREATOR are the standalone entry points, and each begins with an empty collection.
 */
package com.kwai.feature.component.photofeatures.reward.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.kwai.feature.component.photofeatures.reward.model.response.RewardPanelInfoResponse.CustomLevelInfo;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RewardPanelInfoResponse$CustomLevelInfo$$Parcelable
    implements Parcelable, ParcelWrapper<CustomLevelInfo>
{

    public CustomLevelInfo customLevelInfo;

    public final static Parcelable.Creator<RewardPanelInfoResponse$CustomLevelInfo$$Parcelable> CREATOR = new Creator<RewardPanelInfoResponse$CustomLevelInfo$$Parcelable>() {


        @Override
        public RewardPanelInfoResponse$CustomLevelInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new RewardPanelInfoResponse$CustomLevelInfo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public RewardPanelInfoResponse$CustomLevelInfo$$Parcelable[] newArray(int size) {
            return new RewardPanelInfoResponse$CustomLevelInfo$$Parcelable[(size)] ;
        }

    }
    ;

    public RewardPanelInfoResponse$CustomLevelInfo$$Parcelable(CustomLevelInfo info) {
        customLevelInfo = info;
    }

    @Override
    public CustomLevelInfo getParcel() {
        return customLevelInfo;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(customLevelInfo, parcel, flags, new IdentityCollection());
    }

    public static void write(CustomLevelInfo info, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap .getKey(info);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            // put assigns the next identity number. It is written ahead of the fields so read can
            // register the instance under that number before consuming them.
            parcel .writeInt(identityMap .put(info));
            // The field order here is the wire format, because read pulls the values back strictly
            // by position. Adding, removing or reordering a field must be done identically in
            // read, or every later value lands in the wrong field.
            parcel .writeString((info .mCornerText));
            parcel .writeInt((info .mKsCoinPerYuan));
            parcel .writeString((info .mPicUrl));
            parcel .writeString((info .mInputPromt));
            parcel .writeString((info .mMaxGiftHint));
            parcel .writeString((info .mMinGiftHint));
            parcel .writeString((info .mDisplayName));
            parcel .writeInt((info .mExchangeRate));
            parcel .writeInt((info .mDiscountRate));
            parcel .writeString((info .mRateTips));
            parcel .writeString((info .mIconUrl));
        }
    }

    public static CustomLevelInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            // A number that is only reserved belongs to an object still being built, which the
            // reader treats as an unrecoverable loop.
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((CustomLevelInfo) identityMap .get(identity) );
        } else {
            CustomLevelInfo result;
            int reservedIdentity = identityMap .reserve();
            CustomLevelInfo info = new CustomLevelInfo();
            identityMap .put(reservedIdentity, info);
            // Every field is overwritten from the parcel, so the constructor defaults for
            // mExchangeRate, mDiscountRate and mKsCoinPerYuan give way to the sent values after a
            // round trip.
            info .mCornerText = parcel .readString();
            info .mKsCoinPerYuan = parcel .readInt();
            info .mPicUrl = parcel .readString();
            info .mInputPromt = parcel .readString();
            info .mMaxGiftHint = parcel .readString();
            info .mMinGiftHint = parcel .readString();
            info .mDisplayName = parcel .readString();
            info .mExchangeRate = parcel .readInt();
            info .mDiscountRate = parcel .readInt();
            info .mRateTips = parcel .readString();
            info .mIconUrl = parcel .readString();
            result = info;
            identityMap .put(identity, result);
            return result;
        }
    }

}
