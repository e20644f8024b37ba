/*
 * Routes view operations straight to an NsrManager instead of the base UI operation queue. The
 * overrides h, i, m, l and k each let PatchProxy short-circuit first and log under "KdsNsr" when
 * SwitchFlags.debugLogEnabled is set. h, i, l and k then call the matching manager method:
 * createView, manageChildren, updateLayout or onCustomEvent. m performs the property update
 * inline. f and a are overridden with empty bodies, so those operations do nothing here.
 */
package app.nsr.core;

import android.view.View;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.UIViewOperationQueue;
import com.facebook.react.uimanager.ViewManager;
import com.kwai.robust.PatchProxy;

import logging.Logger2;
import kds.switches.SwitchFlags;
import com.facebook.react.uimanager.ReactStylesDiffMap;
import com.facebook.react.uimanager.ThemedReactContext;
import ui.viewops.ViewIndexPair;

import java.util.Objects;

public class NsrOperationQueue extends UIViewOperationQueue {
    /**
     * Receives every operation this queue forwards; it is set once, in the constructor.
     */
    public final NsrManager bridge;

    public NsrOperationQueue(ReactApplicationContext context, NsrManager renderer) {
        super(context, null, 0);
        bridge = renderer;
    }

    @Override
    public void h(ThemedReactContext reactContext, int componentId, int monitorId, String type, ReactStylesDiffMap attributes) {
        // The boxed argument array is built only when PatchProxy reports support for this class,
        // because && skips the allocation otherwise.
        if (PatchProxy.isSupport(NsrOperationQueue.class) && PatchProxy.applyVoid(new Object[]{reactContext, Integer.valueOf(componentId), Integer.valueOf(monitorId), type, attributes}, this, NsrOperationQueue.class, "1")) {
            return;
        }
        if (SwitchFlags.debugLogEnabled) {
            StringBuilder write = new StringBuilder("enqueueCreateView  viewReactTag:").append(componentId).append(" viewClassName:").append(type).append(" initialProps:");
            // Null attributes are logged as an empty string rather than "null".
            String formatData = attributes != null ? attributes.toString() : "";
            Logger2.log("KdsNsr", write.append(formatData).toString());
        }
        // monitorId is not forwarded, and the last createView argument is always null.
        bridge.createView(componentId, type, attributes, null);
    }

    @Override
    public void i(int updateId, int[] indexes, ViewIndexPair[] views, int[] viewLayout, int[] layoutComponent) {
        if (PatchProxy.isSupport(NsrOperationQueue.class) && PatchProxy.applyVoid(new Object[]{Integer.valueOf(updateId), indexes, views, viewLayout, layoutComponent}, this, NsrOperationQueue.class, "2")) {
            return;
        }
        // Only updateId and views reach the manager; indexes, viewLayout and layoutComponent are
        // ignored.
        bridge.manageChildren(updateId, views);
    }

    @Override
    public void m(int componentId, String type, ReactStylesDiffMap props) {
        if (PatchProxy.applyVoidIntObjectObject(NsrOperationQueue.class, "3", this, componentId, type, props)) {
            return;
        }
        if (SwitchFlags.debugLogEnabled) {
            StringBuilder json = new StringBuilder("enqueueUpdateProperties  reactTag:").append(componentId).append(" className:").append(type).append(" props:");
            String text = props != null ? props.toString() : "";
            Logger2.log("KdsNsr", json.append(text).toString());
        }
        NsrManager manager = this.bridge;
        Objects.requireNonNull(manager);
        // Inlines NsrManager's own guarded update. PatchProxy is checked under the manager's "15"
        // key, and only if it declines are the view and its view manager looked up by componentId.
        if (!PatchProxy.applyVoidIntObject(NsrManager.class, "15", manager, componentId, props)) {
            View view = manager.views.get(componentId);
            ViewManager viewManager = manager.viewManagers.get(componentId);
            // Both lookups must succeed. If either is missing, the props are dropped, and the
            // failure is logged under the manager's logTag only when debug logging is on.
            if (view != null && viewManager != null) {
                viewManager.updateProperties(view, props);
            } else if (SwitchFlags.debugLogEnabled) {
                Logger2.log(manager.logTag, "updateProperties Failed! tag: " + componentId + " props:" + props);
            }
        }
    }

    @Override
    public void l(int updateId, int nodeId, int left, int top, int right, int bottom) {
        if (PatchProxy.isSupport(NsrOperationQueue.class) && PatchProxy.applyVoid(new Object[]{
                Integer.valueOf(updateId), Integer.valueOf(nodeId),
                Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom)}, this, NsrOperationQueue.class, "4")) {
            return;
        }
        if (SwitchFlags.debugLogEnabled) {
            // The log labels the last four values x, y, width and height, but they reach
            // updateLayout unchanged as left, top, right and bottom.
            Logger2.log("KdsNsr", "enqueueUpdateLayout  parentTag:" + updateId + " x:" + left + " y:" + top + " width:" + right + " height:" + bottom);
        }
        this.bridge.updateLayout(updateId, nodeId, left, top, right, bottom);
    }

    @Override
    public void k(int componentId, Object payload) {
        if (PatchProxy.applyVoidIntObject(NsrOperationQueue.class, "5", this, componentId, payload)) {
            return;
        }
        if (SwitchFlags.debugLogEnabled) {
            Logger2.log("KdsNsr", "enqueueUpdateExtraData  reactTag:" + componentId);
        }
        bridge.onCustomEvent(componentId, payload);
    }

    @Override
    public void f(int updateId, long nodeId, long layoutComponent) {
    }

    @Override
    public void a(int updateId, View output) {
    }
}
