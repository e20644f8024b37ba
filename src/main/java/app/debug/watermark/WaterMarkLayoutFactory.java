/*
 * Zero-argument function that produces the watermark container, a vertical LinearLayout created in
 * the context of the DebugWaterMarkHelper's root view. Each invoke builds a new layout.
 */
package app.debug.watermark;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.kwai.debug.wartermark.DebugWaterMarkHelper;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class WaterMarkLayoutFactory implements Function0 {
    // Builds a vertical container in the context of the helper's root view.
    @Override
    public Object invoke() {
        DebugWaterMarkHelper waterMarkHelper = helper;
        View view = null;
        Object result = PatchProxy.applyOneRefsWithListener(waterMarkHelper, null, DebugWaterMarkHelper.class, "7");
        LinearLayout layout;
        // PatchProxy returns the PatchProxyResult class as a marker when it did not handle the
        // call, and any other result is used as the layout.
        if (result != PatchProxyResult.class) {
            layout = (LinearLayout) result;
        } else {
            Intrinsics.checkNotNullParameter(waterMarkHelper, "this$0");
            View rootView = waterMarkHelper.rootView;
            // rootView acts as a Kotlin lateinit property: reading it before it is set throws
            // UninitializedPropertyAccessException rather than going on with null.
            if (rootView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rootView");
            } else {
                view = rootView;
            }
            layout = new LinearLayout(view.getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            // Method exit is reported to PatchProxy only on the path that built the layout itself.
            PatchProxy.onMethodExit(DebugWaterMarkHelper.class, "7");
        }
        return layout;
    }

    public final DebugWaterMarkHelper helper;

    public WaterMarkLayoutFactory(DebugWaterMarkHelper helper) {
        this.helper = helper;
    }
}
