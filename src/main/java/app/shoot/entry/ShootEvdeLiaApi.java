/*
 * Declares EvdeLia operations used from shooting. It offers a numeric EvdeLiaConfig, a permission
 * check that takes a Runnable, list and info queries as Observables, and readers that pull a path
 * or id from a result Intent. Two calls turn a SimpleEvdeLia into a PublishParamsBuilder stream.
 */
package app.shoot.entry;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import response.BindClickResult;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.model.SimpleEvdeLia;

import io.reactivex.Observable;

import app.base2.PostEntry;

import app.magic.publish.PublishParams;

import java.util.List;

public interface ShootEvdeLiaApi extends PostEntry {

    public static class EvdeLiaConfig {

        public int type;

        public int version;

        public long id;

        public long timestamp;

    }

    public EvdeLiaConfig getConfig();

    public boolean checkPermission(Activity activity, String title, Runnable callback);

    public Observable<List<Object>> queryMagicList(String path, String fileName);

    public Observable<BindClickResult> queryMagicInfo(long count);

    public String getResultPath(Intent intent);

    public String getResultId(Intent intent);

    /**
     * Differs from selectEvdeLia only by the extra coverUrl; both emit a builder rather than
     * finished PublishParams.
     */
    public Observable<PublishParams.PublishParamsBuilder> applyEvdeLia(@NonNull GifshowActivity activity, @NonNull SimpleEvdeLia evdeLia, String coverUrl);

    public Observable<PublishParams.PublishParamsBuilder> selectEvdeLia(@NonNull GifshowActivity activity, @NonNull SimpleEvdeLia evdeLia);

}
