package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VideoQualityInfo$$Parcelable
implements Parcelable,
ParcelWrapper<VideoQualityInfo> {

    public static final Parcelable.Creator<VideoQualityInfo$$Parcelable> CREATOR = new Parcelable.Creator<VideoQualityInfo$$Parcelable>() {
        @Override
        public VideoQualityInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new VideoQualityInfo$$Parcelable(VideoQualityInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public VideoQualityInfo$$Parcelable[] newArray(int size) {
            return new VideoQualityInfo$$Parcelable[size];
        }
    };

    public VideoQualityInfo videoQualityInfo$$0;

    public VideoQualityInfo$$Parcelable(VideoQualityInfo videoQualityInfo) {
        this.videoQualityInfo$$0 = videoQualityInfo;
    }

    @Override
    public VideoQualityInfo getParcel() {
        return this.videoQualityInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        VideoQualityInfo$$Parcelable.write(this.videoQualityInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(VideoQualityInfo videoQualityInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(videoQualityInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(videoQualityInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static VideoQualityInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (VideoQualityInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        VideoQualityInfo videoQualityInfo = new VideoQualityInfo();
        identityMap.put(reservation, videoQualityInfo);

        identityMap.put(identity, videoQualityInfo);
        return videoQualityInfo;
    }
}
