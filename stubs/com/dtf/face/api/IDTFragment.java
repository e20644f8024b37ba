// Stand-in for the DTF face SDK's page fragment contract (com.dtf.face.api.IDTFragment).
// The capture page's calls default to doing nothing: no SDK page shows them here.
package com.dtf.face.api;

import android.os.Bundle;
import android.widget.FrameLayout;

import java.util.Map;

public interface IDTFragment {
    interface ICloseCallBack {
        void onClose();

        void onBack();
    }

    interface IDTCallBack {
        void onElderAudioSwitch(boolean enable);

        void onFaceRegionChange(Map<String, Object> faceRegionMap);
    }

    void setCloseCallBack(ICloseCallBack callBack);

    default void setDTCallBack(IDTCallBack callBack) {
    }

    default void onUILoadSuccess() {
    }

    default boolean isActive() {
        return false;
    }

    default FrameLayout getCameraContainer() {
        return null;
    }

    default FrameLayout getPhotinusContainer() {
        return null;
    }

    default void onCameraPreviewBegin(int stage) {
    }

    default void onCameraPreviewEnd() {
    }

    default void onCameraSizeChanged(double width, double height) {
    }

    default void onFaceTipsUpdateFace(String title, String content, Bundle data) {
    }

    default void onPhotinusBegin() {
    }

    default void onPhotinusColorUpdate(int color) {
    }

    default void onPhotinusEnd() {
    }

    default void onPhotinusInterrupt() {
    }

    default void onVerifyBegin() {
    }

    default void onVerifyEnd() {
    }

    default void onRetry(int retryCount) {
    }

    default void onTimeChanged(int left, int total) {
    }

    default boolean onBackPressed() {
        return false;
    }

    default boolean hasShowMessageBox() {
        return false;
    }

    default boolean onMessageBoxShow(String title, String content, String confirmText, String cancelText,
            String alertCode, IDTUICallBack.MessageBoxCallBack callBack) {
        return false;
    }

    default void hideMessageBox() {
    }
}
