package com.kwai.feature.component.screenshot;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.provider.MediaStore;

import app.screenshot.UriConsumer;
import app.screenshot.UriWrapper;
import appcontext.AppContextHolder;
import callback.ValueConsumer;
import com.velbeno.gifshow.util.rx.RxBus;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import media.UriUtils;
import util.text2.StringUtils;

/**
 * Watches the media store for new images while started; each new image Uri reaches
 * handleScreenshot on the worker thread, which posts it with its file path (UriWrapper) on the RxBus.
 */
public class ScreenshotManager {

    private static final ScreenshotManager INSTANCE = new ScreenshotManager();

    public boolean enabled = true;
    public long startTime = -1L;
    public HandlerThread workerThread;
    public Handler workerHandler;
    public ScreenshotObserver observer;
    public Disposable disposable;
    public Uri lastUri;
    public long lastShotTime;

    public static ScreenshotManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        if (workerThread == null) {
            workerThread = new HandlerThread("screenshot-monitor");
            workerThread.start();
            workerHandler = new Handler(workerThread.getLooper());
        }
    }

    public void startMonitor() {
        if (startTime != -1L) {
            return;
        }
        init();
        Context context = AppContextHolder.get();
        startTime = System.currentTimeMillis();
        observer = new ScreenshotObserver(this, context, workerHandler);
        disposable = observer.uris().subscribe(uri -> handleScreenshot(observer.context, uri, true));
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
    }

    public void startOnMainThread() {
        if (enabled) {
            startMonitor();
        }
    }

    public void postStart() {
        new Handler(Looper.getMainLooper()).post(this::startOnMainThread);
    }

    public void handleScreenshot(Context context, Uri uri, boolean fromObserver) {
        if (!enabled || uri == null || uri.equals(lastUri)) {
            return;
        }
        lastUri = uri;
        lastShotTime = System.currentTimeMillis();
        // The screenshot event of the app's bus: its listeners read the image file from the label.
        String path = UriUtils.getFilePath(context.getContentResolver(), uri);
        if (!StringUtils.isEmpty(path)) {
            RxBus.INSTANCE.post(new UriWrapper(uri, path));
        }
    }

    public static final class ScreenshotObserver extends ContentObserver {
        public final ScreenshotManager owner;
        public final Context context;
        public ValueConsumer uriConsumer;

        public ScreenshotObserver(ScreenshotManager owner, Context context, Handler handler) {
            super(handler);
            this.owner = owner;
            this.context = context;
        }

        public Observable<Uri> uris() {
            return Observable.create(emitter -> uriConsumer = new UriConsumer(this, emitter));
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            ValueConsumer consumer = uriConsumer;
            if (consumer != null && uri != null) {
                consumer.accept(uri);
            }
        }
    }
}
