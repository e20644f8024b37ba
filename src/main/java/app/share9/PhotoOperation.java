/*
 * A copy-link handler tied to a QPhoto whose showCopySuccess override shows no success feedback.
 * After the proxy check it only rejects a null configuration and then returns, so the parent's
 * handling is replaced by nothing.
 */
package app.share9;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.entity.QPhoto;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import share.copylink.CopyLinkShareHandler;

import share.panel.ShareConfiguration;

/**
 * TConf lets the handler accept any ShareConfiguration subtype that the copy-link code passes in.
 */
public final class PhotoOperation<TConf extends ShareConfiguration> extends CopyLinkShareHandler<TConf> {
    @NotNull
    public final QPhoto photo;

    public PhotoOperation(@NotNull QPhoto photo) {
        super();
        Intrinsics.checkNotNullParameter(photo, "photo");
        this.photo = photo;
    }

    @Override
    public void showCopySuccess(@NotNull TConf conf) {
        if (PatchProxy.applyVoidOneRefs(conf, this, PhotoOperation.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(conf, "conf");
    }
}
