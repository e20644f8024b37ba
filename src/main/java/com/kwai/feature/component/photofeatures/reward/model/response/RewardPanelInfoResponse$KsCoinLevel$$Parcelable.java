/*
 * Serializes a KsCoinLevel into an Android Parcel and rebuilds it, including its two lists.
 * Scalars go in fixed positions, the boolean travels as an int, and each list is a count followed
 * by its items, with -1 standing for a null list. Gift number options go to
 * RewardPanelInfoResponse$GiftNumOption$$Parcelable with the same IdentityCollection, so repeated
 * option objects keep their shared identity. Message strings are written inline. read must consume
 * values in exactly the order write produced them.
 */
package com.kwai.feature.component.photofeatures.reward.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.kwai.feature.component.photofeatures.reward.model.response.RewardPanelInfoResponse.GiftNumOption;
import com.kwai.feature.component.photofeatures.reward.model.response.RewardPanelInfoResponse.KsCoinLevel;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RewardPanelInfoResponse$KsCoinLevel$$Parcelable
    implements Parcelable, ParcelWrapper<KsCoinLevel>
{

    public KsCoinLevel ksCoinLevel;

    public final static Parcelable.Creator<RewardPanelInfoResponse$KsCoinLevel$$Parcelable> CREATOR = new Creator<RewardPanelInfoResponse$KsCoinLevel$$Parcelable>() {


        @Override
        public RewardPanelInfoResponse$KsCoinLevel$$Parcelable createFromParcel(Parcel parcel) {
            return new RewardPanelInfoResponse$KsCoinLevel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public RewardPanelInfoResponse$KsCoinLevel$$Parcelable[] newArray(int size) {
            return new RewardPanelInfoResponse$KsCoinLevel$$Parcelable[(size)] ;
        }

    }
    ;

    public RewardPanelInfoResponse$KsCoinLevel$$Parcelable(KsCoinLevel level) {
        ksCoinLevel = level;
    }

    @Override
    public KsCoinLevel getParcel() {
        return ksCoinLevel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(ksCoinLevel, parcel, flags, new IdentityCollection());
    }

    public static void write(KsCoinLevel level, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap .getKey(level);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(level));
            parcel .writeLong((level .mSubsidyCoin));
            // mIsCustomLevel is sent as 1 or 0 and read back as true only for 1.
            parcel .writeInt((level .mIsCustomLevel?1 :0));
            parcel .writeInt((level .mPosition));
            // A null list is written as -1 and an empty one as 0, so read can tell them apart: -1
            // gives null and 0 gives an empty ArrayList.
            if ((level .mGiftNumOptions) == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt((level .mGiftNumOptions .size()));
                // Each option goes through the shared identityMap, so an option already written
                // earlier in this parcel appears as just its identity number.
                for (GiftNumOption giftNumOption : level .mGiftNumOptions) {
                    RewardPanelInfoResponse$GiftNumOption$$Parcelable.write(giftNumOption, parcel, flags, identityMap);
                }
            }
            // type follows the option list, so read must finish the whole list before reading it.
            parcel .writeInt((level .type));
            parcel .writeString((level .mOverrideDisplayName));
            parcel .writeString((level .mCornerText));
            parcel .writeLong((level .mKsCoin));
            parcel .writeString((level .mPicUrl));
            parcel .writeString((level .mGiftName));
            parcel .writeLong((level .mOriginalKsCoin));
            parcel .writeString((level .mDisplayName));
            if ((level .mMessage) == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt((level .mMessage .size()));
                // Strings get no identity tracking, so two equal messages are both written out in
                // full.
                for (String message : level .mMessage) {
                    parcel .writeString(message);
                }
            }
            parcel .writeString((level .mLabel));
            parcel .writeLong((level .mGiftId));
        }
    }

    public static KsCoinLevel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((KsCoinLevel) identityMap .get(identity) );
        } else {
            KsCoinLevel result;
            int reservedIdentity = identityMap .reserve();
            // The constructor creates empty lists, but both are replaced below. A count of -1
            // leaves the field null rather than empty.
            KsCoinLevel level = new KsCoinLevel();
            identityMap .put(reservedIdentity, level);
            level .mSubsidyCoin = parcel .readLong();
            level .mIsCustomLevel = (parcel .readInt() == 1);
            level .mPosition = parcel .readInt();
            // Example: a level with two options reads 2 here and then calls the option reader
            // twice. A level sent with a null list reads -1 and skips the loop.
            int giftNumOptionCount = parcel .readInt();
            ArrayList<GiftNumOption> giftNumOptions;
            if (giftNumOptionCount < 0) {
                giftNumOptions = null;
            } else {
                // Restored lists are ArrayList instances or null, whatever List type the sender
                // held.
                giftNumOptions = new ArrayList<GiftNumOption>(giftNumOptionCount);
                for (int index = 0; (index <giftNumOptionCount); index ++) {
                    GiftNumOption giftNumOption = RewardPanelInfoResponse$GiftNumOption$$Parcelable.read(parcel, identityMap);
                    giftNumOptions .add(giftNumOption);
                }
            }
            level .mGiftNumOptions = giftNumOptions;
            level .type = parcel .readInt();
            level .mOverrideDisplayName = parcel .readString();
            level .mCornerText = parcel .readString();
            level .mKsCoin = parcel .readLong();
            level .mPicUrl = parcel .readString();
            level .mGiftName = parcel .readString();
            level .mOriginalKsCoin = parcel .readLong();
            level .mDisplayName = parcel .readString();
            int messageCount = parcel .readInt();
            ArrayList<String> messages;
            if (messageCount < 0) {
                messages = null;
            } else {
                messages = new ArrayList<String>(messageCount);
                for (int index = 0; (index <messageCount); index ++) {
                    String message = parcel .readString();
                    messages .add(message);
                }
            }
            level .mMessage = messages;
            level .mLabel = parcel .readString();
            level .mGiftId = parcel .readLong();
            result = level;
            identityMap .put(identity, result);
            return result;
        }
    }

}
