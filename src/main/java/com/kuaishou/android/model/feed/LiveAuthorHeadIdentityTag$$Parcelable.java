/*
 * Converts a LiveAuthorHeadIdentityTag to and from an Android Parcel using Parceler identity
 * tracking. writeToParcel and the CREATOR each start a fresh IdentityCollection and pass it to the
 * static write and read methods. Those methods also pass it to CDNUrl's parcelable code, so an
 * object that appears twice is written once and read back as one instance. The read order must
 * match the write order: identity int, icon array length (-1 for null) followed by each element,
 * then the title.
 */
package com.kuaishou.android.model.feed;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LiveAuthorHeadIdentityTag$$Parcelable
    implements Parcelable, ParcelWrapper<com.kuaishou.android.model.feed.LiveAuthorHeadIdentityTag> {

  public com.kuaishou.android.model.feed.LiveAuthorHeadIdentityTag liveAuthorHeadIdentityTag$$0;

  public LiveAuthorHeadIdentityTag$$Parcelable(com.kuaishou.android.model.feed.LiveAuthorHeadIdentityTag tag)
  {
    liveAuthorHeadIdentityTag$$0 = tag;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    write(liveAuthorHeadIdentityTag$$0, parcel, flags, new IdentityCollection());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.kuaishou.android.model.feed.LiveAuthorHeadIdentityTag getParcel() {
    return liveAuthorHeadIdentityTag$$0;
  }

  /**
   * Each createFromParcel call runs read with a new identity collection, so no instances are
   * shared between separate parcels.
   */
  public static final Parcelable.Creator<com.kuaishou.android.model.feed.LiveAuthorHeadIdentityTag$$Parcelable> CREATOR = new ParcelCreator();
  private static class ParcelCreator implements Parcelable.Creator<com.kuaishou.android.model.feed.LiveAuthorHeadIdentityTag$$Parcelable>
  {

    @Override
    public com.kuaishou.android.model.feed.LiveAuthorHeadIdentityTag$$Parcelable createFromParcel(Parcel parcel)
    {
      return new com.kuaishou.android.model.feed.LiveAuthorHeadIdentityTag$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.kuaishou.android.model.feed.LiveAuthorHeadIdentityTag$$Parcelable[] newArray(int size) {
      return new com.kuaishou.android.model.feed.LiveAuthorHeadIdentityTag$$Parcelable[size];
    }
  }

  public static com.kuaishou.android.model.feed.LiveAuthorHeadIdentityTag read(Parcel parcel, org.parceler.IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    if (identityCollection.containsKey(identity)) {
      // A reserved but unfinished entry means a nested read has reached a tag that is still being
      // built, and that reference cannot be resolved.
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."); 
      }
      return (LiveAuthorHeadIdentityTag) identityCollection.get(identity);
    }
    // The empty tag is registered before its fields are read, so nested CDNUrl reads that refer
    // back to it find this instance.
    int reservation = identityCollection.reserve();
    LiveAuthorHeadIdentityTag tag = new LiveAuthorHeadIdentityTag();
    identityCollection.put(reservation, tag);
    int length = parcel.readInt();
    // A length of -1 restores null, while a length of 0 gives an empty array.
    if (length < 0) {
      tag.mIconUrls = null;
    }
    else {
      com.velbeno.gifshow.model.CDNUrl[] urls = new com.velbeno.gifshow.model.CDNUrl[length];
      for (int i = 0; i < length; i++) {
        com.velbeno.gifshow.model.CDNUrl url = com.velbeno.gifshow.model.CDNUrl$$Parcelable.read(parcel, identityCollection);
        urls[i] = url;
      }
      tag.mIconUrls = urls;
    }
    tag.mTitle = parcel.readString();
    // Registering the tag under the stream's identity lets later occurrences of that number return
    // this same tag.
    identityCollection.put(identity, tag);
    return tag;
  }

  public static void write(LiveAuthorHeadIdentityTag tag, Parcel parcel, int flags, org.parceler.IdentityCollection identityCollection) {
    int key = identityCollection.getKey(tag);
    // A key other than -1 means the tag was already written in this pass, so only its key is
    // written and read returns the stored instance.
    if (key != -1) {
      parcel.writeInt(key);
    }
    else {
      // put assigns a new key, and read receives it as the identity int.
      parcel.writeInt(identityCollection.put(tag));
      if (tag.mIconUrls == null) {
        parcel.writeInt(-1);
      }
      else {
        parcel.writeInt(tag.mIconUrls.length);
        com.velbeno.gifshow.model.CDNUrl[] urls = tag.mIconUrls;
        for (com.velbeno.gifshow.model.CDNUrl url : urls) {
          com.velbeno.gifshow.model.CDNUrl$$Parcelable.write(url, parcel, flags, identityCollection);
        }
      }
      parcel.writeString(tag.mTitle);
    }
  }
}
