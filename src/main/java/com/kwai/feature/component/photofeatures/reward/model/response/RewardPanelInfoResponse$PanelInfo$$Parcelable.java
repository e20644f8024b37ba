/*
 * Moves a PanelInfo through an Android Parcel. write sends an identity number, then the coin level
 * list, the custom level, the rewarder list and eight scalar fields; read consumes them in the
 * same order into a new PanelInfo. Levels, the custom level and rewarders each go to their own
 * Parcelable helper with one shared IdentityCollection. An object met twice anywhere in the tree,
 * such as the same UserInfo listed twice among rewarders, is therefore written once and restored
 * as one instance.
 */
package com.kwai.feature.component.photofeatures.reward.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.kwai.feature.component.photofeatures.reward.model.response.RewardPanelInfoResponse.KsCoinLevel;
import com.kwai.feature.component.photofeatures.reward.model.response.RewardPanelInfoResponse.PanelInfo;
import com.kwai.framework.model.user.UserInfo;
import com.kwai.framework.model.user.UserInfo$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RewardPanelInfoResponse$PanelInfo$$Parcelable
    implements Parcelable, ParcelWrapper<PanelInfo>
{

    public PanelInfo panelInfo;

    public final static Parcelable.Creator<RewardPanelInfoResponse$PanelInfo$$Parcelable> CREATOR = new Creator<RewardPanelInfoResponse$PanelInfo$$Parcelable>() {


        @Override
        public RewardPanelInfoResponse$PanelInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new RewardPanelInfoResponse$PanelInfo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public RewardPanelInfoResponse$PanelInfo$$Parcelable[] newArray(int size) {
            return new RewardPanelInfoResponse$PanelInfo$$Parcelable[(size)] ;
        }

    }
    ;

    public RewardPanelInfoResponse$PanelInfo$$Parcelable(PanelInfo info) {
        panelInfo = info;
    }

    @Override
    public PanelInfo getParcel() {
        return panelInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(panelInfo, parcel, flags, new IdentityCollection());
    }

    public static void write(PanelInfo info, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap .getKey(info);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(info));
            // -1 marks a null level list. Any non-negative count is followed by exactly that many
            // level records.
            if ((info .mKsCoinLevels) == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt((info .mKsCoinLevels .size()));
                for (KsCoinLevel ksCoinLevel : info .mKsCoinLevels) {
                    RewardPanelInfoResponse$KsCoinLevel$$Parcelable.write(ksCoinLevel, parcel, flags, identityMap);
                }
            }
            // The custom level has no count or marker of its own. It is one nested record that
            // starts with its own identity number.
            RewardPanelInfoResponse$CustomLevelInfo$$Parcelable.write(info .mCustomLevelInfo, parcel, flags, identityMap);
            if ((info .mRewarders) == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt((info .mRewarders .size()));
                // UserInfo$$Parcelable receives the same identityMap, so identity numbers stay
                // unique across levels, options, the custom level and users within this parcel.
                for (UserInfo userInfo : info .mRewarders) {
                    UserInfo$$Parcelable.write(userInfo, parcel, flags, identityMap);
                }
            }
            // The scalar tail must match read field for field: long, string, string, long, string,
            // string, long, string.
            parcel .writeLong((info .mKsCoinBalance));
            parcel .writeString((info .mButtonRewardAgainText));
            parcel .writeString((info .mRewardText));
            parcel .writeLong((info .mMaxAmount));
            parcel .writeString((info .mButtonChargeText));
            parcel .writeString((info .mButtonText));
            parcel .writeLong((info .mMinAmount));
            parcel .writeString((info .mMessageConfirm));
        }
    }

    public static PanelInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((PanelInfo) identityMap .get(identity) );
        } else {
            PanelInfo result;
            int reservedIdentity = identityMap .reserve();
            // The constructor's mMinAmount and mMaxAmount defaults are overwritten below by the
            // sent values, so a round trip keeps whatever the sender held.
            PanelInfo info = new PanelInfo();
            identityMap .put(reservedIdentity, info);
            // Example: a panel with three levels reads 3 and calls the level reader three times.
            // Each call consumes its own nested option and message lists before the next level
            // starts.
            int levelCount = parcel .readInt();
            ArrayList<KsCoinLevel> levels;
            if (levelCount < 0) {
                levels = null;
            } else {
                levels = new ArrayList<KsCoinLevel>(levelCount);
                for (int index = 0; (index <levelCount); index ++) {
                    KsCoinLevel ksCoinLevel = RewardPanelInfoResponse$KsCoinLevel$$Parcelable.read(parcel, identityMap);
                    levels .add(ksCoinLevel);
                }
            }
            info .mKsCoinLevels = levels;
            // The custom level is read between the two lists, matching write; moving it would
            // shift every later value.
            info .mCustomLevelInfo = RewardPanelInfoResponse$CustomLevelInfo$$Parcelable.read(parcel, identityMap);
            int rewarderCount = parcel .readInt();
            ArrayList<UserInfo> rewarders;
            if (rewarderCount < 0) {
                rewarders = null;
            } else {
                rewarders = new ArrayList<UserInfo>(rewarderCount);
                for (int index = 0; (index <rewarderCount); index ++) {
                    UserInfo userInfo = UserInfo$$Parcelable.read(parcel, identityMap);
                    rewarders .add(userInfo);
                }
            }
            info .mRewarders = rewarders;
            info .mKsCoinBalance = parcel .readLong();
            info .mButtonRewardAgainText = parcel .readString();
            info .mRewardText = parcel .readString();
            info .mMaxAmount = parcel .readLong();
            info .mButtonChargeText = parcel .readString();
            info .mButtonText = parcel .readString();
            info .mMinAmount = parcel .readLong();
            info .mMessageConfirm = parcel .readString();
            result = info;
            identityMap .put(identity, result);
            return result;
        }
    }

}
