/*
 * Persists a list of Parcelables in SharedPreferences. The list is copied into a typed array
 * inside a Bundle, the Bundle is marshalled through a Parcel, and the bytes are stored as Base64
 * text under the same key in the KWAI_PRIVACY_KIT preferences file.
 */
package privacy.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import prefs.EditorCommitter;

import app.velvara.AppEnvironment;

import java.lang.reflect.Array;
import java.util.List;

public class BundleStore {
    public static <T extends Parcelable> void saveParcelableList(String key, Class<T> clazz, List<T> list) {
        Bundle bundle = new Bundle();
        // Array.newInstance creates a real array of clazz, so the generic cast to T[] holds at
        // runtime.
        T[] array = (T[]) Array.newInstance(clazz, list.size());
        for (int i = 0; i < list.size(); i++) {
            array[i] = list.get(i);
        }
        bundle.putParcelableArray(key, array);

        // The parcel is recycled right after marshall, so the bytes must be taken before that
        // call.
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        byte[] bytes = parcel.marshall();
        parcel.recycle();

        String obj = Base64.encodeToString(bytes, Base64.DEFAULT);

        SharedPreferences share = AppEnvironment.getInstance().getSharedPreferences("KWAI_PRIVACY_KIT", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = share.edit();
        edit.putString(key, obj);
        EditorCommitter.apply(edit);
    }

}
