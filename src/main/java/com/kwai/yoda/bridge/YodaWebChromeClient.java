/*
 * Connects a YodaBaseWebView's browser callbacks to the page session and the hosting activity.
 * Titles are saved in the session and filtered so url-like text is not shown; a title reaches the
 * title bar only when the launch model has none, and progress goes to the view. File chooser
 * requests from all three entry points funnel into startFileChooser, which records the request and
 * opens the chooser. Full-screen video lays the custom view over the activity's decor view and
 * saves the ui flags and orientation that onHideCustomView restores.
 */
package com.kwai.yoda.bridge;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.velvara.AppEnvironment2;
import app.storage.Storage;
import app.rennotro.RennoTro;
import app.webview.WebViewPageActionsKt;
import app.webview.YodaTitleBarKt;
import app.session3.MediaAccessInfo;
import app.session3.WebViewSessionInfo;

import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.model.ButtonParams;

import util.text2.StringUtils;


import yodautil.Logger2;
import yodautil.WebViewChecker;

import java.util.List;

/**
 * WebChromeClient 用于协助 WebView 处理网站标题、加载进度、全屏视频与文件选择。
 */
public class YodaWebChromeClient extends WebChromeClient {
  private static final String ACCEPT_TYPE_ALL = "*/*";

  /**
   * The view this client serves; used to find the activity for full screen and as the target of
   * both openFileChooser overloads.
   */
  public YodaBaseWebView webView;
  //全屏
  public View customView;
  /**
   * Saved when full screen starts and answered when it ends; a non-null customView means full
   * screen is showing.
   */
  public CustomViewCallback customViewCallback;
  public int systemUiVisibility;
  public int requestedOrientation;


  /**
   * A PatchProxy-handled construction leaves webView null.
   */
  public YodaWebChromeClient(YodaBaseWebView yodaBaseWebView) {
    if (PatchProxy.applyVoidOneRefs(yodaBaseWebView, this, YodaWebChromeClient.class, "1")) {
      return;
    }

    webView = yodaBaseWebView;
  }

  @Override
  public void onReceivedTitle(WebView view, String title) {
    if (PatchProxy.applyVoidTwoRefs(view, title, this, YodaWebChromeClient.class, "2")) {
      return;
    }
    super.onReceivedTitle(view, title);
    // Views the checker reports as invalid or destroyed are ignored; valid ones are cast to
    // YodaBaseWebView.
    if (!WebViewChecker.isInvalid(view) && !WebViewChecker.isDestroyed(view)) {
      YodaBaseWebView yodaBaseWebView = (YodaBaseWebView) view;
      // The session keeps every received title, including those hidden below.
      yodaBaseWebView.getSessionPageInfoModule().title = title;
      String url = yodaBaseWebView.getUrl();
      // 标题本身就是页面地址时不展示
      boolean isTitleContainUrlInfo;
      Object result = PatchProxy.applyTwoRefs(url, title, null, RennoTro.class, "7");
      if (result != PatchProxyResult.class) {
        isTitleContainUrlInfo = (Boolean) result;
      } else {
        Storage storage = AppEnvironment2.INSTANCE.getStorage();
        // Filtering runs only when storage exists, its switch is on (default true) and both url
        // and title are non-empty; otherwise the title is treated as ordinary text.
        if (storage != null && storage.getBoolean(null, "yoda_received_title_hierarchical_close", true)
            && !StringUtils.isEmpty(url) && !StringUtils.isEmpty(title)) {
          if (URLUtil.isNetworkUrl(title)) {
            Logger2.log("isTitleContainUrlInfo", "isNetworkUrl, title:" + title);
            isTitleContainUrlInfo = true;
          } else {
            try {
              Uri titleUri = Uri.parse(title);
              if (url.endsWith(title) && titleUri.isHierarchical()) {
                Logger2.log("isTitleContainUrlInfo", "isHierarchical: " + title);
                isTitleContainUrlInfo = true;
              } else if (!storage.getBoolean(null, "yoda_received_title_can_not_url", false)) {
                isTitleContainUrlInfo = false;
              } else {
                Uri pageUri = Uri.parse(url);
                // Prefixing a scheme lets a bare title such as "x.com/a" parse into host x.com and
                // path /a, which must both equal the page's.
                Uri titleAsUrl = Uri.parse("https://" + title);
                if (pageUri == null || titleAsUrl == null
                    || !StringUtils.isEqual(pageUri.getHost(), titleAsUrl.getHost())
                    || !StringUtils.isEqual(pageUri.getPath(), titleAsUrl.getPath())) {
                  isTitleContainUrlInfo = false;
                } else {
                  Logger2.log("isTitleContainUrlInfo", "title is url:" + title);
                  isTitleContainUrlInfo = true;
                }
              }
            } catch (Exception e) {
              Logger2.log("isTitleContainUrlInfo", "e:" + e.getMessage());
              isTitleContainUrlInfo = false;
            }
          }
        } else {
          isTitleContainUrlInfo = false;
        }
      }
      if (isTitleContainUrlInfo) {
        return;
      }
      // A web page title reaches the title bar only when the launch model has no title of its own,
      // and about:blank is never shown.
      String curTitle = yodaBaseWebView.mLaunchModel.getTitle();
      if (StringUtils.isEmpty(curTitle)
          && !title.equals("about:blank")) {
        ButtonParams buttonParams = new ButtonParams();
        buttonParams.mTitle = title;
        YodaTitleBarKt.setTitle(yodaBaseWebView, buttonParams);
      }
    }
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    if (PatchProxy.applyVoidObjectInt(YodaWebChromeClient.class, "8", this, view, newProgress)) {
      return;
    }
    super.onProgressChanged(view, newProgress);

    if (!WebViewChecker.isDestroyed(view) && !WebViewChecker.isInvalid(view)) {
      YodaBaseWebView yodaBaseWebView = (YodaBaseWebView) view;
      yodaBaseWebView.setProgress(newProgress);
    }
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  @Override
  public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                   FileChooserParams fileChooserParams) {
    Object result = PatchProxy.applyThreeRefs(webView, filePathCallback, fileChooserParams, this, YodaWebChromeClient.class, "4");
    if (result != PatchProxyResult.class) {
      return (boolean) result;
    }
    // The first non-empty accept type is used, and the call always reports that the request will
    // be answered.
    String acceptType = pickAcceptType(fileChooserParams.getAcceptTypes());

    startFileChooser(webView, acceptType, fileChooserParams.isCaptureEnabled(), filePathCallback, null);
    return true;
  }

  @Keep
  public void openFileChooser(ValueCallback<Uri> uploadMsg) {
    if (PatchProxy.applyVoidOneRefs(uploadMsg, this, YodaWebChromeClient.class, "5")) {
      return;
    }

    // This overload carries no type, so it accepts everything and never offers the camera.
    startFileChooser(webView, pickAcceptType(null), false, null, uploadMsg);
  }

  @Keep
  @Override
  public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
    if (PatchProxy.applyVoidThreeRefs(uploadMsg, acceptType, capture, this, YodaWebChromeClient.class, "3")) {
      return;
    }

    // Camera capture is allowed only when capture is exactly "camera".
    startFileChooser(webView, acceptType, StringUtils.isEqual("camera", capture), null, uploadMsg);
  }

  @NonNull
  public final String pickAcceptType(String[] acceptTypes) {
    Object result = PatchProxy.applyOneRefs(acceptTypes, this, YodaWebChromeClient.class, "7");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
    if (acceptTypes == null || acceptTypes.length == 0) {
      return ACCEPT_TYPE_ALL;
    }

    for (String acceptType : acceptTypes) {
      if (StringUtils.isEmpty(acceptType)) {
        continue;
      }

      return acceptType;
    }
    return ACCEPT_TYPE_ALL;
  }

  public final void startFileChooser(WebView webView,
                                     String acceptType,
                                     boolean canCamera,
                                     ValueCallback<Uri[]> filePathsCallback,
                                     ValueCallback<Uri> uriCallback) {
    // The argument array is built only when PatchProxy reports support for this class.
    if (PatchProxy.isSupport(YodaWebChromeClient.class) && PatchProxy.applyVoid(new Object[]{webView, acceptType, Boolean.valueOf(canCamera), filePathsCallback, uriCallback}, this, YodaWebChromeClient.class, "6")) {
      return;
    }
    // Any Throwable, including one from the recording step, ends the call without opening the
    // chooser and answers the callback with null.
    try {
      // Views of any other type skip both recording and opening.
      if (webView instanceof YodaBaseWebView) {
        YodaBaseWebView yodaWebView = (YodaBaseWebView) webView;
        WebViewSessionInfo sessionInfo = yodaWebView.getSessionPageInfoModule();
        MediaAccessInfo chooseFileInfo = new MediaAccessInfo(acceptType, canCamera, System.currentTimeMillis());
        // With a null list nothing is recorded, but the chooser still opens.
        if (!PatchProxy.applyVoidOneRefs(chooseFileInfo, sessionInfo, WebViewSessionInfo.class, "13")) {
          List<MediaAccessInfo> chooseFileList = sessionInfo.chooseFileList;
          // 最多记录 5 次选择文件信息
          if ((chooseFileList != null ? chooseFileList.size() : 0) < 5) {
            if (chooseFileList != null) {
              chooseFileList.add(chooseFileInfo);
            }
          }
        }
        // onShowFileChooser passes the array callback, and the openFileChooser overloads pass the
        // single-uri one.
        WebViewPageActionsKt.openFileChooser((YodaBaseWebView) webView, acceptType, canCamera, filePathsCallback, uriCallback);
      }
    } catch (Throwable e) {
      Logger2.log("startFileChooser", "e:" + e.getMessage());
      if (filePathsCallback != null) {
        filePathsCallback.onReceiveValue(null);
      }
      if (uriCallback != null) {
        uriCallback.onReceiveValue(null);
      }
    }
  }

  @Override
  @SuppressLint("SourceLockedOrientationActivity")
  public void onHideCustomView() {
    if (PatchProxy.applyVoid(this, YodaWebChromeClient.class, "9")) {
      return;
    }
    Activity activity = RennoTro.getActivity(this.webView);
    // Nothing is restored while the activity is missing or finishing, and the callback is then
    // kept.
    if (!(activity == null || activity.isFinishing())) {
      if (this.customView != null) {
        ((FrameLayout) activity.getWindow().getDecorView()).removeView(this.customView);
        this.customView = null;
        activity.getWindow().getDecorView().setSystemUiVisibility(this.systemUiVisibility);
        activity.setRequestedOrientation(this.requestedOrientation);
      }
      CustomViewCallback customViewCallback = this.customViewCallback;
      if (customViewCallback != null) {
        // The callback is answered and cleared even when no view was stored.
        customViewCallback.onCustomViewHidden();
        this.customViewCallback = null;
      }
    }
  }



  @Override
  @SuppressLint({"SourceLockedOrientationActivity"})
  public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
    if (PatchProxy.applyVoidTwoRefs(view, customViewCallback, this, YodaWebChromeClient.class, "10")) {
      return;
    }
    // A second show while a view is up only hides the current one; the new view is not added and
    // its callback is not called.
    if (this.customView != null) {
      onHideCustomView();
      return;
    }
    Activity activity = RennoTro.getActivity(this.webView);
    if (!(activity == null || activity.isFinishing())) {
      this.customView = view;
      // The current ui flags and orientation are saved before they change so onHideCustomView can
      // restore them.
      this.systemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
      this.customViewCallback = customViewCallback;
      ((FrameLayout) activity.getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
      this.requestedOrientation = activity.getRequestedOrientation();
      // Integer.MIN_VALUE means no orientation is pending, so the current one is kept.
      if (this.webView.getPendingVideoFullScreenOrientation() != Integer.MIN_VALUE) {
        activity.setRequestedOrientation(this.webView.getPendingVideoFullScreenOrientation());
      }
      activity.getWindow().getDecorView().setSystemUiVisibility(2310);
    }
  }

  @Override
  public Bitmap getDefaultVideoPoster() {
    Object result = PatchProxy.apply(this, YodaWebChromeClient.class, "12");
    if (result != PatchProxyResult.class) {
      return (Bitmap) result;
    }
    // A 1x1 ARGB_8888 bitmap whose only pixel is 0, which is fully transparent, replaces the
    // default poster.
    int[] pixels = new int[]{0};
    return Bitmap.createBitmap(pixels, 1, 1, Bitmap.Config.ARGB_8888);
  }
}
