/*
 * Host contract that extends FragmentTreeHost. It adds access to the tree's event bus, layout
 * state, controller and scroll dispatcher, plus switches for enabling the tree and for setting a
 * pending action that receives a Runnable.
 */
package app.tree.view;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import callback.ValueConsumer;
import control.TabStyle;
import app.config13.Lookup;
import app.config13.TracedStore;
import bb1.TabScrollDispatcher;

public interface BaseTreeHost extends FragmentTreeHost {

    @NotNull
    TracedStore getEventBus();

    @NotNull
    Lookup getLayoutState();

    @NotNull
    TabStyle getTreeController();

    @NotNull
    TabScrollDispatcher getStateStore();

    void setPendingAction(boolean set, @Nullable ValueConsumer<Runnable> lambda);

    void setTreeEnabled(boolean enabled);
}
