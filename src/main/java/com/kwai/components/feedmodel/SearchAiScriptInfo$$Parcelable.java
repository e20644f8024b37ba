package com.kwai.components.feedmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SearchAiScriptInfo$$Parcelable
implements Parcelable,
ParcelWrapper<SearchAiScriptInfo> {

    public static final Parcelable.Creator<SearchAiScriptInfo$$Parcelable> CREATOR = new Parcelable.Creator<SearchAiScriptInfo$$Parcelable>() {
        @Override
        public SearchAiScriptInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new SearchAiScriptInfo$$Parcelable(SearchAiScriptInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SearchAiScriptInfo$$Parcelable[] newArray(int size) {
            return new SearchAiScriptInfo$$Parcelable[size];
        }
    };

    public SearchAiScriptInfo searchAiScriptInfo$$0;

    public SearchAiScriptInfo$$Parcelable(SearchAiScriptInfo searchAiScriptInfo) {
        this.searchAiScriptInfo$$0 = searchAiScriptInfo;
    }

    @Override
    public SearchAiScriptInfo getParcel() {
        return this.searchAiScriptInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SearchAiScriptInfo$$Parcelable.write(this.searchAiScriptInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(SearchAiScriptInfo searchAiScriptInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(searchAiScriptInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(searchAiScriptInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static SearchAiScriptInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SearchAiScriptInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        SearchAiScriptInfo searchAiScriptInfo = new SearchAiScriptInfo();
        identityMap.put(reservation, searchAiScriptInfo);

        identityMap.put(identity, searchAiScriptInfo);
        return searchAiScriptInfo;
    }
}
