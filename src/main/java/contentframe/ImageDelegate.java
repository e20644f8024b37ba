package contentframe;

import android.os.Trace;

import com.kwai.framework.player.ui.impl.PlayerKitContentFrame;

import playerbase.BridgeModuleSpec;

/** Traces the sections of a content frame's work under the frame's name. */
public final class ImageDelegate implements BridgeModuleSpec {
    public final PlayerKitContentFrame frame;

    public ImageDelegate(PlayerKitContentFrame frame) {
        this.frame = frame;
    }

    @Override
    public void beginSection(String name) {
        Trace.beginSection("PlayerKitContentFrame." + name);
    }

    @Override
    public void endSection() {
        Trace.endSection();
    }
}
