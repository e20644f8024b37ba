/*
 * Parcelable creator for ClientInfo: createFromParcel makes an empty ClientInfo and fills it with
 * readFromParcel, which reads its length-prefixed block.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

public final class ClientInfoCreator implements Parcelable.Creator {
    
    public ClientInfoCreator() {
    }

    @Override
    public final Object[] newArray(int size) {
        return new ClientInfo[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        ClientInfo client = new ClientInfo();
        client.readFromParcel(parcel);
        return client;
    }
}
