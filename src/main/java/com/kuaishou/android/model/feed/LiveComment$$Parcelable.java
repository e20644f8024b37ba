/*
 * Converts a LiveComment to and from an Android Parcel using Parceler identity tracking.
 * writeToParcel and the CREATOR each create a fresh IdentityCollection and pass it to the static
 * write and read methods. Those methods share it with UserInfo's parcelable code, so a UserInfo
 * that is reached twice is written once and read back as one instance. The field order is fixed in
 * both directions: identity int, user info, then content.
 */
package com.kuaishou.android.model.feed;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LiveComment$$Parcelable implements Parcelable, ParcelWrapper<com.kuaishou.android.model.feed.LiveComment> {

  public com.kuaishou.android.model.feed.LiveComment liveComment$$0;

  public LiveComment$$Parcelable(com.kuaishou.android.model.feed.LiveComment comment) {
    liveComment$$0 = comment;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    write(liveComment$$0, parcel, flags, new IdentityCollection());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.kuaishou.android.model.feed.LiveComment getParcel() {
    return liveComment$$0;
  }

  public static final Parcelable.Creator<com.kuaishou.android.model.feed.LiveComment$$Parcelable> CREATOR = new ParcelCreator();
  private static class ParcelCreator implements Parcelable.Creator<com.kuaishou.android.model.feed.LiveComment$$Parcelable> {

    @Override
    public com.kuaishou.android.model.feed.LiveComment$$Parcelable createFromParcel(Parcel parcel)
    {
      return new com.kuaishou.android.model.feed.LiveComment$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.kuaishou.android.model.feed.LiveComment$$Parcelable[] newArray(int size) {
      return new com.kuaishou.android.model.feed.LiveComment$$Parcelable[size];
    }
  }

  public static com.kuaishou.android.model.feed.LiveComment read(Parcel parcel, org.parceler.IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    if (identityCollection.containsKey(identity)) {
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."); 
      }
      // An identity that was already completed in this parcel returns the earlier instance, and no
      // further data is read for it.
      return (LiveComment) identityCollection.get(identity);
    }
    int reservation = identityCollection.reserve();
    LiveComment comment = new LiveComment();
    // The empty comment is registered under the reservation before UserInfo is read, so a nested
    // back-reference sees it as reserved.
    identityCollection.put(reservation, comment);
    comment.mUserInfo = com.kwai.framework.model.user.UserInfo$$Parcelable.read(parcel, identityCollection);
    comment.mContent = parcel.readString();
    // Registering the comment under the stream's identity lets later occurrences of that number
    // return this same comment.
    identityCollection.put(identity, comment);
    return comment;
  }

  public static void write(LiveComment comment, Parcel parcel, int flags, org.parceler.IdentityCollection identityCollection) {
    int key = identityCollection.getKey(comment);
    // A comment already written in this pass is written as its key alone.
    if (key != -1) {
      parcel.writeInt(key);
    }
    else {
      parcel.writeInt(identityCollection.put(comment));
      // The user info is written before the content, which matches the order read expects.
      com.kwai.framework.model.user.UserInfo$$Parcelable.write(comment.mUserInfo, parcel, flags, identityCollection);
      parcel.writeString(comment.mContent);
    }
  }
}
