/*
 * Declares a Service2 contract for ad APK downloads that callers reach in two ways. By integer
 * task id, most calls return an RxJava Observable of APKDownloadTask instead of a value. By cache
 * URL string or AdDataModel, lookups, status and cancellation answer directly. Progress and status
 * arrive as Integer Observables. The permission and install dialogs return a boolean at once and
 * also report an Integer through a Consumer callback.
 */
package app.ad.view2;

import androidx.core.util.Consumer;

import kotlin.jvm.functions.Function1;

import androidx.annotation.NonNull;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.kwai.framework.model.feed.BaseFeed;
import com.velbeno.download.DownloadListener;
import com.velbeno.download.DownloadTask;
import com.velbeno.gifshow.commercial.model.APKDownloadTask;
import com.velbeno.gifshow.commercial.model.AdDownloadCenterSource;
import com.velbeno.gifshow.commercial.model.AdDownloaderType;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.List;

import ad.callback.AdCallbackHolder;
import ad.common.AdDownloadParams;
import ad.feed.AdFeedTracker;
import ad.model.AdDataModel;

import io.reactivex.Observable;

import plugin3.Service2;

import kotlin.Unit;

public interface AdDownloadController extends Service2 {
    void addDownloadListener(@NonNull String key, @NonNull DownloadListener listener);

    /**
     * Takes both an existing task id and a new request; params and downloaderType are annotated
     * non-null, but request is not.
     */
    Observable<APKDownloadTask> startDownload(int findTaskId, DownloadTask.DownloadRequest request, @NonNull AdDownloadParams params, @NonNull AdDownloaderType downloaderType);

    Observable<APKDownloadTask> retryDownload(int downloadTaskId, long current, long total);

    void updateProgress(int findTaskId, long progress);

    Observable<APKDownloadTask> getDownloadTask(int downloadTaskId);

    Observable<Integer> getProgressObservable();

    Observable<APKDownloadTask> onDownloadError(int downloadTaskId, long optTask, Throwable previousErrorThrowable);

    void openDownloadCenter(Context activity, AdDownloadCenterSource source);

    Observable<List<APKDownloadTask>> getAllDownloadTasks();

    void pauseAll();

    Observable<Integer> getStatusObservable();

    Observable<QPhoto> prepareDownloadPhoto(QPhoto qPhoto);

    /**
     * The outcome reaches function1 as a Boolean; because Kotlin's Function1 must return Unit, a
     * Java lambda passed here ends with return Unit.INSTANCE.
     */
    void requestInstallPermission(Activity activity, AdDataModel model, Function1<Boolean, Unit> function1);

    void stopDownload(int findTaskId);

    Observable<APKDownloadTask> prepareDownloadTask(int downloadTaskId, long current, long total);

    String getErrorMessage(Throwable previousErrorThrowable);

    Observable<APKDownloadTask> startPhotoDownload(int taskId, DownloadTask.DownloadRequest request, QPhoto qPhoto);

    void installApk(Activity activity, AdDataModel model);

    void removeDownloadTask(int downloadTaskId);

    Observable<APKDownloadTask> createDownloadTask(int taskId, long current, long total);

    void release();

    Observable<APKDownloadTask> resumeDownload(int taskId);

    void setDownloadCallback(AdCallbackHolder listener);

    /**
     * Unlike the id-based starters, this returns nothing, takes its DownloadListener list directly
     * and has a forceRestart flag.
     */
    void startAdDownload(DownloadTask.DownloadRequest request, AdDataModel model, AdDownloaderType downloaderType,
                         List<DownloadListener> listeners, boolean forceRestart);

    String getAppName();

    void showDownloadView(Context activity, View view);

    boolean hasDownloadTask(AdDataModel model);

    boolean isDownloading(AdDataModel model);

    boolean showPermissionDialog(Activity activity, AdDataModel model, Consumer<Integer> callback);

    boolean showInstallDialog(Activity activity, AdDataModel model, List<?> runnables, Consumer<Integer> callback);

    void cancelDownload(String cacheURL);

    APKDownloadTask.DownloadStatus getDownloadStatus(String cacheURL);

    int getDownloadCount();

    String getCachedPath(String uri);

    /**
     * Annotated non-null, so callers need no null check on the returned string.
     */
    @NonNull
    String getDownloadUrl();

    APKDownloadTask findDownloadTask(String cacheURL);

    DownloadListener getDownloadListener(BaseFeed photo);

    /**
     * Both arguments are annotated non-null, as in addDownloadListener, though that method calls
     * its string a key rather than cacheURL.
     */
    void removeDownloadListener(@NonNull String cacheURL, @NonNull DownloadListener downloadListener);

    void bindDownloadRequest(String urlPackage, AdDataModel model, String source, AdFeedTracker adFeedTracker);

    void updateAdInfo(AdDataModel model, String cacheURL);
}
