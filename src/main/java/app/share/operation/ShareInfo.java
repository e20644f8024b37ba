/*
 * Describes one share platform for the panel: action URL, icon and title resources, operation, id,
 * label, availability flags, package name, text, mode, type, URL and request code. getPlatformId
 * returns getTitleRes2 unless overridden, and isSelected defaults to false, so implementers may
 * leave those out.
 */
package app.share.operation;

import com.velbeno.gifshow.plugin.impl.SharePlugin.KwaiOp;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ShareInfo {
    @NotNull
    String getActionUrl();

    int getIconRes();

    @NotNull
    KwaiOp getShareOp();

    @NotNull
    String getShareId();

    @NotNull
    String getLabel();

    boolean isShareable();

    int getTitleRes();

    boolean isPlatformAvailable();

    boolean isImageShare();

    boolean isLongVideo();

    boolean isEnabled();

    @Nullable
    String getPackageName();

    @NotNull
    String getText();

    @NotNull
    String getShareMode();

    int getShareType();

    @NotNull
    String getShareUrl();

    int getRequestCode();

    int getTitleRes2();

    default int getPlatformId() { return getTitleRes2(); }

    /** A platform shows its icon resource; none has a remote icon. */
    default String getIconUri() { return ""; }

    default boolean isSelected() { return false; }
}
