package page.timing;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.perf.dialog.PageConfig;
import pagetiming.DialogPageInfo;

/**
 * The monitor's config of one page: its name, whether it is static (dynamicType 0), its height
 * score, the request that ends its load, its elements and its dialog and container configs.
 */
public final class DialogRecord {
    @NotNull
    public String pageName = "";
    public int dynamicType;
    public float score;
    @Nullable
    public ElapsedTimeTask elapsedTimeTask;
    @Nullable
    public ElementConfig elementConfig;
    @Nullable
    public PageConfig pageConfig;
    public float samplingRate;
    @Nullable
    public DialogPageInfo dialogPageInfo;

    @Nullable
    public final ElapsedTimeTask getElapsedTimeTask() {
        return this.elapsedTimeTask;
    }

    @Nullable
    public final ElementConfig getElementConfig() {
        return this.elementConfig;
    }

    @Nullable
    public final PageConfig getPageConfig() {
        return this.pageConfig;
    }

    public final float getScore() {
        return this.score;
    }

    public final float getSamplingRate() {
        return this.samplingRate;
    }

    @Nullable
    public final DialogPageInfo getDialogPageInfo() {
        return this.dialogPageInfo;
    }
}
