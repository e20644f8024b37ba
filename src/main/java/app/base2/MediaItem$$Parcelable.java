package app.base2;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MediaItem$$Parcelable
implements Parcelable,
ParcelWrapper<MediaItem> {

    public static final Parcelable.Creator<MediaItem$$Parcelable> CREATOR = new Parcelable.Creator<MediaItem$$Parcelable>() {
        @Override
        public MediaItem$$Parcelable createFromParcel(Parcel parcel) {
            return new MediaItem$$Parcelable(MediaItem$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public MediaItem$$Parcelable[] newArray(int size) {
            return new MediaItem$$Parcelable[size];
        }
    };

    public MediaItem mediaItem$$0;

    public MediaItem$$Parcelable(MediaItem mediaItem) {
        this.mediaItem$$0 = mediaItem;
    }

    @Override
    public MediaItem getParcel() {
        return this.mediaItem$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        MediaItem$$Parcelable.write(this.mediaItem$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(MediaItem mediaItem, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(mediaItem);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(mediaItem));
        parcel.writeString(mediaItem.name);
        parcel.writeString(mediaItem.title);
        parcel.writeString(mediaItem.path);
        parcel.writeInt(mediaItem.type);
        parcel.writeParcelable(mediaItem.thumbnail, flags);
        parcel.writeParcelable(mediaItem.preview, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static MediaItem read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MediaItem) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        MediaItem mediaItem = new MediaItem();
        identityMap.put(reservation, mediaItem);
        mediaItem.name = parcel.readString();
        mediaItem.title = parcel.readString();
        mediaItem.path = parcel.readString();
        mediaItem.type = parcel.readInt();
        mediaItem.thumbnail = (Bitmap) parcel.readParcelable(Bitmap.class.getClassLoader());
        mediaItem.preview = (Bitmap) parcel.readParcelable(Bitmap.class.getClassLoader());
        identityMap.put(identity, mediaItem);
        return mediaItem;
    }
}
