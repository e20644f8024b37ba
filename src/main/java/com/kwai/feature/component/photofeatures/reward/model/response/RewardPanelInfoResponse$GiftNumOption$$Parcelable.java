/*
 * Carries a GiftNumOption through an Android Parcel as an identity number followed by mGiftNum and
 * mGiftDesc. When called from RewardPanelInfoResponse$KsCoinLevel$$Parcelable, write and read
 * share that caller's IdentityCollection. An option object referenced from several places is then
 * sent once and read back as a single instance. writeToParcel and CREATOR start standalone with an
 * empty collection.
 */
package com.kwai.feature.component.photofeatures.reward.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.kwai.feature.component.photofeatures.reward.model.response.RewardPanelInfoResponse.GiftNumOption;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RewardPanelInfoResponse$GiftNumOption$$Parcelable
    implements Parcelable, ParcelWrapper<GiftNumOption>
{

    public GiftNumOption giftNumOption;

    public final static Parcelable.Creator<RewardPanelInfoResponse$GiftNumOption$$Parcelable> CREATOR = new Creator<RewardPanelInfoResponse$GiftNumOption$$Parcelable>() {


        @Override
        public RewardPanelInfoResponse$GiftNumOption$$Parcelable createFromParcel(Parcel parcel) {
            return new RewardPanelInfoResponse$GiftNumOption$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public RewardPanelInfoResponse$GiftNumOption$$Parcelable[] newArray(int size) {
            return new RewardPanelInfoResponse$GiftNumOption$$Parcelable[(size)] ;
        }

    }
    ;

    public RewardPanelInfoResponse$GiftNumOption$$Parcelable(GiftNumOption option) {
        giftNumOption = option;
    }

    @Override
    public GiftNumOption getParcel() {
        return giftNumOption;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(giftNumOption, parcel, flags, new IdentityCollection());
    }

    public static void write(GiftNumOption option, Parcel parcel, int flags, IdentityCollection identityMap) {
        // Example: if this option was already written as number 3 earlier in the same parcel, only
        // the int 3 is emitted here and the fields are skipped.
        int identity = identityMap .getKey(option);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(option));
            // read takes the int before the string, so these two writes must stay in this order.
            parcel .writeInt((option .mGiftNum));
            parcel .writeString((option .mGiftDesc));
        }
    }

    public static GiftNumOption read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((GiftNumOption) identityMap .get(identity) );
        } else {
            GiftNumOption result;
            // Filling a reserved slot before the fields are read makes the new object resolvable
            // by any later reference in the same read.
            int reservedIdentity = identityMap .reserve();
            GiftNumOption option = new GiftNumOption();
            identityMap .put(reservedIdentity, option);
            option .mGiftNum = parcel .readInt();
            option .mGiftDesc = parcel .readString();
            result = option;
            // The object is also stored under the number read from the parcel, which is the number
            // that later back-references in the stream carry.
            identityMap .put(identity, result);
            return result;
        }
    }

}
