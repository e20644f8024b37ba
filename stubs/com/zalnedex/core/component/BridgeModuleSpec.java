// Stands in for the Tachikoma dynamic-UI engine's view node: one native view that a script object
// drives, with its child nodes; subclasses build the view.
package com.zalnedex.core.component;

import android.content.Context;
import android.view.View;

import com.tkruntime.v8.V8Object;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BridgeModuleSpec extends TKBaseNativeModule {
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

    @Override
    public V8Object getJsObj() {
        return jsObj;
    }

    /** The TK context this node was made in: here the Android context its view is built with. */
    public Context getTKContext() {
        return context;
    }

    /** The node's layout attributes; no Yoga layout engine runs in this build, so there are none. */
    public JSONObject collectYogaAttrs() {
        return new JSONObject();
    }

    /** The node's view attributes: position, size, visibility and alpha of its built view. */
    public JSONObject collectViewAttrs() throws JSONException {
        View current = getView();
        JSONObject attrs = new JSONObject();
        attrs.put("x", current.getLeft());
        attrs.put("y", current.getTop());
        attrs.put("width", current.getWidth());
        attrs.put("height", current.getHeight());
        attrs.put("visibility", current.getVisibility());
        attrs.put("alpha", current.getAlpha());
        return attrs;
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
