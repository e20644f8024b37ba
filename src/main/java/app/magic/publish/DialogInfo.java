/*
 * A serializable value object that holds a dialog's type, its title, subtitle and button texts,
 * and an icon resource with its width and height. The constructor fixes the type and starts the
 * three strings as empty strings. Setters fill in everything else. The constructor and the string
 * setters first ask the PatchProxy hook, which can skip their body. Getters and the int setters
 * have no hook.
 */
package app.magic.publish;

import com.kwai.robust.PatchProxy;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

import app.common.util.NullChecks;

public final class DialogInfo implements Serializable {
    public int dialogType;

    @NotNull
    public String positiveText;

    @NotNull
    public String subTitle;

    @NotNull
    public String title;

    /**
     * iconResourceInt, iconWidthDp and iconHeightDp stay 0 until their setters run, because no
     * constructor argument sets them.
     */
    public int iconResourceInt;

    public int iconWidthDp;

    public int iconHeightDp;

    public DialogInfo(int dialogType) {
        // If the hook returns true, the body is skipped: dialogType stays 0 and all three strings
        // stay null, despite their @NotNull marks.
        if (PatchProxy.applyVoidInt(DialogInfo.class, "1", this, dialogType)) {
            return;
        }
        this.dialogType = dialogType;
        this.title = "";
        this.subTitle = "";
        this.positiveText = "";
    }

    public final int getDialogType() {
        return this.dialogType;
    }

    public final int getIconHeightDp() {
        return this.iconHeightDp;
    }

    public final int getIconResourceInt() {
        return this.iconResourceInt;
    }

    public final int getIconWidthDp() {
        return this.iconWidthDp;
    }

    @NotNull
    public final String getPositiveText() {
        return this.positiveText;
    }

    @NotNull
    public final String getSubTitle() {
        return this.subTitle;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    public final void setIconHeightDp(int iconHeightDp) {
        this.iconHeightDp = iconHeightDp;
    }

    public final void setIconResourceInt(int iconResourceInt) {
        this.iconResourceInt = iconResourceInt;
    }

    public final void setIconWidthDp(int iconWidthDp) {
        this.iconWidthDp = iconWidthDp;
    }

    public final void setPositiveText(@NotNull String positiveText) {
        // Hook key "4" belongs to this setter, "3" to setSubTitle and "2" to setTitle. When the
        // hook returns true, the field keeps its previous value.
        if (PatchProxy.applyVoidOneRefs(positiveText, this, DialogInfo.class, "4")) {
            return;
        }
        NullChecks.checkParameterNotNull(positiveText, "<set-?>");
        this.positiveText = positiveText;
    }

    public final void setSubTitle(@NotNull String subTitle) {
        if (PatchProxy.applyVoidOneRefs(subTitle, this, DialogInfo.class, "3")) {
            return;
        }
        NullChecks.checkParameterNotNull(subTitle, "<set-?>");
        this.subTitle = subTitle;
    }

    public final void setTitle(@NotNull String title) {
        if (PatchProxy.applyVoidOneRefs(title, this, DialogInfo.class, "2")) {
            return;
        }
        NullChecks.checkParameterNotNull(title, "<set-?>");
        this.title = title;
    }
}
