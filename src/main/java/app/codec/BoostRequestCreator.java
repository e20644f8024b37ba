/*
 * Parcelable creator that builds a BoostRequest by constructing an empty one and passing the
 * parcel to its a method; newArray returns a typed BoostRequest array.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.mediatek.magt.BoostRequest;

public final class BoostRequestCreator implements Parcelable.Creator {
    
    public BoostRequestCreator() {
    }

    @Override
    public final Object[] newArray(int size) {
        return new BoostRequest[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        BoostRequest request = new BoostRequest();
        request.a(parcel);
        return request;
    }
}
