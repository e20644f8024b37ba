/*
 * Contract for the view side of a popup: it builds its view from a LayoutInflater and parent,
 * binds it, and is driven by show, hide, dismiss and release. It also supplies config and style
 * options and an Observable of visibility.
 */
package app.feed.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kwai.library.widget.popup.common.PopupInterface;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public interface PopupDelegate {
    void bindView(@NotNull View view);

    @NotNull
    View createView(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup);

    void dismiss();

    void hide();

    @NotNull
    PopupInterface.Options getPopupConfig();

    @NotNull
    PopupInterface.Options getPopupStyle();

    @NotNull
    Observable<Boolean> observeVisible();

    void release();

    void setOnClickListener(@NotNull View.OnClickListener listener);

    void show();
}
