/*
 * Service contract for anti-spam features, fetched from the plugin ServiceLocator by callers such
 * as FaceRecognitionPluginLoader. It covers checking whether the features are enabled, loading the
 * plugin for a scene with optional loading UI, running a face-verification check, requesting a
 * check for a scene, and showing or dismissing its dialog.
 */
package antispam;

import androidx.annotation.NonNull;

import android.app.Activity;
import android.content.Context;

import antispammodel.AntiSpamDialogConfig;

import faceverify.model.FaceVerifyParams;

import plugin3.Service2;

public interface AntiSpamService extends Service2 {
    void checkAntiSpam(@NonNull Activity activity, @NonNull FaceVerifyParams.InputData inputData, PluginLoadCallback callback);

    boolean isAntiSpamEnabled(@NonNull Context context);

    void loadAntiSpamPlugin(@NonNull Activity activity, @NonNull String scene, boolean showLoading, PluginLoadCallback callback);

    void requestAntiSpam(@NonNull Activity activity, @NonNull String scene, AntiSpamListener listener);

    void showAntiSpamDialog(@NonNull Activity activity, @NonNull AntiSpamDialogConfig config, AntiSpamListener listener);

    void dismissAntiSpamDialog();
}
