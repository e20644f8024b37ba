package app.hybrid;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.util.LoadPolicy;

import app.base2.PostLoader;
import app.shoot.entry.ShootLauncher;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/** Loads the shoot launcher (with a dialog) to record a video for the page. */
public class ProcessVideoStart implements Function<Boolean, ObservableSource<ShootLauncher>> {
    public final GifshowActivity activity;

    public ProcessVideoStart(GifshowActivity activity) {
        this.activity = activity;
    }

    @Override
    public ObservableSource<ShootLauncher> apply(Boolean start) {
        return PostLoader.loadPost(ShootLauncher.class, LoadPolicy.DIALOG).toObservable();
    }
}
