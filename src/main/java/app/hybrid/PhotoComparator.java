package app.hybrid;

import com.kuaishou.android.model.mix.PhotoMeta;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.Comparator;

/** Newest photo first, by the photos' time stamps (a photo without meta counts as oldest). */
public class PhotoComparator<T extends QPhoto> implements Comparator<T> {
    @Override
    public int compare(T a, T b) {
        return Long.compare(time(b), time(a));
    }

    private static long time(QPhoto photo) {
        PhotoMeta meta = photo.getPhotoMeta();
        return meta == null ? 0L : meta.mTimeStamp;
    }
}
