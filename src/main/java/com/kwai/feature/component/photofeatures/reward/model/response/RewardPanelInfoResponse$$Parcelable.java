/*
 * Wraps a RewardPanelInfoResponse so Android can pass it through a Parcel, using the Parceler
 * library's identity-tracking scheme. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and call the static write or read. These record the response and then hand
 * its single field, mPanelInfo, to RewardPanelInfoResponse$PanelInfo$$Parcelable with the same
 * collection. Because every nested writer and reader shares that collection, an object reached
 * twice is stored once and restored as one shared instance.
 */
package com.kwai.feature.component.photofeatures.reward.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RewardPanelInfoResponse$$Parcelable
    implements Parcelable, ParcelWrapper<RewardPanelInfoResponse>
{

    public RewardPanelInfoResponse rewardPanelInfoResponse;

    /**
     * Android looks up this static CREATOR to rebuild the wrapper. Each call reads with its own
     * new IdentityCollection, so identity numbers never carry over between separate parcels.
     */
    public static final Parcelable.Creator<RewardPanelInfoResponse$$Parcelable> CREATOR = new Creator<RewardPanelInfoResponse$$Parcelable>() {


        @Override
        public RewardPanelInfoResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new RewardPanelInfoResponse$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public RewardPanelInfoResponse$$Parcelable[] newArray(int size) {
            return new RewardPanelInfoResponse$$Parcelable[(size)] ;
        }

    }
    ;

    public RewardPanelInfoResponse$$Parcelable(RewardPanelInfoResponse response) {
        rewardPanelInfoResponse = response;
    }

    @Override
    public RewardPanelInfoResponse getParcel() {
        return rewardPanelInfoResponse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(rewardPanelInfoResponse, parcel, flags, new IdentityCollection());
    }

    public static void write(RewardPanelInfoResponse response, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an object not yet seen in this write. A known object is written as
        // just its number, and read resolves that number back to the earlier instance.
        int identity = identityMap .getKey(response);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(response));
            RewardPanelInfoResponse$PanelInfo$$Parcelable.write(response .mPanelInfo, parcel, flags, identityMap);
        }
    }

    public static RewardPanelInfoResponse read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((RewardPanelInfoResponse) identityMap .get(identity) );
        } else {
            RewardPanelInfoResponse result;
            // The instance is registered before mPanelInfo is read, so a nested reference back to
            // it resolves to this object. A number that is still only reserved is a loop the
            // reader cannot build, hence the exception above.
            int reservedIdentity = identityMap .reserve();
            RewardPanelInfoResponse response = new RewardPanelInfoResponse();
            identityMap .put(reservedIdentity, response);
            response .mPanelInfo = RewardPanelInfoResponse$PanelInfo$$Parcelable.read(parcel, identityMap);
            result = response;
            identityMap .put(identity, result);
            return result;
        }
    }

}
