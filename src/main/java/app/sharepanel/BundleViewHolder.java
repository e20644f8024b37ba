/*
 * Binds one bundle row: a title taken from the bundle's tag and styled by the theme's area
 * settings, plus a nested horizontal RecyclerView that lists the bundle's operations through an
 * OperationAdapter. The constructor attaches item decorations to the nested list once per holder,
 * while bind replaces the layout manager and adapter on each call. When the bundle carries a
 * ShareRetryState whose index lies inside its operations, bind scrolls the nested list to that
 * index. The scroll happens either at once or after the next layout, through
 * ScrollOnLayoutListener.
 */
package app.sharepanel;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.share.report.ShareEventCallback;

import panel.PanelConfig;

import share.panel.ActionBatch;
import share.panel.ExecutableOp;
import share.panel.ShareRetryState;

import app.layout.util.UiUtils;

import util.text2.StringUtils;
import util.ViewUtils;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BundleViewHolder extends RecyclerView.ViewHolder {
    public final PanelConfig.ThemeConfig theme;
    public final Dismissable uiController;
    public final PanelListener listener;
    public final ShareEventCallback tracker;
    public final UiTransform uiTransform;

    /**
     * position receives the view type from BundleAdapter, and the decorations are chosen from it.
     */
    public BundleViewHolder(@NotNull View itemView, int position, @NotNull PanelConfig.ThemeConfig theme,
                            @NotNull Dismissable uiController, @Nullable PanelListener listener,
                            @Nullable ShareEventCallback tracker, @NotNull UiTransform uiTransform) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "v");
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(uiController, "uiController");
        Intrinsics.checkNotNullParameter(uiTransform, "uiTransform");
        this.theme = theme;
        this.uiController = uiController;
        this.listener = listener;
        this.tracker = tracker;
        this.uiTransform = uiTransform;

        // Decorations are added here rather than in bind because bind runs on every rebind and
        // would stack duplicates on a reused holder.
        RecyclerView recyclerView = itemView.findViewById(R.id.recyclerView);
        if (recyclerView != null) {
            List<RecyclerView.ItemDecoration> decorations = uiTransform.decorationsFor(position);
            for (RecyclerView.ItemDecoration decoration : decorations) {
                recyclerView.addItemDecoration(decoration);
            }
        }
    }

    public void bind(@NotNull ActionBatch bundle, int position) {
        if (PatchProxy.applyVoidObjectInt(BundleViewHolder.class, "1", this, bundle, position)) {
            return;
        }
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        TextView titleView = itemView.findViewById(R.id.textTitle);
        if (titleView != null) {
            PanelConfig.TouchInfo area = this.theme.mArea;
            // Colour and size are each applied only when the area and the value are present, and
            // for colour only when the string parses; otherwise the view keeps its current
            // styling.
            if (area != null) {
                String fontColour = area.mFontColour;
                if (fontColour != null) {
                    Number color = UiUtils.parseColorOrNull(fontColour);
                    if (color != null) {
                        titleView.setTextColor(color.intValue());
                    }
                }
            }
            PanelConfig.TouchInfo sizeArea = this.theme.mArea;
            if (sizeArea != null) {
                Number fontSize = sizeArea.mFontSize;
                if (fontSize != null) {
                    // The size is read as scale-independent pixels, after truncation to an int.
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.intValue());
                }
            }
            // An empty tag hides the title, and GONE also frees the space it would take.
            if (StringUtils.isEmpty(bundle.getTag())) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setText(bundle.getTag());
                titleView.setVisibility(View.VISIBLE);
            }
        }
        RecyclerView recyclerView = itemView.findViewById(R.id.recyclerView);
        if (recyclerView != null) {
            Context context = itemView.getContext();
            // A new manager on each bind, so scroll state from a previously bound bundle is not
            // carried over.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ShareRetryState retryState = bundle.callback;
            if (retryState != null) {
                // Only scroll when the stored position lies inside the operation list.
                ShareRetryState target = retryState.getRetryCount() >= 0 && retryState.getRetryCount() < bundle.getOperations().size() ? retryState : null;
                if (target != null) {
                    // When enabled, the scroll waits for the first global layout, after the
                    // manager is attached and items are measured. Otherwise it is queued on the
                    // manager before attachment, with the item aligned to the start.
                    if (target.enabled) {
                        recyclerView.getViewTreeObserver()
                                .addOnGlobalLayoutListener(new ScrollOnLayoutListener(target, layoutManager, recyclerView, this, bundle, position));
                    } else {
                        layoutManager.scrollToPositionWithOffset(target.getRetryCount(), 0);
                    }
                }
            }
            recyclerView.setLayoutManager(layoutManager);
            // 11 dp of horizontal padding converted for the screen density; turning off clipping
            // lets items draw into the padding while scrolling.
            int padding = ViewUtils.dip2px(itemView.getContext(), 11.0F);
            recyclerView.setPadding(padding, 0, padding, 0);
            recyclerView.setClipToPadding(false);
            recyclerView.setClipChildren(false);
            List<ExecutableOp> operations;
            // With the flag set the adapter gets a snapshot, so later in-place edits to the
            // bundle's list, such as those BundleUpdateConsumer makes, reach the nested list only
            // through a rebind. Without the flag the adapter shares that list.
            if (ShareFlags.enabled) {
                operations = new ArrayList<>(bundle.getOperations());
            } else {
                operations = bundle.getOperations();
            }
            recyclerView.setAdapter(new OperationAdapter(operations, this.theme.mElement, position, this.uiController, this.listener, this.tracker, this.uiTransform));
        }
    }
}
