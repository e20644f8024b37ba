/*
 * RecyclerView adapter that shows one cell for each ExecutableOp. The UiTransform steers each
 * step: measureOperation gives the view type, layoutFor can replace the item layout,
 * onOperationAction can take over binding entirely, and onOperationDecorate runs after every bind.
 * When the transform does not take over, the adapter binds the title, font, icon, click and touch
 * handlers itself. It then notifies the panel and stats listeners. Each holder is given the
 * adapter's item config, dismiss callback and listeners, so that its click handler can reach them
 * later.
 */
package app.sharepanel;

import android.net.Uri;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.layout.util.UiUtils;
import app.share.report.ShareEventCallback;
import panel.PanelConfig;
import share.panel.ExecutableOp;

public final class OperationAdapter extends RecyclerView.Adapter<OperationViewHolder> {
    /**
     * Column count, passed unchanged to the transform, to both listeners and to each
     * ItemClickListener.
     */
    public final int columns;
    /**
     * Per-item styling (font colour and sizes). It may be null, in which case the title keeps its
     * layout's styling.
     */
    public final PanelConfig.ItemConfig listener;
    public final List<ExecutableOp> operations;
    public final PanelListener panelListener;
    public final ShareEventCallback statsListener;
    public final Dismissable uiController;
    public final UiTransform uiTransform;

    @Override
    public int getItemCount() {
        Object apply = PatchProxy.apply(this, OperationAdapter.class, "2");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // The count comes straight from the list, so the list must not change without the adapter
        // being notified.
        return this.operations.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object applyInt = PatchProxy.applyInt(OperationAdapter.class, "3", this, position);
        if (applyInt != PatchProxyResult.class) {
            return ((Number) applyInt).intValue();
        }
        // The transform picks the view type from the op, the column count and the position.
        // onCreateViewHolder then passes that same value to layoutFor.
        return this.uiTransform.measureOperation(this.operations.get(position), this.columns, position);
    }

    @NotNull
    @Override
    public OperationViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        OperationViewHolder operationViewHolder;
        Object applyObjectInt = PatchProxy.applyObjectInt(OperationAdapter.class, "1", this, viewGroup, viewType);
        if (applyObjectInt != PatchProxyResult.class) {
            operationViewHolder = (OperationViewHolder) applyObjectInt;
            return operationViewHolder;
        }
        // layoutFor returns -1 when there is no custom layout. That value is turned into null so
        // that the default layout id is used below.
        Integer customLayout = Integer.valueOf(this.uiTransform.layoutFor(viewType));
        Integer layoutId = null;
        if (customLayout.intValue() == -1) {
            customLayout = null;
        }
        // For example, if layoutFor(3) returns -1, layoutId stays null and the default layout is
        // inflated; any other value is inflated directly. attachToRoot is false because
        // RecyclerView attaches the view itself.
        if (customLayout != null) {
            layoutId = Integer.valueOf(customLayout.intValue());
        }
        // falls back to the default item layout
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId != null ? layoutId.intValue() : 2131559441, viewGroup, false);
        operationViewHolder = new OperationViewHolder(itemView, this.listener, this.uiController, this.statsListener, this.panelListener);
        return operationViewHolder;
    }

    @Override
    public void onBindViewHolder(@NotNull OperationViewHolder operationViewHolder, int position) {
        if (!PatchProxy.applyVoidObjectInt(OperationAdapter.class, "4", this, operationViewHolder, position)) {
            // The type is computed again here rather than read from the holder, so the transform
            // sees the type for this position.
            int itemViewType = getItemViewType(position);
            UiTransform uiTransform2 = this.uiTransform;
            ExecutableOp executableOp = this.operations.get(position);
            View view = operationViewHolder.itemView;
            // A true result means the transform bound the view itself. Everything up to the
            // decorate call is then skipped, including the click and touch listeners and both
            // listener callbacks.
            if (!uiTransform2.onOperationAction(executableOp, view, itemViewType, position, this.columns, this.listener)) {
                ExecutableOp operation = this.operations.get(position);
                int columnCount = this.columns;
                // binds the operation's title, text style, icon and listeners to the holder
                if (!PatchProxy.applyVoidObjectIntInt(OperationViewHolder.class, "1", operationViewHolder, operation, columnCount, position)) {
                    // A new click listener on each bind replaces the one left from the holder's
                    // previous position.
                    operationViewHolder.itemView.setOnClickListener(new ItemClickListener(operationViewHolder, operation, columnCount, position));
                    PanelConfig.ItemInfo taskInfo = operation.getTaskInfo();
                    String mDisplayName = taskInfo.mDisplayName;
                    // A non-empty literal name takes priority. A null or empty name falls back to
                    // the resource id, and if that id is 0 or less the title text is not changed.
                    if (mDisplayName != null && mDisplayName.length() != 0) {
                        operationViewHolder.title.setText(taskInfo.mDisplayName);
                    } else {
                        int mDisplayNameResId = taskInfo.mDisplayNameResId;
                        if (mDisplayNameResId > 0) {
                            operationViewHolder.title.setText(mDisplayNameResId);
                        }
                    }
                    PanelConfig.ItemConfig item = operationViewHolder.item;
                    if (item != null) {
                        String mFontColour = item.mFontColour;
                        if (mFontColour != null) {
                            // A colour that can't be parsed gives null, and the current text
                            // colour is kept.
                            Number color = UiUtils.parseColorOrNull(mFontColour);
                            if (color != null) {
                                operationViewHolder.title.setTextColor(color.intValue());
                            }
                        }
                    }
                    if (item != null) {
                        Number mFontSize = item.mFontSize;
                        if (mFontSize != null) {
                            // mFontSize is applied as whole SP units, because intValue drops any
                            // fraction.
                            operationViewHolder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontSize.intValue());
                        }
                    }
                    // Auto-size runs from minFontSize up to 80, in steps of 2, using unit 2
                    // (COMPLEX_UNIT_SP). If the item config has no minimum, the floor is 5.
                    if (taskInfo.mAutoAdjustFontSize) {
                        Integer mMinFontSize;
                        int minFontSize;
                        if (item != null && (mMinFontSize = item.mMinFontSize) != null) {
                            minFontSize = mMinFontSize;
                        } else {
                            minFontSize = 5;
                        }
                        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(operationViewHolder.title, minFontSize, 80, 2, 2);
                    } else {
                        // Type 0 turns auto-sizing off again for a recycled holder that was last
                        // bound with it on.
                        TextViewCompat.setAutoSizeTextTypeWithDefaults(operationViewHolder.title, 0);
                    }
                    PanelConfig.ItemInfo iconInfo = operation.getTaskInfo();
                    String mIconUrl = iconInfo.mIconUrl;
                    ImageRequestBuilder builder;
                    // A non-empty URL is loaded as a URI; otherwise the icon is loaded from
                    // mIconResId.
                    if (mIconUrl == null || mIconUrl.length() == 0) {
                        builder = ImageRequestBuilder.newBuilderWithResourceId(iconInfo.mIconResId);
                    } else {
                        builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(iconInfo.mIconUrl));
                    }
                    // Each request gets its own logger, so failures and cancellations of this icon
                    // are logged.
                    builder.setRequestListener(new ImageRequestLogger());
                    // SMALL sends the icon to Fresco's small-image disk cache.
                    builder.setCacheChoice(ImageRequest.CacheChoice.SMALL);
                    ImageRequest request = builder.build();
                    SimpleDraweeView image = operationViewHolder.image;
                    AbstractDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
                    controllerBuilder.setImageRequest(request);
                    // Setting a new controller replaces whatever request the recycled view showed
                    // before.
                    image.setController(controllerBuilder.build());
                    // Adds the pressed-state tint on the icon.
                    operationViewHolder.itemView.setOnTouchListener(new ItemTouchListener(operationViewHolder));
                }
                PanelListener panelListener2 = this.panelListener;
                if (panelListener2 != null) {
                    // Called on each default bind with the column count and the position, the same
                    // pair given to the click listener.
                    panelListener2.onOperationDrop(this.operations.get(position), operationViewHolder.itemView, this.columns, position);
                }
                ShareEventCallback shareEventCallback = this.statsListener;
                if (shareEventCallback != null) {
                    // Values are sent shifted by one: 4 columns at position 0 are reported as 5
                    // and 1.
                    shareEventCallback.onOpStart(this.operations.get(position), this.columns + 1, position + 1);
                }
            }
            // Decorate runs on both paths, including when onOperationAction took over binding.
            uiTransform2.onOperationDecorate(executableOp, operationViewHolder.itemView, itemViewType, position, this.columns, this.listener);
        }
    }

    @SuppressWarnings("unchecked")
    public OperationAdapter(@NotNull List<? extends ExecutableOp> list, @Nullable PanelConfig.ItemConfig itemConfig, int columns, @NotNull Dismissable dismissable, @Nullable PanelListener panelListener, @Nullable ShareEventCallback shareEventCallback, @NotNull UiTransform uiTransform) {
        super();
        // The list is kept by reference, not copied. The unchecked cast only widens the element
        // type for reading.
        this.operations = (List<ExecutableOp>) list;
        this.listener = itemConfig;
        this.columns = columns;
        this.uiController = dismissable;
        this.panelListener = panelListener;
        this.statsListener = shareEventCallback;
        this.uiTransform = uiTransform;
    }
}
