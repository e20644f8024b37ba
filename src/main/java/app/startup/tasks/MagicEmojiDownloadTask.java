/*
 * Startup Runnable driven by a resource download event. When the global init flag is set and no
 * patch takes over, it looks up an Initializable through ServiceLocator and initialises it if
 * shouldInit allows. If the event's config marks downloads disabled, it also tells GeneralOptions
 * about the resource config.
 */
package app.startup.tasks;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.tti.module.MagicEmojiInitModule;
import com.velbeno.gifshow.tti.module.ResourceDownloadInitModule;

import appenv.AppEnvConfig;
import live.api.GeneralOptions;
import magic.player.Initializable;
import plugin3.ServiceLocator;

public final class MagicEmojiDownloadTask implements Runnable {

    public final ResourceDownloadInitModule.Event event;

    public MagicEmojiDownloadTask(ResourceDownloadInitModule.Event event) {
        super();
        this.event = event;
    }

    @Override
    public final void run() {
        if (AppEnvConfig.initEnabled) {
            // The event timing and the disabled flag are passed to the patch hook; a true result
            // means a patch handled the call and the body is skipped.
            if (!PatchProxy.applyVoidObjectBoolean(MagicEmojiInitModule.class, "2", null, event.timing, event.config.disabled)) {
                Initializable initor = (Initializable) ServiceLocator.get(-210663843);
                if (initor.shouldInit()) {
                    initor.init();
                    // The notification only happens after init actually ran and only when
                    // downloads are disabled.
                    if (event.config.disabled) ((GeneralOptions) ServiceLocator.get(-1492894991)).notifyResourceConfig(false, false, event.timing, true);
                }
            }
        }
    }
}
