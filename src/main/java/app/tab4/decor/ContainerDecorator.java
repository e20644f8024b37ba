package app.tab4.decor;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Adds views around a container's pager, such as a tab strip. This one adds none; a container's
 * delegate hands out a subclass that makes its holders.
 */
public class ContainerDecorator {

    // The container fragment, set before the holders are made.
    @Nullable
    public Fragment fragment;

    @NotNull
    public List<DecoratorViewHolder> decoratorViewHolders = new ArrayList<>();

    @NotNull
    public List<DecoratorViewHolder> createViewHolders(@NotNull View containerView) {
        return new ArrayList<>();
    }

    // Runs once the pager has its adapter.
    public void setUpDecoratorViews() {
        for (DecoratorViewHolder holder : decoratorViewHolders) {
            holder.onSetUp();
        }
    }

    public void cleanDecoratorViewHolders() {
        for (DecoratorViewHolder holder : decoratorViewHolders) {
            holder.onClean();
        }
        decoratorViewHolders = new ArrayList<>();
    }
}
