package app.hybrid;

import app.bridge6.ResultCallback;
import io.reactivex.functions.Consumer;

/** Once the post plugin's YearAlbumResourceApi is loaded, hands the page's launchYearAlbum2022 call to the plugin. */
public class YearAlbumLaunchTask<T> implements Consumer<yearalbum.YearAlbumResourceApi> {
    public final android.app.Activity activity;
    public final yearalbum.YearAlbumLaunchParams params;
    public final ResultCallback<T> callback;

    public YearAlbumLaunchTask(android.app.Activity activity, yearalbum.YearAlbumLaunchParams params, ResultCallback<T> callback) {
        this.activity = activity;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void accept(yearalbum.YearAlbumResourceApi loaded) {
        PostPluginCall.dispatch("launchYearAlbum2022", params, callback);
    }
}
