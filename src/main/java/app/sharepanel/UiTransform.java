/*
 * Hooks that let a caller shape how panel items and batches are laid out and bound.
 * OperationAdapter uses four of them: the type from measureOperation chooses the layout through
 * layoutFor, a true result from onOperationAction replaces the default binding, and
 * onOperationDecorate runs after every bind. UiTransformDefaults gives fallbacks: -1 for the int
 * hooks, false for the touch hook and nothing for the void ones, each only when PatchProxy does
 * not return a result first.
 */
package app.sharepanel;

import kotlin.jvm.JvmDefault;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import panel.PanelConfig;
import share.panel.ActionBatch;
import share.panel.ExecutableOp;

public interface UiTransform {

    public static final class UiTransformDefaults {
        public static int defaultBundle(@NotNull UiTransform uiTransform, @NotNull ActionBatch actionBatch, int i) {
            // PatchProxy gets a null receiver because these methods are static.
            Object applyObjectObjectInt = PatchProxy.applyObjectObjectInt(UiTransformDefaults.class, "1", null, uiTransform, actionBatch, i);
            if (applyObjectObjectInt != PatchProxyResult.class) {
                return ((Number) applyObjectObjectInt).intValue();
            }
            // -1 means "no value", the same value OperationAdapter treats as "no custom layout"
            // for layoutFor.
            return -1;
        }

        public static void defaultBundleTouch(@NotNull UiTransform uiTransform, @NotNull ActionBatch actionBatch, @NotNull View view, int i, int i2, @Nullable PanelConfig.TouchInfo touchInfo) {
            if (PatchProxy.isSupport(UiTransformDefaults.class) && PatchProxy.applyVoid(new Object[]{uiTransform, actionBatch, view, Integer.valueOf(i), Integer.valueOf(i2), touchInfo}, null, UiTransformDefaults.class, "3")) {
                return;
            }
        }

        public static int defaultOperation(@NotNull UiTransform uiTransform, @NotNull ExecutableOp executableOp, int i, int i2) {
            if (PatchProxy.isSupport(UiTransformDefaults.class)) {
                Object applyFourRefs = PatchProxy.applyFourRefs(uiTransform, executableOp, Integer.valueOf(i), Integer.valueOf(i2), null, UiTransformDefaults.class, "4");
                if (applyFourRefs != PatchProxyResult.class) {
                    return ((Number) applyFourRefs).intValue();
                }
            }
            // When PatchProxy is not supported, or gives no result, the fallback is -1.
            return -1;
        }

        public static void defaultOperationRelease(@NotNull UiTransform uiTransform, @NotNull ExecutableOp executableOp, @NotNull View view, int i, int i2, int i3, @Nullable PanelConfig.ItemConfig itemConfig) {
            if (PatchProxy.isSupport(UiTransformDefaults.class) && PatchProxy.applyVoid(new Object[]{uiTransform, executableOp, view, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3), itemConfig}, null, UiTransformDefaults.class, "6")) {
                return;
            }
        }

        public static boolean defaultOperationTouch(@NotNull UiTransform uiTransform, @NotNull ExecutableOp executableOp, @NotNull View view, int i, int i2, int i3, @Nullable PanelConfig.ItemConfig itemConfig) {
            if (PatchProxy.isSupport(UiTransformDefaults.class)) {
                Object apply = PatchProxy.apply(new Object[]{uiTransform, executableOp, view, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3), itemConfig}, null, UiTransformDefaults.class, "5");
                if (apply != PatchProxyResult.class) {
                    return ((Boolean) apply).booleanValue();
                }
            }
            // When PatchProxy gives no result, the fallback is false.
            return false;
        }
    }

    /**
     * Return -1 for no custom layout, and OperationAdapter inflates its default item layout.
     */
    @JvmDefault
    int layoutFor(int i);

    /**
     * The result becomes the RecyclerView view type and is later passed to layoutFor.
     */
    int measureOperation(@NotNull ExecutableOp executableOp, int i, int i2);

    void onBundleDecorate(@NotNull ActionBatch actionBatch, @NotNull View view, int i, int i2, @Nullable PanelConfig.TouchInfo touchInfo);

    boolean onBundleAction(@NotNull ActionBatch actionBatch, @NotNull View view, int i, int i2, @Nullable PanelConfig.TouchInfo touchInfo);

    /**
     * OperationAdapter calls this after every bind, whatever onOperationAction returned.
     */
    void onOperationDecorate(@NotNull ExecutableOp executableOp, @NotNull View view, int i, int i2, int i3, @Nullable PanelConfig.ItemConfig itemConfig);

    /**
     * Return true to take over binding. OperationAdapter then skips its own title, icon, listener
     * and callback steps for that item.
     */
    boolean onOperationAction(@NotNull ExecutableOp executableOp, @NotNull View view, int i, int i2, int i3, @Nullable PanelConfig.ItemConfig itemConfig);

    int spanOf(@NotNull ActionBatch actionBatch, int i);

    int typeOf(int i);

    @JvmDefault
    @NotNull
    List<RecyclerView.ItemDecoration> decorationsFor(int i);
}
