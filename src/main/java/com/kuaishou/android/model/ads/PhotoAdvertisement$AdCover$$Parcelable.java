/*
 * Carries an ad cover through an Android Parcel as a fixed sequence of ints followed by its cover
 * URL records, and rebuilds it by reading them in the same order. The static write and read
 * methods pass an IdentityCollection through nested calls, so an instance already seen in the same
 * pass is emitted as a bare identity int. The CREATOR and writeToParcel each start a fresh
 * collection for a top-level pass.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.gifshow.model.CDNUrl$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked","all"})
public class PhotoAdvertisement$AdCover$$Parcelable
implements Parcelable, ParcelWrapper<PhotoAdvertisement.AdCover>
{

    public PhotoAdvertisement.AdCover adCover;

    // Each createFromParcel starts from an empty IdentityCollection, so identities from one parcel
    // never resolve against another.
    public static final Creator<PhotoAdvertisement$AdCover$$Parcelable> CREATOR = new Creator<PhotoAdvertisement$AdCover$$Parcelable>() {


        @Override
        public PhotoAdvertisement$AdCover$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$AdCover$$Parcelable[size];
        }

        @Override
        public PhotoAdvertisement$AdCover$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$AdCover$$Parcelable(read(parcel, new IdentityCollection()));
        }
    }
    ;



    public PhotoAdvertisement$AdCover$$Parcelable(PhotoAdvertisement.AdCover cover)
    {
        adCover = cover;
    }


    public PhotoAdvertisement.AdCover getParcel()
    {
        return adCover;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(adCover, parcel, flags, new IdentityCollection());
    }

    // Record layout: identity int, height, width, then the URL count or -1 for a null array, then
    // each CDNUrl record written with the same collection. A cover with two URLs yields identity,
    // height, width, 2, followed by two CDNUrl records.
    public static void write(PhotoAdvertisement.AdCover cover, Parcel parcel, int flags, IdentityCollection identitycollection)
    {
        int identity = identitycollection.getKey(cover);
        // A cover already in the collection is written as its identity alone, and read returns the
        // stored instance for that number instead of decoding fields.
        if(identity != -1)
        {
            parcel.writeInt(identity);
        } else
        {
            parcel.writeInt(identitycollection.put(cover));
            parcel.writeInt(cover.mHeight);
            parcel.writeInt(cover.mWidth);
// -1 marks a null array so read can tell it apart from an empty one, which is written as 0 and
// read back as a zero-length array.
if(cover.mCoverUrls == null)
{
    parcel.writeInt(-1);
} else
{
    parcel.writeInt(cover.mCoverUrls.length);
    CDNUrl coverUrls[] = cover.mCoverUrls;
    int index = 0;
    for(int count = coverUrls.length; index < count; index++)
    {
        CDNUrl url = coverUrls[index];
        CDNUrl$$Parcelable.write(url, parcel, flags, identitycollection);
    }

}
        }
    }

    public static PhotoAdvertisement.AdCover read(Parcel parcel, IdentityCollection identitycollection)
    {
        int identity = parcel.readInt();
        if(identitycollection.containsKey(identity))
        {
            if(identitycollection.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (PhotoAdvertisement.AdCover)identitycollection.get(identity);
        }
        // The instance is registered under a freshly reserved key before any field is read, and
        // again under the identity from the parcel once all fields are set.
        int reserve = identitycollection.reserve();
        PhotoAdvertisement.AdCover adcover = new PhotoAdvertisement.AdCover();
        identitycollection.put(reserve, adcover);
        // Fields are read in the writer's order, height before width; swapping either side would
        // transpose the dimensions.
        adcover.mHeight = parcel.readInt();
        adcover.mWidth = parcel.readInt();
        int length = parcel.readInt();
        if(length < 0)
        {
            adcover.mCoverUrls = null;
        } else
        {
            adcover.mCoverUrls = new CDNUrl[length];
            for(int i = 0; i < length; i++)
                adcover.mCoverUrls[i] = CDNUrl$$Parcelable.read(parcel, identitycollection);

        }
        identitycollection.put(identity, adcover);
        return adcover;
    }

    public int describeContents() {
        return 0;
    }
}
