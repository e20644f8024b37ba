package antispam;

import android.app.Activity;
import android.content.Context;

import antispammodel.AntiSpamDialogConfig;

import faceverify.model.FaceVerifyParams;

import plugin3.Service2;

/**
 * FaceRecognitionPluginLoader obtains this through ServiceLocator once the antispam plugin is
 * available or installed.
 */
public interface AntiSpamService extends Service2 {
    void checkAntiSpam(@f0.a_2 Activity activity, @f0.a_2 FaceVerifyParams.InputData inputData, PluginLoadCallback callback);

    /**
     * Only this check takes a Context; the others need an Activity.
     */
    boolean isAntiSpamEnabled(@f0.a_2 Context context);

    void loadAntiSpamPlugin(@f0.a_2 Activity activity, @f0.a_2 String scene, boolean showLoading, PluginLoadCallback callback);

    void requestAntiSpam(@f0.a_2 Activity activity, @f0.a_2 String scene, AntiSpamListener listener);

    void showAntiSpamDialog(@f0.a_2 Activity activity, @f0.a_2 AntiSpamDialogConfig config, AntiSpamListener listener);

    void dismissAntiSpamDialog();
}
