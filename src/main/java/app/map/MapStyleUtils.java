/*
 * Provides the map SDK setup steps as RxJava Observables, plus the location of the dark style
 * file. initMapSdk runs SdkInitFunction when subscribed. prepareStyleFile emits whether the style
 * file at getStylePath is available, for a consumer such as MapStyleConsumer to apply.
 */
package app.map;

import android.content.Context;

import java.io.File;

import androidx.annotation.NonNull;
import scheduler.AppSchedulers;
import io.reactivex.Observable;

public class MapStyleUtils {
    public static final String TAG = "e";

    public static Observable<Boolean> initMapSdk(Context context, @NonNull String coordType) {
        // No scheduler is set, so the SDK initialization runs on whichever thread subscribes.
        return Observable.just(Boolean.TRUE).map(new SdkInitFunction(context, coordType));
    }

    public static File getStyleFile(Context context) {
        return new File(getStylePath(context));
    }

    public static String getStylePath(Context context) {
        // Uses the same file name as the asset that DarkStyleCopyTask copies, placed in the app's
        // files directory.
        return context.getApplicationContext().getFilesDir().getAbsolutePath() + File.separator + "custom_map_config_DARK.sty";
    }

    // Copies the bundled dark style from the assets only when the file is missing.
    public static Observable<Boolean> prepareStyleFile(Context context, File file) {
        if (file.exists()) {
            // An existing file is emitted as TRUE right away on the subscribing thread, without
            // checking its contents.
            return Observable.just(Boolean.TRUE);
        }
        return Observable.fromCallable(new DarkStyleCopyTask(context, file)).subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main);
    }
}
