/*
 * Single source that reports whether the face verify plugin is usable. It emits true at once when
 * the plugin is already loaded. Otherwise it starts an install with a load dialog on the given
 * activity, and that dialog's callback emits the combined plugin and model result.
 */
package app.faceverify;

import io.reactivex.SingleOnSubscribe;

import android.app.Activity;

import com.kwai.plugin.dva.Dva;

import dialog.PluginInstallKt;
import dialog.UiTask;

import io.reactivex.SingleEmitter;

public final class PluginLoadSubscriber implements SingleOnSubscribe {
    public final Activity activity;

    @Override
    public final void subscribe(SingleEmitter emitter) {
        Activity activity = this.activity;
        if (Dva.instance().isLoaded("kwai_face_verify")) {
            emitter.onSuccess(Boolean.TRUE);
        } else {
            UiTask.Builder request = UiTask.from(activity).withLoadCallback(new PluginLoadCallback(emitter));
            PluginInstallKt.installPlugin(Dva.instance().getPluginInstallManager(), "kwai_face_verify", request);
        }
    }

    public PluginLoadSubscriber(Activity activity) {
        this.activity = activity;
    }
}
