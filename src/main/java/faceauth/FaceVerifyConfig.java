package faceauth;

import android.app.Activity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import recognition.FaceRecognitionListener;

/**
 * How a face check page is opened: from which activity, the page, who hears of it, and the business,
 * resource and task types (0: unset).
 */
public final class FaceVerifyConfig {
    public Activity activity;
    public String url;
    public FaceRecognitionListener listener;
    public int bizType;
    public int resourceType;
    public int taskType;

    public FaceVerifyConfig(DefaultConstructorMarker marker) {
    }

    public Activity getActivity() {
        return activity;
    }

    public String getUrl() {
        return url;
    }

    public int getBizType() {
        return bizType;
    }

    public int getResourceType() {
        return resourceType;
    }

    public int getTaskType() {
        return taskType;
    }

    public static final class Builder {
        public Activity activity;
        public String url;
        public FaceRecognitionListener listener;
        public int bizType;
        public int resourceType;
        public int taskType;
    }
}
