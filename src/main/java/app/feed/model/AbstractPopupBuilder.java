/*
 * Base class for builders that turn values of type T from observeData into a popup: each value
 * yields a PopupDelegate plus optional header and footer click listeners. The public fields hold
 * the controller, host and popup it uses, with type, index and count as plain ints.
 */
package app.feed.model;

import com.velbeno.gifshow.widget.OnViewClickListener;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import popuphost.PopupHost;

public abstract class AbstractPopupBuilder<T> {
    @NotNull
    public PostPopupController controller;
    @NotNull
    public PopupHost host;
    public int type;
    public int index;
    public int count;
    @NotNull
    public Popup popup;

    @NotNull
    public abstract PopupDelegate createDelegate(@NotNull T data);

    @Nullable
    public abstract OnViewClickListener createFooter(@NotNull T data);

    @Nullable
    public abstract OnViewClickListener createHeader(@NotNull T data);

    public abstract boolean isEnabled();

    @NotNull
    public abstract Observable<T> observeData();
}
