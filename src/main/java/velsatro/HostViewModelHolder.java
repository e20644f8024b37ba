/*
 * Base for holders tied to a LifecycleOwner host that carry an optional ViewModel. The host is
 * fixed at construction and returned by getHost. The view model can be replaced at any time
 * through setViewModel and read back through getViewModel.
 */
package velsatro;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import holder.LifecycleHolder;

public abstract class HostViewModelHolder<T extends LifecycleOwner> implements LifecycleHolder {

    @Nullable
    public ViewModel viewModel;

    /**
     * Empty here; subclasses may override it.
     */
    public void release() {
    }

    /**
     * Raw map that no member of this class assigns, so it stays null unless set from outside.
     */
    public HashMap tagMap;
    @NotNull
    public final T host;

    @NotNull
    public final T getHost() {
        return this.host;
    }

    /**
     * The view of the host that this holder works in; none here. Subclasses name theirs.
     */
    @Nullable
    public View getContentView() {
        return null;
    }

    public void setViewModel(@Nullable ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Nullable
    public final ViewModel getViewModel() {
        return this.viewModel;
    }


    /**
     * The host is stored in a final field, so getHost returns this same object for the holder's
     * whole life.
     */
    public HostViewModelHolder(@NotNull T host) {
        this.host = host;
    }
}
