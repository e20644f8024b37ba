/*
 * Holds one item's title and icon views, found once by id when the holder is built. It also
 * carries the styling config and the callbacks that OperationAdapter and ItemClickListener read
 * while binding and handling clicks.
 */
package app.sharepanel;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kwai.ksquan.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.share.report.ShareEventCallback;
import panel.PanelConfig;

public final class OperationViewHolder extends RecyclerView.ViewHolder {
    public final PanelConfig.ItemConfig item;
    public String name;
    public final PanelListener panelListener;
    public final SimpleDraweeView image;
    public final ShareEventCallback statsListener;
    public final TextView title;
    public final Dismissable uiController;

    public OperationViewHolder(@NotNull View view, @Nullable PanelConfig.ItemConfig itemConfig, @NotNull Dismissable dismissable, @Nullable ShareEventCallback shareEventCallback, @Nullable PanelListener panelListener) {
        super(view);
        this.item = itemConfig;
        this.uiController = dismissable;
        this.statsListener = shareEventCallback;
        this.panelListener = panelListener;
        // Every layout used, including custom ones from layoutFor, must contain both ids.
        // Otherwise title or image is null and binding throws.
        this.title = (TextView) this.itemView.findViewById(R.id.title);
        this.image = (SimpleDraweeView) this.itemView.findViewById(R.id.image);
    }
}
