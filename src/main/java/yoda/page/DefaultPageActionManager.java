/*
 * Adapts page actions from a web container to the hosting Activity: swipe-back, pull-to-refresh,
 * navigation, new-page launches and file picking. The constructor builds the swipe-back layout and
 * the refresh layout only when a web view is given. Those two objects are then driven by bridge
 * callbacks such as onSetTarget, onLoadUrl and onSetBackground. File picking is a round trip.
 * onShowFileChooser stores the caller's callbacks and starts a chooser with request code 200.
 * onActivityResult turns the chosen content into a file Uri and hands it to onReceiveFile, which
 * consumes each stored callback once.
 */
package yoda.page;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.webcontainer.ImmersiveUtils;
import app.webview3.YodaWebViewClient;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import com.kwai.ksquan.R;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.model.ButtonParams;
import com.kwai.yoda.model.LaunchModel;
import com.kwai.yoda.v2.YodaWebViewActivity;
import util.CollectionUtils;
import common.TaskExecutor;
import fileutil.FileUtils;
import params.InvokeParams;
import params.TargetParams;
import swipeback.SwipeBackLayout;
import util.Logger2;
import util.UiUtils;

import java.io.File;

/**
 * 容器 Web 框架适配器
 *
 * @see #onButtonClick(ButtonParams)
 * @see #onReceiveTitle(String)
 * @see #goBack()
 * @see #close()
 * @see #onLaunch(LaunchModel)
 * @see #onLoadUrl(String)
 * @see #onSetBackground(InvokeParams)
 * @see #onSetTarget(RefreshParams)
 */

public class DefaultPageActionManager extends YodaWebViewClient {

    public Activity activity;
    public SwipeBackLayout swipeBackLayout;
    public YodaBaseWebView webView;
    public SwipeRefreshLayout refreshLayout;
    public ValueCallback<Uri[]> fileCallback;
    /**
     * Token object for posts on the shared TaskExecutor handler, so that onSetBackground can
     * cancel exactly those posts.
     */
    public Object lock = new Object();
    public ValueCallback<Uri> fileCallbackSingle;

    public DefaultPageActionManager(Activity activity, YodaBaseWebView webView) {
        this.activity = activity;
        this.webView = webView;
        // With a null web view, neither layout is built, and swipeBackLayout and refreshLayout
        // stay null for the lifetime of this object.
        if (webView == null) {
            return;
        }
        initSwipeBack();
        initRefreshLayout();
    }

    @Override
    public boolean onSslError(WebView webView, SslErrorHandler handler, SslError error) {
        return false;
    }

    /**
     * 初始化侧滑回退功能
     */
    public void initSwipeBack() {
        swipeBackLayout = new SwipeBackLayout(activity);
        swipeBackLayout.attach(activity);
        // Needs a non-null web view; the constructor only calls this after its null check.
        LaunchModel launchModel = webView.getLaunchModel();
        if (launchModel != null && launchModel.isAutoFocus()) {
            webView.requestFocus();
        }
    }

    public void initRefreshLayout() {
        refreshLayout = activity.findViewById(R.id.yoda_refresh_layout);
        // The refresh layout id may be absent from the Activity's layout; the methods that use
        // refreshLayout check for null.
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        // Pull-to-refresh stays disabled until onSetTarget receives the "enable" behavior.
        refreshLayout.setEnabled(false);
        refreshLayout.setNestedScrollingEnabled(true);
        refreshLayout.setOnChildScrollUpCallback(new ChildScrollChecker(this));
    }

    /**
     * 容器内返回栈回退
     */
    public void goBack() {
        TaskExecutor.runOnUiThread(new BackPressTask(this));
    }

    /**
     * 容器关闭
     */
    public void close() {
        TaskExecutor.runOnUiThread(new FinishPageTask(this));
    }

    public void applyStatusBarPosition() {
        // Reads the position that StatusBarHelper.onResult stores in the runtime state; "none"
        // here switches immersive mode off again.
        if (webView != null && "none".equals(webView.getRunTimeState().getStatusBarPosition())) {
            ImmersiveUtils.setImmersive(activity.getWindow(), false);
        }
    }

    @Override
    public void onReceiveFile(Uri... uris) {
        if (fileCallbackSingle == null && fileCallback == null) {
            Logger2.warn("DefaultPageActionManager", "on file Choosed but callback is null.");
            return;
        }

        // The multi-Uri callback takes priority; the single one gets only the first Uri, or null
        // when none arrived. Each callback is cleared after use, so a second result is only
        // logged.
        if (fileCallback != null) {
            fileCallback.onReceiveValue(uris);
            fileCallback = null;
        } else {
            fileCallbackSingle.onReceiveValue(CollectionUtils.isEmpty(uris) ? null : uris[0]);
            fileCallbackSingle = null;
        }
    }

    @Override
    public void onLaunch(LaunchModel launchModel) {
        Intent intent = new Intent(activity, YodaWebViewActivity.class);
        intent.putExtra("model", launchModel);
        // The launch model travels under the "model" extra key, and the new Activity is started
        // with the new-task flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    public void onSetTarget(TargetParams target) {
        if (refreshLayout == null) {
            return;
        }

        if ("enable".equals(target.mBehavior)){
            refreshLayout.setEnabled(true);
        } else {
            refreshLayout.setEnabled(false);
        }

        if (refreshLayout.isEnabled()) {
            // A nonzero threshold, in dp, sets both the slingshot and trigger distances; for
            // example, 0 falls back to a 65 dp trigger with no slingshot distance.
            if (target.mThreshold != 0) {
                refreshLayout.setSlingshotDistance(UiUtils.dip2px(activity, target.mThreshold));
                refreshLayout.setDistanceToTriggerSync(UiUtils.dip2px(activity, target.mThreshold));
            } else {
                refreshLayout.setSlingshotDistance(0);
                refreshLayout.setDistanceToTriggerSync(UiUtils.dip2px(activity, 65.0F));
            }
        }
    }


    /**
     * Only "none" and "default" change the setting; any other value leaves it as is. A null
     * argument throws NullPointerException from the string switch.
     */
    public void applySwipeBackMode(String pagePath) {
        switch (pagePath) {
            case "none":
                swipeBackLayout.setSwipeBackEnable(false);
                break;
            case "default":
                swipeBackLayout.setSwipeBackEnable(true);
                break;

        }
    }

    @Override
    public void onLoadUrl(String url) {
        // The loaded URL string itself selects the mode, and null or empty means "default", which
        // enables swipe-back.
        if (!TextUtils.isEmpty(url)) {
            applySwipeBackMode(url);
        } else {
            applySwipeBackMode("default");
        }
    }

    @Override
    public void onSetBackground(InvokeParams invokeParams) {
        // Pending posts tagged with the lock token are dropped before any spinner is stopped, even
        // when there is no refresh layout.
        TaskExecutor.handler.removeCallbacksAndMessages(lock);
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onButtonClick(@NonNull ButtonParams button) {
        // The guard keeps a null action out of onReceiveTitle, whose string switch would throw on
        // null.
        if (!TextUtils.isEmpty(button.mPageAction)) {
            onReceiveTitle(button.mPageAction);
        }
    }

    @Override
    public void onReceiveTitle(String title) {
        switch (title) {
            case "backOrClose":
                goBack();
                break;
            case "close":
                close();
                break;
            default:
                break;
        }
    }

    @SuppressLint("NewApi")
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 200 matches the one used in onShowFileChooser; results for other codes are
        // left to other handlers by returning false.
        if (requestCode == 200) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Uri uri = data.getData();
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    String path = null;
                    try {
                        path = FileUtils.getPath(activity, uri);
                    } catch (Exception e) {
                        Logger2.error("DefaultPageActionManager", "onActivityResult, exception:" + e);
                    }

                    // An unresolvable path delivers an empty result and reports the request as not
                    // handled.
                    if (TextUtils.isEmpty(path)) {
                        onReceiveFile();
                        return false;
                    }
                    onReceiveFile(Uri.fromFile(new File(path)));
                } else {
                    Logger2.warn("DefaultPageActionManager", "READ_EXTERNAL_STORAGE Permission Denied");
                }
            }
            // This delivers an empty result when nothing was delivered above, as on cancel,
            // missing data or denied permission. After a successful delivery the callbacks are
            // already cleared, so it only logs a warning.
            onReceiveFile();
            return true;
        }
        return false;
    }

    @Override
    public void onShowFileChooser(String mimeType, boolean capture, ValueCallback<Uri[]> filePathCallback, ValueCallback<Uri> filePathCallbackSingle) {
        // Both callbacks are stored before the chooser starts; if activity is null, no chooser
        // opens and they stay pending.
        this.fileCallback = filePathCallback;
        this.fileCallbackSingle = filePathCallbackSingle;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mimeType);
        if (activity != null) {
            activity.startActivityForResult(Intent.createChooser(intent, "File Chooser"), 200);
        }

    }
}
