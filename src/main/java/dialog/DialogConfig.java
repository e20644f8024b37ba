/*
 * Holds the settings for a task's loading, failure and success dialogs, built with the nested
 * Builder. Builder starts from defaults, a few setters change them, and build() passes the Builder
 * to the constructor, which copies each field across. A Builder can therefore be changed or reused
 * without touching configs already built. Several methods consult PatchProxy first: when it
 * supplies a result, that result is returned and the normal body is skipped.
 */
package dialog;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import app.common.util.NullChecks;

public final class DialogConfig {

    public boolean cancelable;
    @NotNull
    public String loadingDialogTitle;
    public boolean showFailDialog;
    @NotNull
    public String failDialogTitle;
    public boolean dismissEnabled;
    public boolean loadingEnabled;
    public boolean retryEnabled;
    public boolean successEnabled;
    @NotNull
    public String successText;
    public boolean toastEnabled;

    public DialogConfig(@NotNull Builder config) {
        // When PatchProxy handles the constructor, nothing below runs and every field keeps its
        // Java default: false for the flags and null for the three strings.
        if (PatchProxy.applyVoidOneRefs(config, this, DialogConfig.class, "1")) {
            return;
        }
        // Copies field by field; the strings are shared references, but Java strings are
        // immutable, so nothing set on the Builder later reaches this object.
        cancelable = config.cancelable;
        loadingDialogTitle = config.loadingDialogTitle;
        showFailDialog = config.showFailDialog;
        failDialogTitle = config.failDialogTitle;

        loadingEnabled = config.loadingEnabled;
        successEnabled = config.successEnabled;
        successText = config.successText;
        retryEnabled = config.retryEnabled;
        toastEnabled = config.toastEnabled;
        dismissEnabled = config.dismissEnabled;
    }

    public final boolean isCancelable() {
        return cancelable;
    }

    @NotNull
    public final String getLoadingDialogTitle() {
        return loadingDialogTitle;
    }

    @NotNull
    public final String getFailDialogTitle() {
        return failDialogTitle;
    }

    public final boolean isDismissEnabled() {
        return dismissEnabled;
    }

    public final boolean isLoadingEnabled() {
        return loadingEnabled;
    }


    public final boolean isSuccessEnabled() {
        return successEnabled;
    }


    @NotNull
    public final String getSuccessText() {
        return successText;
    }


    public final boolean isRetryEnabled() {
        return retryEnabled;
    }

    /**
     * Fields without a setter, such as showFailDialog, dismissEnabled or toastEnabled, are changed
     * by writing the public field directly before build().
     */
    public static final class Builder {
        public boolean cancelable;
        @NotNull
        public String loadingDialogTitle;
        public boolean showFailDialog;
        @NotNull
        public String failDialogTitle;

        public boolean dismissEnabled;

        /**
         * The constructor never assigns this field, so it stays false unless written directly.
         */
        public boolean toastEnabled;

        @NotNull
        public String successText;

        public boolean retryEnabled;

        public boolean loadingEnabled;

        public boolean successEnabled;

        public Builder() {
            if (PatchProxy.applyVoid(this, Builder.class, "1")) {
                return;
            }
            // Defaults: every dialog flag is on, the titles and success text are empty, and
            // toastEnabled is left false.
            cancelable = true;
            loadingDialogTitle = "";
            showFailDialog = true;
            failDialogTitle = "";
            loadingEnabled = true;
            successEnabled = true;
            successText = "";
            retryEnabled = true;
            dismissEnabled = true;
        }

        /**
         * Each setter returns this so calls chain, for example new
         * Builder().setCancelable(false).setFailTitle(t).build().
         */
        @NotNull
        public final Builder setSuccessEnabled(boolean flag) {
            successEnabled = flag;
            return this;
        }

        @NotNull
        public final Builder setLoadingDialogTitle(@NotNull String title) {
            Object result = PatchProxy.applyOneRefs(title, this, Builder.class, "2");
            if (result != PatchProxyResult.class) {
                return (Builder) result;
            }
            // The check is made under the field's name, and setLoadingTitle goes through this same
            // method, so both routes share it.
            NullChecks.checkParameter(title, "loadingDialogTitle");
            loadingDialogTitle = title;
            return this;
        }

        @NotNull
        public final Builder setFailDialogTitle(@NotNull String title) {
            Object result = PatchProxy.applyOneRefs(title, this, Builder.class, "3");
            if (result != PatchProxyResult.class) {
                return (Builder) result;
            }
            NullChecks.checkParameter(title, "failDialogTitle");
            failDialogTitle = title;
            return this;
        }

        /**
         * Alias of setLoadingDialogTitle, sharing its check and its return value.
         */
        @NotNull
        public final Builder setLoadingTitle(@NotNull String title) {
            return setLoadingDialogTitle(title);
        }

        @NotNull
        public final Builder setFailTitle(@NotNull String title) {
            return setFailDialogTitle(title);
        }

        @NotNull
        public final Builder setCancelable(boolean flag) {
            cancelable = flag;
            return this;
        }

        /**
         * Each call creates a new DialogConfig from the Builder's current values.
         */
        @NotNull
        public final DialogConfig build() {
            Object result = PatchProxy.apply(this, Builder.class, "5");
            if (result != PatchProxyResult.class) {
                return (DialogConfig) result;
            }
            return new DialogConfig(this);
        }
    }
}
