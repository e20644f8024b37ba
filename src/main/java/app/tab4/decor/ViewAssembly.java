package app.tab4.decor;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.tree.view.TabInfo;

/**
 * The view of a container tab: its pager, with the decorators' views above and below it.
 */
public final class ViewAssembly {

    @NotNull
    public final TabInfo tabInfo;

    @NotNull
    public final LinearLayout parent;

    @NotNull
    public final ViewGroup pagerContainer;

    public final boolean scrollable;

    public ViewAssembly(@NotNull TabInfo tabInfo, @NotNull Context context, @NotNull ViewGroup pagerContainer,
            boolean scrollable) {
        this.tabInfo = tabInfo;
        this.pagerContainer = pagerContainer;
        this.scrollable = scrollable;
        parent = new LinearLayout(context);
        parent.setOrientation(LinearLayout.VERTICAL);
        parent.addView(pagerContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    @NotNull
    public LinearLayout getParent() {
        return parent;
    }

    public void appendDecoratorViewHolders(@NotNull List<DecoratorViewHolder> holders) {
        int above = 0;
        for (DecoratorViewHolder holder : holders) {
            if (holder.above) {
                parent.addView(holder.view, above++);
            } else {
                parent.addView(holder.view);
            }
        }
    }
}
