/*
 * Supplies the media player factory for the interactive area. Each call returns a new
 * PlayerFactoryImpl unless the PatchProxy hook returns a result first.
 */
package webview.extension;

import com.kuaishou.webkit.extension.media.KsMediaPlayerFactory;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import interactive.InteractiveArea;

import app.webview.live.PlayerFactoryImpl;

import org.jetbrains.annotations.NotNull;

public final class PlayerFactoryProvider implements InteractiveArea.PlayerFactory {
    @Override
    @NotNull
    public KsMediaPlayerFactory createPlayerFactory() {
        Object apply = PatchProxy.apply(this, PlayerFactoryProvider.class, "1");
        if (apply != PatchProxyResult.class) {
            return (KsMediaPlayerFactory) apply;
        }
        // A fresh instance per call; nothing is cached.
        return new PlayerFactoryImpl();
    }
}
