/*
 * Feeds a RecyclerView one row per ActionBatch in the given list. A UiTransform chooses each row's
 * view type and layout, may take over binding, and decorates every bound row. Each created
 * BundleViewHolder gets the same theme, controller, listener, tracker and transform, and builds a
 * nested list of that batch's operations. The list is stored without copying, so in-place edits to
 * it show only after the matching notify call. Each overridden method first asks PatchProxy, and
 * any value other than PatchProxyResult.class is returned in place of the method's own result.
 */
package app.sharepanel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.share.report.ShareEventCallback;

import panel.PanelConfig;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import share.panel.ActionBatch;

public final class BundleAdapter extends RecyclerView.Adapter<BundleViewHolder> {

    /**
     * Backing data: its size is the item count and its indices are the adapter positions.
     */
    public final List<ActionBatch> bundles;
    public final PanelConfig.ThemeConfig theme;
    public final Dismissable panelController;
    public final PanelListener listener;
    public final ShareEventCallback tracker;
    public final UiTransform uiTransform;

    public BundleAdapter(@NotNull List<ActionBatch> bundleList, @NotNull PanelConfig.ThemeConfig theme,
                         @NotNull Dismissable panelController, @Nullable PanelListener listener,
                         @Nullable ShareEventCallback tracker, @NotNull UiTransform uiTransform) {
        Intrinsics.checkNotNullParameter(bundleList, "bundleList");
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(panelController, "panelController");
        Intrinsics.checkNotNullParameter(uiTransform, "uiTransform");
        this.bundles = bundleList;
        this.theme = theme;
        this.panelController = panelController;
        this.listener = listener;
        this.tracker = tracker;
        this.uiTransform = uiTransform;
    }

    @Override
    public int getItemViewType(int position) {
        Object apply = PatchProxy.applyInt(BundleAdapter.class, "2", this, position);
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // A positive span becomes the view type and anything else collapses to -1: a span of 3
        // gives type 3, and a span of 0 gives -1.
        Integer span = this.uiTransform.spanOf(this.bundles.get(position), position);
        return !(span.intValue() > 0) ? -1 : span.intValue();
    }

    @Override
    @NotNull
    public BundleViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Object apply = PatchProxy.applyObjectInt(BundleAdapter.class, "1", this, parent, viewType);
        if (apply != PatchProxyResult.class) {
            return (BundleViewHolder) apply;
        }
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Integer type = this.uiTransform.typeOf(viewType);
        // A type of -1 from typeOf selects the fixed default layout; any other value is used
        // directly as the layout resource id.
        int layoutId = !(type.intValue() != -1) ? 2131559437 : type.intValue();
        View view = inflater.inflate(layoutId, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        // The holder receives viewType rather than a position, and uses it to choose its item
        // decorations.
        return new BundleViewHolder(view, viewType, this.theme, this.panelController, this.listener, this.tracker, this.uiTransform);
    }

    @Override
    public int getItemCount() {
        Object apply = PatchProxy.apply(this, BundleAdapter.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        return this.bundles.size();
    }

    @Override
    public void onBindViewHolder(@NotNull BundleViewHolder holder, int position) {
        if (PatchProxy.applyVoidObjectInt(BundleAdapter.class, "4", this, holder, position)) {
            return;
        }
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Recomputed here so the transform hooks get the same type the holder was created for.
        int viewType = getItemViewType(position);
        // A true return means the transform has bound the row itself, so the default binding and
        // the shown notification are skipped.
        if (!this.uiTransform.onBundleAction(this.bundles.get(position), holder.itemView, viewType, position, this.theme.mArea)) {
            holder.bind(this.bundles.get(position), position);
            PanelListener panelListener = this.listener;
            if (panelListener != null) {
                panelListener.onOperationsShown(this.bundles.get(position).getOperations(), holder.itemView, position);
            }
        }
        // Runs for every bound row, whether or not the transform handled the binding.
        this.uiTransform.onBundleDecorate(this.bundles.get(position), holder.itemView, viewType, position, this.theme.mArea);
    }
}
