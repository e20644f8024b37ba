/*
 * Listener for a KrnDynamicView being attached, detached or moved; onMove takes two views, the
 * second marked non-null.
 */
package app.drag;

import androidx.annotation.NonNull;

import com.kwai.framework.krn.bridges.viewmanager.dynamic.KrnDynamicView;

public interface DragListener {
    void onAttach(@NonNull KrnDynamicView dynamicHostView);

    void onDetach(@NonNull KrnDynamicView dynamicHostView);

    void onMove(KrnDynamicView dynamicHostView, @NonNull KrnDynamicView dynamicHostView2);
}
