/*
 * Supplies a bubble's popup content. BubbleViewCallback calls createContent while the popup view
 * is being created, and calls bind once the view exists; both calls receive the owning presenter.
 */
package app.bubble;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public interface BubbleContentFactory {
    @NotNull
    View createContent(@NotNull BubblePopupPresenter bubble, @NotNull LayoutInflater inflater, @NotNull ViewGroup container, @Nullable Bundle savedInstanceState);

    void bind(@NotNull BubblePopupPresenter bubble);
    final class BubbleContentDefaults {
        /**
         * Default bind: it only rejects a null bubble and does nothing else, unless PatchProxy
         * handles the call first.
         */
        public static void bind(@NotNull BubbleContentFactory factory, @NotNull BubblePopupPresenter bubble) {
            if (PatchProxy.applyVoidTwoRefs(factory, bubble, null, BubbleContentDefaults.class, "1")) {
                return;
            }
            Intrinsics.checkNotNullParameter(bubble, "bubble");
        }
    }
}
