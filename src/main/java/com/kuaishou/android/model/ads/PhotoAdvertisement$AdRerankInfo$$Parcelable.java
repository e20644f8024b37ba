/*
 * Moves an ad rerank info object through an Android Parcel as a flat record of strings, an enum
 * name, an optional string-to-integer map and a long, and rebuilds it by reading the same
 * sequence. Repeated instances are tied together by an IdentityCollection passed through write and
 * read. The CREATOR and writeToParcel create a new collection for each top-level pass.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked","all"})
public class PhotoAdvertisement$AdRerankInfo$$Parcelable
implements Parcelable, ParcelWrapper<PhotoAdvertisement.AdRerankInfo>
{

    public PhotoAdvertisement.AdRerankInfo adRerankInfo;

    public static final Creator<PhotoAdvertisement$AdRerankInfo$$Parcelable> CREATOR = new Creator<PhotoAdvertisement$AdRerankInfo$$Parcelable>() {


        @Override
        public PhotoAdvertisement$AdRerankInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$AdRerankInfo$$Parcelable[size];
        }

        @Override
        public PhotoAdvertisement$AdRerankInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$AdRerankInfo$$Parcelable(read(parcel, new IdentityCollection()));
        }
    }
    ;



    public PhotoAdvertisement$AdRerankInfo$$Parcelable(PhotoAdvertisement.AdRerankInfo info)
    {
        adRerankInfo = info;
    }


    public PhotoAdvertisement.AdRerankInfo getParcel()
    {
        return adRerankInfo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(adRerankInfo, parcel, flags, new IdentityCollection());
    }

    // Layout: identity, mSourceType, the mRankType name or null, the map size or -1, each entry as
    // key plus value, then mTimeInterval. Any change here needs the same change in read.
    public static void write(PhotoAdvertisement.AdRerankInfo info, Parcel parcel, int flags, IdentityCollection identitycollection)
    {
        int identity = identitycollection.getKey(info);
        if(identity != -1)
        {
            parcel.writeInt(identity);
        } else
        {
            parcel.writeInt(identitycollection.put(info));
            parcel.writeString(info.mSourceType);
            parcel.writeString(info.mRankType != null ? info.mRankType.name() : null);
// For a map {"a"=3, "b"=null} this writes 2, then "a", 1, 3, then "b", -1; the 1 or -1 flag before
// each value lets null values survive.
if(info.mAvoidMap == null)
{
    parcel.writeInt(-1);
} else
{
    parcel.writeInt(info.mAvoidMap.size());
    for(Map.Entry<String, Integer> entry : info.mAvoidMap.entrySet())
    {
        parcel.writeString(entry.getKey());
        if(entry.getValue() == null)
            parcel.writeInt(-1);
        else
        {
            parcel.writeInt(1);
            parcel.writeInt(entry.getValue().intValue());
        }
    }

}
            // The long comes last, so read reaches it only after consuming every map entry.
            parcel.writeLong(info.mTimeInterval);
        }
    }

    public static PhotoAdvertisement.AdRerankInfo read(Parcel parcel, IdentityCollection identitycollection)
    {
        int identity = parcel.readInt();
        if(identitycollection.containsKey(identity))
        {
            if(identitycollection.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (PhotoAdvertisement.AdRerankInfo)identitycollection.get(identity);
        }
        // The instance is registered under a reserved key before its fields are read, then
        // registered again under the parcel's identity at the end.
        int reserve = identitycollection.reserve();
        PhotoAdvertisement.AdRerankInfo adrerankinfo = new PhotoAdvertisement.AdRerankInfo();
        identitycollection.put(reserve, adrerankinfo);
        adrerankinfo.mSourceType = parcel.readString();
        String rankTypeName = parcel.readString();
        // An unknown rank type name makes Enum.valueOf throw IllegalArgumentException.
        adrerankinfo.mRankType = rankTypeName != null ? Enum.valueOf(PhotoAdvertisement.AdRankType.class, rankTypeName) : null;
        int size = parcel.readInt();
        if(size < 0)
        {
            adrerankinfo.mAvoidMap = null;
        } else
        {
            // The map is rebuilt as a HashMap sized for the written entry count, so the original
            // entry order is not kept.
            java.util.Map map = new HashMap(MapsUtil.initialHashMapCapacity(size));
            for(int i = 0; i < size; i++)
            {
                String s = parcel.readString();
                // The first readInt is the presence flag and the second is the value; a negative
                // flag consumes nothing more and maps the key to null.
                Integer integer = parcel.readInt() >= 0 ? Integer.valueOf(parcel.readInt()) : null;
                map.put(s, integer);
            }

            adrerankinfo.mAvoidMap = map;
        }
        adrerankinfo.mTimeInterval = parcel.readLong();
        identitycollection.put(identity, adrerankinfo);
        return adrerankinfo;
    }

    public int describeContents() {
        return 0;
    }
}
