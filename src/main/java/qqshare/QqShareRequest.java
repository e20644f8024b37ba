/*
 * Copies all share fields from a QqShareRequestBuilder into a ShareTask that doShare and
 * ShareUiListener read. The builder's listener becomes the task callback, and ShareUiListener
 * forwards SDK results to it.
 */
package qqshare;

import android.app.Activity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.log5.ShareTask;

public final class QqShareRequest extends ShareTask {
    /**
     * Returned by getActivity; the same activity also goes to the ShareTask constructor.
     */
    @NotNull
    public final Activity activity2;
    public final int requestCode;
    public final int resultCode;
    @Nullable
    public String audio;
    @Nullable
    public String appName;
    @Nullable
    public ArrayList<String> imageUrls;
    @Nullable
    public String targetUrl;
    @Nullable
    public String video;
    @Nullable
    public String title;
    @Nullable
    public String summary;
    @Nullable
    public String imageUrl;
    @Nullable
    public String filePath;
    @Nullable
    public String extra;

    public QqShareRequest(@NotNull QqShareRequestBuilder qqShareRequestBuilder) {
        // The superclass receives activity, requestCode and resultCode, and the same values are
        // stored again in this class's fields.
        super(qqShareRequestBuilder.activity, qqShareRequestBuilder.requestCode, qqShareRequestBuilder.resultCode);
        Activity activity = qqShareRequestBuilder.activity;
        int requestCode = qqShareRequestBuilder.requestCode;
        int resultCode = qqShareRequestBuilder.resultCode;
        String title = qqShareRequestBuilder.title;
        String summary = qqShareRequestBuilder.summary;
        String imageUrl = qqShareRequestBuilder.imageUrl;
        String targetUrl = qqShareRequestBuilder.targetUrl;
        String appName = qqShareRequestBuilder.appName;
        String filePath = qqShareRequestBuilder.filePath;
        // The list reference is shared with the builder rather than copied, so later changes to
        // that list show up here.
        ArrayList<String> imageUrls = qqShareRequestBuilder.imageUrls;
        String audio = qqShareRequestBuilder.audio;
        String video = qqShareRequestBuilder.video;
        String extra = qqShareRequestBuilder.extra;
        this.activity2 = activity;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.title = title;
        this.summary = summary;
        this.imageUrl = imageUrl;
        this.targetUrl = targetUrl;
        this.appName = appName;
        this.filePath = filePath;
        this.imageUrls = imageUrls;
        this.audio = audio;
        this.video = video;
        this.extra = extra;
        // ShareUiListener reads this callback with getCallback and forwards nothing when it is
        // null.
        setCallback(qqShareRequestBuilder.listener);
    }

    @Override
    @NotNull
    public Activity getActivity() {
        return this.activity2;
    }

    /**
     * getType reports the request code given to the builder, and getFlags below reports its result
     * code.
     */
    @Override
    public int getType() {
        return this.requestCode;
    }

    @Override
    public int getFlags() {
        return this.resultCode;
    }

    /**
     * Null when no path was set, in which case hasLocalFile returns false.
     */
    @Nullable
    public final String getFilePath() {
        return this.filePath;
    }

    @Nullable
    public final ArrayList<String> getImageUrls() {
        return this.imageUrls;
    }

    @Nullable
    public final String getAppName() {
        return this.appName;
    }

    @Nullable
    public final String getAudio() {
        return this.audio;
    }

    @Nullable
    public final String getVideo() {
        return this.video;
    }

    @Nullable
    public final String getExtra() {
        return this.extra;
    }

    /**
     * hasRequiredParams needs this and the summary to be non-empty.
     */
    @Nullable
    public final String getTargetUrl() {
        return this.targetUrl;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Nullable
    public final String getSummary() {
        return this.summary;
    }
}
