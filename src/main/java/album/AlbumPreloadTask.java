/*
 * Startup task that queues album layouts for preloading. getPreloadRunnable returns a Runnable
 * that sends five album layouts to PreLoader, using the SDK's Application with mutable context
 * enabled. Both getters first let PatchProxy supply a Runnable and return that one instead when it
 * does.
 */
package album;

import io.reactivex.Observable;

import android.app.Application;

import com.kuaishou.ax2c.PreLoader;
import com.kuaishou.ax2c.PreloadParam;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import albumsdk.AlbumSdkInner;
import startup.StartupTask;

public class AlbumPreloadTask extends StartupTask {
    public static boolean preloadEnabled;
    public Observable<Boolean> pendingSubscription;
    public int preloadRepeatCount;

    /**
     * If PatchProxy handles construction, the fields are left unset.
     */
    public AlbumPreloadTask() {
        if (PatchProxy.applyVoid(this, AlbumPreloadTask.class, "1")) {
            return;
        }
        this.pendingSubscription = null;
        this.preloadRepeatCount = 39;
    }

    @Override
    public Runnable getInitRunnable() {
        Object apply = PatchProxy.apply(this, AlbumPreloadTask.class, "5");
        return apply != PatchProxyResult.class ? (Runnable) apply : new Runnable() {
            @Override
            public void run() {
            }
        };
    }

    @Override
    public Runnable getPreloadRunnable() {
        Object apply = PatchProxy.apply(this, AlbumPreloadTask.class, "4");
        return apply != PatchProxyResult.class ? (Runnable) apply : new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.applyVoid(this, getClass(), "1")) {
                    return;
                }
                // The Application comes from AlbumSdkInner, the object that AlbumSdk.initialize
                // passes its application to.
                Application application = AlbumSdkInner.INSTANCE.getApplication();
                PreLoader.getInstance().preload(new PreloadParam.Builder(application).addLayoutId(R.layout.ksa_album_main_fragment_tab).setUseMutableContext(true).build());
                PreLoader.getInstance().preload(new PreloadParam.Builder(application).addLayoutId(R.layout.ksa_photo_picker_v4).setUseMutableContext(true).build());
                PreLoader.getInstance().preload(new PreloadParam.Builder(application).addLayoutId(R.layout.ksa_album_fragment_select_container_top).setUseMutableContext(true).build());
                // This fragment layout is requested with repeat count 3 and the list item below
                // with 40. The three layouts above leave the repeat count unset.
                PreLoader.getInstance().preload(new PreloadParam.Builder(application).addLayoutId(R.layout.ksa_photo_pick_img_fragment).setRepeatCount(3).setUseMutableContext(true).build());
                PreLoader.getInstance().preload(new PreloadParam.Builder(application).addLayoutId(R.layout.ksa_list_item_album_img_video).setRepeatCount(40).setUseMutableContext(true).build());
            }
        };
    }
}
