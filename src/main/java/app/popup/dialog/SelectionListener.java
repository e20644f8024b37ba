package app.popup.dialog;

import java.util.List;

/**
 * Receives the selection on a positive click.
 */
public interface SelectionListener {
    /**
     * indices is the builder's list itself, sorted ascending.
     */
    void onSelection(@f0.a_2 PopupDialog dialog, @f0.a_2 List<Integer> indices);
}
