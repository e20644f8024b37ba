// Stands in for the Tachikoma engine's container view node: a plain frame holding its child nodes' views in order.
package com.zalnedex.core.component.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.tkruntime.v8.V8Object;
import com.zalnedex.core.component.BridgeModuleSpec;

import java.util.List;

import params.SheetParams;

public class TKView extends BridgeModuleSpec {
    /** The child nodes in the order they were added. */
    public final List<BridgeModuleSpec> orderedChildList = getChildren();

    public TKView(SheetParams params) {
        super((Context) params.tkContext, (V8Object) params.nativeObject);
    }

    /** The native node of a script object, or null when it has none. */
    public Object getNativeModule(V8Object object) {
        return object == null ? null : object.getNativeObject();
    }

    @Override
    public View prepareViewInstance() {
        FrameLayout layout = new FrameLayout(getContext());
        for (BridgeModuleSpec child : orderedChildList) {
            View view = child.getView();
            if (view != null && view.getParent() == null) {
                layout.addView(view);
            }
        }
        return layout;
    }
}
