package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TagItem$$Parcelable
implements Parcelable,
ParcelWrapper<TagItem> {

    public static final Parcelable.Creator<TagItem$$Parcelable> CREATOR = new Parcelable.Creator<TagItem$$Parcelable>() {
        @Override
        public TagItem$$Parcelable createFromParcel(Parcel parcel) {
            return new TagItem$$Parcelable(TagItem$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public TagItem$$Parcelable[] newArray(int size) {
            return new TagItem$$Parcelable[size];
        }
    };

    public TagItem tagItem$$0;

    public TagItem$$Parcelable(TagItem tagItem) {
        this.tagItem$$0 = tagItem;
    }

    @Override
    public TagItem getParcel() {
        return this.tagItem$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        TagItem$$Parcelable.write(this.tagItem$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(TagItem tagItem, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(tagItem);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(tagItem));
        parcel.writeString(tagItem.mTag);
        parcel.writeString(tagItem.mName);
        parcel.writeInt(tagItem.mCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static TagItem read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TagItem) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        TagItem tagItem = new TagItem();
        identityMap.put(reservation, tagItem);
        tagItem.mTag = parcel.readString();
        tagItem.mName = parcel.readString();
        tagItem.mCount = parcel.readInt();
        identityMap.put(identity, tagItem);
        return tagItem;
    }
}
