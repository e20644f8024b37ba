package com.zalnedex.component.imageview.model;

import icon.IconData;

import io.reactivex.disposables.Disposable;

/**
 * What a TK image view asks to load: the source (pathType 0 a local or bundle uri, 1 a CDN url
 * list as JSON, 2 a skin icon by name), its placeholder, fallback, resize, blur and tint, and the
 * controller of the view that receives the outcome.
 */
public class TKImageLoadParam {
    public int pathType;
    public String uri;
    public String cdnUrl;
    public String iconName;
    /** The skin of the icon: 0 follows the system theme, 1 normal, 2 dark. */
    public int viewMode;
    /** The icon that an icon load resolved to. */
    public IconData tKIcon;
    public String placeHolder;
    public String fallbackImage;
    /** The bundle's folder, against which bundle paths resolve. */
    public String rootDir;
    public String bundleId;
    public String tintColor;
    public boolean fadeEnabled;
    public int resizeWidth;
    public int resizeHeight;
    public int cdnResizeMode;
    public int blurRadius;
    /** Whether the decoded image is fetched and reported before it is shown. */
    public boolean needCallback;
    public Controller controller;

    public boolean isNeedCallback() {
        return needCallback;
    }

    /** The view's side of a load: the current call, the pending placeholder request, the callback. */
    public static class Controller {
        /** The id of the latest load; outcomes of earlier loads are dropped. */
        public long callId;
        public boolean released;
        public Disposable disposable;
        public Callback callback;
    }

    public interface Callback {
        void onLoadStart();

        void onLoadProgress(float progress);

        void onLoadFail(String message, Throwable throwable, LoadInfo info, long callId);

        void onImageSet(boolean success, LoadInfo info, long callId);

        void onPrefetch(boolean success);
    }

    /** The outcome of a load: the image's size in dp (0 when unknown) and what was loaded. */
    public static class LoadInfo {
        public final float width;
        public final float height;
        public final int pathType;
        public final String uri;
        public final String cdnUrl;
        public final String iconName;

        public LoadInfo(TKImageLoadParam param) {
            this(0, 0, param);
        }

        public LoadInfo(float width, float height, TKImageLoadParam param) {
            this.width = width;
            this.height = height;
            this.pathType = param.pathType;
            this.uri = param.uri;
            this.cdnUrl = param.cdnUrl;
            this.iconName = param.iconName;
        }
    }
}
