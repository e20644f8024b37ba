/*
 * Plugin service, looked up by CoronaInstallListener, whose createSdk builds the SDK object for a
 * photo and receives the emitter for the play source.
 */
package corona;

import com.kwai.framework.player.multisource.PlaySourceSwitcher;
import com.velbeno.gifshow.entity.QPhoto;

import io.reactivex.SingleEmitter;

import plugin.Plugin;

public interface CoronaService extends Plugin {
    Object createSdk(QPhoto qPhoto, SingleEmitter<PlaySourceSwitcher.PlaySource> singleEmitter);

    void bindPlayer(Object obj, String str);

    void reportLoad(Object obj, String str, String str2, String str3);
}
