// Stands in for the Tachikoma dynamic-UI engine's view node: one native view that a script object
// drives, with its child nodes; subclasses build the view.
package com.zalnedex.core.component;

import android.content.Context;
import android.view.View;

import com.tkruntime.v8.V8Object;

import java.util.ArrayList;
import java.util.List;

public abstract class BridgeModuleSpec {
    private final Context context;
    private final V8Object jsObj;
    private final List<BridgeModuleSpec> children = new ArrayList<>();
    private View view;
    private volatile boolean destroyed;

    protected BridgeModuleSpec(Context context, V8Object jsObj) {
        this.context = context;
        this.jsObj = jsObj;
    }

    /** Builds a new instance of this node's view. */
    public abstract View prepareViewInstance();

    /** Whether views of this node may be built off the main thread ahead of use. */
    public boolean supportAsyncPrepareView() {
        return false;
    }

    public Context getContext() {
        return context;
    }

    public V8Object getJsObj() {
        return jsObj;
    }

    public List<BridgeModuleSpec> getChildren() {
        return children;
    }

    public View getView() {
        if (view == null) {
            view = prepareViewInstance();
        }
        return view;
    }

    public boolean isDestroy() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
        children.clear();
    }
}
