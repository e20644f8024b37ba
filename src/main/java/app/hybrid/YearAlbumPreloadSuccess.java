package app.hybrid;

import app.bridge6.ResultCallback;
import io.reactivex.functions.Consumer;

/** Once the post plugin's YearAlbumResourceApi is loaded, hands the page's preloadYearAlbumResource call to the plugin. */
public class YearAlbumPreloadSuccess<T> implements Consumer<yearalbum.YearAlbumResourceApi> {
    public final ResultCallback<T> callback;

    public YearAlbumPreloadSuccess(ResultCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void accept(yearalbum.YearAlbumResourceApi loaded) {
        PostPluginCall.dispatch("preloadYearAlbumResource", null, callback);
    }
}
