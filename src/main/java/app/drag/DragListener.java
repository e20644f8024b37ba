package app.drag;

import androidx.annotation.NonNull;

import hostview.DynamicHostView;

public interface DragListener {
    void onAttach(@NonNull DynamicHostView dynamicHostView);

    void onDetach(@NonNull DynamicHostView dynamicHostView);

    /**
     * The first host view argument has no non-null annotation, but the second does.
     */
    void onMove(DynamicHostView dynamicHostView, @NonNull DynamicHostView dynamicHostView2);
}
