/*
 * Answers DOM inspection debug messages for views in a V8-backed UI runtime. registerObject
 * records each view's V8 object per page and view key; handle then serves requests: DOM.request
 * walks every registered view into a JSON tree and caches id-to-node maps in nodeMaps, which
 * DOM.detail, DOM.update and DOM.highlightNode use to resolve ids, with proxy trees in pageProxies
 * searched as well. Highlights are either one window-level view or a per-view overlay inside the
 * page's parent. releasePage drops a page's state. Registration, release and handling only act
 * while ZalnedexInfo.FALSE_FLAG is true, and most methods first let PatchProxy supply their
 * result.
 */
package app.inspector;

import android.view.Gravity;
import params.SheetParams;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.zalnedex.core.component.BridgeModuleSpec;
import com.zalnedex.core.component.TKBaseNativeModule;
import com.zalnedex.core.component.view.TKView;
import com.zalnedex.core.debug.DebugMessageHandler;
import com.tkruntime.v8.V8Object;
import com.tkruntime.v8.V8ObjectProxy;

import app.zalnedex.ZalnedexInfo;
import display.scale.DensityResources;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import appcontext.AppContextHolder;
import display.DisplayUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class DomInspector extends DebugMessageHandler {
    /**
     * Lazily created singleton; volatile so the double-checked locking in getInstance publishes a
     * fully constructed instance.
     */
    public static volatile DomInspector sInstance;
    /**
     * The single window-level highlight added through WindowManager for proxy-tree nodes; null
     * when none is shown or after a successful removal.
     */
    public View highlightView;
    /**
     * View key to the outline overlay placed in that view's parent ViewGroup; reused on later
     * highlights of the same view.
     */
    public Map<String, View> overlayViews;
    /**
     * Keyed by view key, not page key: each inner map goes from node id, the V8 handle as a
     * decimal string, to its node, and is filled by buildNodeJson.
     */
    public Map<String, Map<String, BridgeModuleSpec>> nodeMaps;
    /**
     * View key to the node currently highlighted, so a second highlight request on the same node
     * toggles it off.
     */
    public Map<String, BridgeModuleSpec> selectedNodes;
    /**
     * Suffix counter for duplicate view keys; shared across all pages, starts at 1 and only grows.
     */
    public int idCounter;
    /**
     * Page key to view key to the registered V8 view object; a view key repeated on one page is
     * stored with an _N suffix here.
     */
    public Map<String, Map<String, V8Object>> pageViews;
    /**
     * View key, always the caller's unsuffixed key, to every V8 object registered under it across
     * pages; countViewsAt indexes into this list.
     */
    public Map<String, ArrayList<V8Object>> viewObjects;
    /**
     * Page key to view key to a proxy tree that is searched and counted alongside the view's own
     * tree; removeProxy and releasePage take entries out.
     */
    public Map<String, Map<String, V8Object>> pageProxies;

    /**
     * Background that outlines its bounds with a 5-pixel stroke, so a view using it frames exactly
     * the area it is sized to.
     */
    public static class NodeHighlightDrawable extends Drawable {
        public Paint paint;

        public NodeHighlightDrawable() {
        }

        @Override // android.graphics.drawable.Drawable
        public void draw(@NonNull Canvas canvas) {
            if (PatchProxy.applyVoidOneRefs(canvas, this, NodeHighlightDrawable.class, "1")) {
                return;
            }
            // The Paint is built on the first draw and reused on every later one.
            if (this.paint == null) {
                Paint paint = new Paint();
                this.paint = paint;
                paint.setColor(-65536);
                this.paint.setStyle(Paint.Style.STROKE);
                this.paint.setStrokeWidth(5.0f);
            }
            canvas.drawRect(getBounds(), this.paint);
        }

        @Override // android.graphics.drawable.Drawable
        public int getOpacity() {
            // Returns a fixed opacity constant; setAlpha and setColorFilter below ignore their
            // arguments, so the outline is unaffected by them.
            return -2;
        }

        @Override // android.graphics.drawable.Drawable
        public void setAlpha(int alpha) {
        }

        @Override // android.graphics.drawable.Drawable
        public void setColorFilter(ColorFilter colorFilter) {
        }
    }

    /**
     * Synthetic root used by buildLayoutTree to place a view and its proxy side by side under one
     * node.
     */
    public class LayoutInspectorContainer extends TKView {
        public LayoutInspectorContainer(SheetParams sheetParams) {
            super(sheetParams);
        }

        public void addChild(@NonNull V8Object v8Object) {
            if (PatchProxy.applyVoidOneRefs(v8Object, this, LayoutInspectorContainer.class, "1")) {
                return;
            }
            // Children are resolved from their V8 objects to native modules; an object without one
            // is skipped rather than added as null.
            BridgeModuleSpec bridgeModuleSpec = (BridgeModuleSpec) getNativeModule(v8Object);
            if (bridgeModuleSpec == null) {
                return;
            }
            this.orderedChildList.add(bridgeModuleSpec);
        }
    }

    public DomInspector() {
        // When PatchProxy takes over construction it returns at once and none of the maps below
        // are created.
        if (PatchProxy.applyVoid(this, DomInspector.class, "1")) {
            return;
        }
        // The first duplicate view key gets the suffix _1.
        this.idCounter = 1;
        this.pageViews = new HashMap();
        this.viewObjects = new HashMap();
        this.pageProxies = new HashMap();
        this.nodeMaps = new HashMap();
        this.selectedNodes = new HashMap();
        this.overlayViews = new HashMap();
    }

    /**
     * A plain View whose background is the outline drawable, so the outline follows whatever size
     * its layout params give it.
     */
    public final View createOverlayView(@NonNull Context context) {
        Object applyOneRefs = PatchProxy.applyOneRefs(context, this, DomInspector.class, "21");
        if (applyOneRefs != PatchProxyResult.class) {
            return (View) applyOneRefs;
        }
        View view = new View(context);
        view.setBackground(new NodeHighlightDrawable());
        return view;
    }

    /**
     * Counts the node behind v8Object and all its descendants breadth-first; null gives 0 and a
     * null child list counts as a leaf. Example: a root with two children, one of which has three
     * children, gives 1 + 2 + 3 = 6.
     */
    public final int countNodes(V8Object v8Object) {
        Object applyOneRefs = PatchProxy.applyOneRefs(v8Object, this, DomInspector.class, "9");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Number) applyOneRefs).intValue();
        }
        if (v8Object == null) {
            return 0;
        }
        BridgeModuleSpec bridgeModuleSpec = (BridgeModuleSpec) v8Object.getNativeObject();
        // Breadth-first walk over the node tree.
        LinkedList linkedList = new LinkedList();
        linkedList.offer(bridgeModuleSpec);
        int count = 0;
        while (!linkedList.isEmpty()) {
            BridgeModuleSpec bridgeModuleSpec2 = (BridgeModuleSpec) linkedList.poll();
            int nextCount = count + 1;
            if (bridgeModuleSpec2.getChildren() != null) {
                Iterator<BridgeModuleSpec> it = bridgeModuleSpec2.getChildren().iterator();
                while (it.hasNext()) {
                    linkedList.offer(it.next());
                }
            }
            count = nextCount;
        }
        return count;
    }

    /**
     * Searches only the proxy tree stored for this page and view; returns null when either key is
     * absent, otherwise defers to findNodeByHandle.
     */
    public final BridgeModuleSpec findNode(@NonNull String pageKey, @NonNull String viewKey, @NonNull String nodeId) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(pageKey, viewKey, nodeId, this, DomInspector.class, "17");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (BridgeModuleSpec) applyThreeRefs;
        }
        Map<String, V8Object> map = this.pageProxies.get(pageKey);
        if (map != null) {
            V8Object v8Object = map.get(viewKey);
            if (v8Object != null) {
                return findNodeByHandle(v8Object, nodeId);
            }
        }
        return null;
    }

    /**
     * Depth-first, pre-order search that compares nodeId with each node's V8 handle and returns
     * the first match or null. Ids come from buildNodeJson as String.valueOf(handle), so id "4211"
     * matches handle 4211; a non-numeric nodeId throws NumberFormatException on the first parse.
     */
    public final BridgeModuleSpec findNodeByHandle(@NonNull V8Object v8Object, @NonNull String nodeId) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(v8Object, nodeId, this, DomInspector.class, "18");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (BridgeModuleSpec) applyTwoRefs;
        }
        BridgeModuleSpec bridgeModuleSpec = (BridgeModuleSpec) v8Object.getNativeObject();
        if (v8Object.getHandle() == Long.parseLong(nodeId)) {
            return bridgeModuleSpec;
        }
        List<BridgeModuleSpec> children = bridgeModuleSpec.getChildren();
        if (children != null) {
            Iterator<BridgeModuleSpec> it = children.iterator();
            while (it.hasNext()) {
                BridgeModuleSpec findNodeByHandle = findNodeByHandle(it.next().getJsObj(), nodeId);
                if (findNodeByHandle != null) {
                    return findNodeByHandle;
                }
            }
        }
        return null;
    }

    /**
     * Looks a node id up in nodeMaps, which buildLayoutTree keys by view key, so callers pass the
     * view key as the first argument. The keySet scan returns the same entry a direct get would;
     * null means no tree was built for that view or the id was not in it.
     */
    public final BridgeModuleSpec findNodeByKey(@NonNull String pageKey, @NonNull String viewKey) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(pageKey, viewKey, this, DomInspector.class, "16");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (BridgeModuleSpec) applyTwoRefs;
        }
        Map<String, BridgeModuleSpec> map = this.nodeMaps.get(pageKey);
        if (map == null) {
            return null;
        }
        for (String key : map.keySet()) {
            if (key.equals(viewKey)) {
                return map.get(viewKey);
            }
        }
        return null;
    }

    public static DomInspector getInstance() {
        Object apply = PatchProxy.apply(null, DomInspector.class, "2");
        if (apply != PatchProxyResult.class) {
            return (DomInspector) apply;
        }
        // The unsynchronized check skips locking once the instance exists; the second check inside
        // the lock stops two threads from each creating one.
        if (sInstance == null) {
            synchronized (DomInspector.class) {
                if (sInstance == null) {
                    sInstance = new DomInspector();
                }
            }
        }
        return sInstance;
    }

    /**
     * Builds the JSON tree for one registered view; when the page also has a proxy for this view,
     * the root becomes a LayoutInspectorContainer holding the view first and the proxy second, so
     * both appear in one response.
     */
    public final JSONObject buildLayoutTree(@NonNull String pageKey, @NonNull String viewKey) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(pageKey, viewKey, this, DomInspector.class, "13");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (JSONObject) applyTwoRefs;
        }
        // The page and view must already be registered in pageViews; a missing page or view throws
        // NullPointerException here.
        V8Object v8Object = this.pageViews.get(pageKey).get(viewKey);
        BridgeModuleSpec bridgeModuleSpec = (BridgeModuleSpec) v8Object.getNativeObject();
        Map<String, V8Object> map = this.pageProxies.get(pageKey);
        if (map != null) {
            V8Object v8Object2 = map.get(viewKey);
            if (v8Object2 != null) {
                // Put the view and its proxy under one synthetic root.
                V8ObjectProxy v8ObjectProxy = new V8ObjectProxy(v8Object2.v8, "layout-inspector-container");
                // The container is built from SheetParams carrying the view's TK context and the
                // new proxy, and the proxy points back to it through setNativeObject.
                LayoutInspectorContainer layoutInspectorContainer = new LayoutInspectorContainer(new SheetParams.Builder(bridgeModuleSpec.getTKContext(), v8ObjectProxy).build());
                v8ObjectProxy.setNativeObject(layoutInspectorContainer);
                layoutInspectorContainer.addChild(v8Object);
                layoutInspectorContainer.addChild(v8Object2);
                bridgeModuleSpec = layoutInspectorContainer;
            }
        }
        // The id map is kept per view key and reused across builds, so ids from earlier trees stay
        // resolvable and a repeated id is overwritten with the current node.
        Map<String, BridgeModuleSpec> map2 = this.nodeMaps.get(viewKey);
        if (map2 == null) {
            map2 = new HashMap<>();
            this.nodeMaps.put(viewKey, map2);
        }
        return buildNodeJson(bridgeModuleSpec, map2);
    }

    /**
     * Pre-order recursion: each node is recorded in map under its id before its children are
     * visited, then emitted as id, name and children, with children omitted for leaves. Any
     * exception is printed and null is returned for that subtree.
     */
    public final JSONObject buildNodeJson(@NonNull BridgeModuleSpec bridgeModuleSpec, @NonNull Map<String, BridgeModuleSpec> map) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(bridgeModuleSpec, map, this, DomInspector.class, "14");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (JSONObject) applyTwoRefs;
        }
        try {
            JSONObject jSONObject = new JSONObject();
            String valueOf = String.valueOf(bridgeModuleSpec.getJsObj().getHandle());
            map.put(valueOf, bridgeModuleSpec);
            jSONObject.put("id", valueOf);
            jSONObject.put("name", bridgeModuleSpec.getClass().getSimpleName());
            // A proxy whose original class name is Dialog-customContainer is reported as Dialog
            // instead of its Java class name.
            if ((bridgeModuleSpec.getJsObj() instanceof V8ObjectProxy) && "Dialog-customContainer".equals(((V8ObjectProxy) bridgeModuleSpec.getJsObj()).getOriginClzzName())) {
                jSONObject.put("name", "Dialog");
            }
            List<BridgeModuleSpec> children = bridgeModuleSpec.getChildren();
            // A null child list is treated the same as an empty one.
            int size = children != null ? children.size() : 0;
            if (size != 0) {
                JSONArray jSONArray = new JSONArray();
                for (int i4 = 0; i4 < size; i4++) {
                    jSONArray.put(buildNodeJson(children.get(i4), map));
                }
                jSONObject.put("children", jSONArray);
            }
            return jSONObject;
        } catch (Exception e4) {
            e4.printStackTrace();
            return null;
        }
    }

    /**
     * Sums the node count of the index-th object registered under viewKey and of the page's proxy
     * tree for that view. A negative index or unknown view gives 0; an index past the end of the
     * list throws IndexOutOfBoundsException.
     */
    public int countViewsAt(@NonNull String pageKey, @NonNull String viewKey, int index) {
        Object applyObjectObjectInt = PatchProxy.applyObjectObjectInt(DomInspector.class, "8", this, pageKey, viewKey, index);
        if (applyObjectObjectInt != PatchProxyResult.class) {
            return ((Number) applyObjectObjectInt).intValue();
        }
        if (index >= 0) {
            ArrayList<V8Object> arrayList = this.viewObjects.get(viewKey);
            if (arrayList != null) {
                // Example: a view tree of 5 nodes plus a proxy tree of 3 nodes returns 8.
                int countNodes = countNodes(arrayList.get(index)) + 0;
                if (this.pageProxies.containsKey(pageKey)) {
                    V8Object v8Object = this.pageProxies.get(pageKey).get(viewKey);
                    if (v8Object != null) {
                        countNodes += countNodes(v8Object);
                    }
                }
                return countNodes;
            }
        }
        return 0;
    }

    /**
     * Removes the window-level highlight using the WindowManager of the node's context. Any
     * Throwable is swallowed, and highlightView is cleared only after removeView returns, so a
     * failed removal leaves it set.
     */
    public final void removeHighlight(@NonNull BridgeModuleSpec bridgeModuleSpec) {
        if (PatchProxy.applyVoidOneRefs(bridgeModuleSpec, this, DomInspector.class, "20")) {
            return;
        }
        try {
            if (this.highlightView != null) {
                ((WindowManager) bridgeModuleSpec.getContext().getSystemService("window")).removeView(this.highlightView);
                this.highlightView = null;
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * The overlay is taken out of overlayViews first and then detached from the parent of the
     * page's registered view; pageKey is only used to find that parent, and if the lookup or
     * detach throws, the map entry is already gone.
     */
    public final void removeOverlay(String pageKey, String viewKey) {
        if (PatchProxy.applyVoidTwoRefs(pageKey, viewKey, this, DomInspector.class, "23")) {
            return;
        }
        try {
            View remove = this.overlayViews.remove(viewKey);
            if (remove != null) {
                ((ViewGroup) ((BridgeModuleSpec) this.pageViews.get(pageKey).get(viewKey).getNativeObject()).getView().getParent()).removeView(remove);
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * Drops the page's proxy map once its last view is removed, so emptied pages leave no entry in
     * pageProxies.
     */
    public final void removeProxy(@NonNull String pageKey, @NonNull String viewKey) {
        if (PatchProxy.applyVoidTwoRefs(pageKey, viewKey, this, DomInspector.class, "12")) {
            return;
        }
        Map<String, V8Object> map = this.pageProxies.get(pageKey);
        if (map != null) {
            map.remove(viewKey);
            if (map.isEmpty()) {
                this.pageProxies.remove(pageKey);
            }
        }
    }

    /**
     * Forgets everything tied to one page and one V8 runtime. Matching objects are collected first
     * and removed in a second pass, since removing while iterating viewObjects would throw
     * ConcurrentModificationException; the two lists stay index-aligned, pairing each view key
     * with its object.
     */
    public void releasePage(@NonNull String pageKey, long runtimeHandle) {
        if (PatchProxy.applyVoidObjectLong(DomInspector.class, "5", this, pageKey, runtimeHandle)) {
            return;
        }
        if (ZalnedexInfo.FALSE_FLAG) {
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            for (String viewKey : this.viewObjects.keySet()) {
                for (V8Object v8Object : this.viewObjects.get(viewKey)) {
                    if (v8Object.v8.getHandle() == runtimeHandle) {
                        arrayList.add(viewKey);
                        arrayList2.add(v8Object);
                    }
                }
            }
            int size = arrayList.size();
            for (int i4 = 0; i4 < size; i4++) {
                ArrayList<V8Object> arrayList3 = this.viewObjects.get(arrayList.get(i4));
                arrayList3.remove(arrayList2.get(i4));
                // A view key whose list empties is dropped, so viewObjects holds no empty lists.
                if (arrayList3.isEmpty()) {
                    this.viewObjects.remove(arrayList.get(i4));
                }
            }
            Map<String, V8Object> remove = this.pageViews.remove(pageKey);
            if (remove != null) {
                // These inner keys include suffixed view keys, which is how nodeMaps,
                // selectedNodes and overlayViews are keyed.
                Iterator<String> it = remove.keySet().iterator();
                while (it.hasNext()) {
                    String next = it.next();
                    this.nodeMaps.remove(next);
                    this.selectedNodes.remove(next);
                    this.overlayViews.remove(next);
                }
            }
            this.pageProxies.remove(pageKey);
        }
    }

    /**
     * Records a V8 view object under its page and view key. Example: registering "main" twice on
     * one page while idCounter is 1 stores the second as "main_1" and sets idCounter to 2, while
     * viewObjects keeps both objects under "main".
     */
    public void registerObject(@NonNull String pageKey, @NonNull String viewKey, @NonNull V8Object v8Object) {
        if (PatchProxy.applyVoidThreeRefs(pageKey, viewKey, v8Object, this, DomInspector.class, "4")) {
            return;
        }
        if (ZalnedexInfo.FALSE_FLAG) {
            ArrayList<V8Object> arrayList = this.viewObjects.get(viewKey);
            if (arrayList == null) {
                arrayList = new ArrayList<>();
                this.viewObjects.put(viewKey, arrayList);
            }
            // Added before any suffix is applied, so viewObjects always uses the caller's key.
            arrayList.add(v8Object);
            Map<String, V8Object> map = this.pageViews.get(pageKey);
            if (map == null) {
                map = new HashMap<>();
                this.pageViews.put(pageKey, map);
            } else if (map.containsKey(viewKey)) {
                // A repeated view key on the same page gets a unique suffix.
                viewKey = viewKey + "_" + this.idCounter;
                this.idCounter = this.idCounter + 1;
            }
            map.put(viewKey, v8Object);
        }
    }

    /**
     * Dispatches one debug request by method name and replies through sendResult with the same
     * requestId. Unknown methods, and DOM.env, DOM.request or DOM.update calls that throw, send no
     * reply.
     */
    @Override
    public void handle(@NonNull String pageKey, long requestId, String method, JSONObject params) {
        // Returns without handling when PatchProxy consumes the call or the inspector flag is off.
        if ((PatchProxy.isSupport(DomInspector.class) && PatchProxy.applyVoidFourRefs(pageKey, Long.valueOf(requestId), method, params, this, DomInspector.class, "3")) || !ZalnedexInfo.FALSE_FLAG) {
            return;
        }
        switch (method) {
            case "DOM.detail":
                String optString = params.optString("viewKey");
                String optString2 = params.optString("id");
                // PatchProxy may supply the detail object directly, skipping the lookup.
                Object applyThreeRefs = PatchProxy.applyThreeRefs(pageKey, optString, optString2, this, DomInspector.class, "15");
                JSONObject detail;
                if (applyThreeRefs != PatchProxyResult.class) {
                    detail = (JSONObject) applyThreeRefs;
                } else {
                    // Nodes from the last DOM.request tree are tried first, then the proxy tree. A
                    // null node makes collectYogaAttrs throw inside the try, so an empty detail
                    // object is still sent.
                    BridgeModuleSpec findNodeByKey = findNodeByKey(optString, optString2);
                    if (findNodeByKey == null) {
                        findNodeByKey = findNode(pageKey, optString, optString2);
                    }
                    detail = new JSONObject();
                    try {
                        detail.put("yogaAttrs", findNodeByKey.collectYogaAttrs());
                        detail.put("viewAttrs", findNodeByKey.collectViewAttrs());
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                }
                sendResult(pageKey, requestId, detail);
                return;
            case "DOM.env":
                try {
                    JSONObject env = new JSONObject();
                    // Reports device width and height converted by DisplayUtils.pxToDp, plus the
                    // raw density from the display metrics.
                    DisplayMetrics displayMetricsCompat = DensityResources.getDisplayMetricsCompat(AppContextHolder.getContext().getResources());
                    env.put("deviceWidth", DisplayUtils.pxToDp(displayMetricsCompat.widthPixels));
                    env.put("deviceHeight", DisplayUtils.pxToDp(displayMetricsCompat.heightPixels));
                    env.put("density", displayMetricsCompat.density);
                    sendResult(pageKey, requestId, env);
                    return;
                } catch (Exception e5) {
                    e5.printStackTrace();
                    return;
                }
            case "DOM.request":
                try {
                    JSONObject trees = new JSONObject();
                    // Building each tree refreshes that view's id map in nodeMaps, which detail,
                    // update and highlight lookups rely on. An unknown page throws here and
                    // nothing is sent.
                    for (String viewKey : this.pageViews.get(pageKey).keySet()) {
                        trees.put(viewKey, buildLayoutTree(pageKey, viewKey));
                    }
                    sendResult(pageKey, requestId, trees);
                    return;
                } catch (Exception e8) {
                    e8.printStackTrace();
                    return;
                }
            case "DOM.update":
                try {
                    String type = params.optString("type");
                    JSONObject data = params.optJSONObject("data");
                    String viewKey = data.optString("viewKey");
                    String nodeId = data.optString("id");
                    String key = data.optString("key");
                    Object value = data.opt("value");
                    // Only nodes from a built tree are found here; the proxy tree is not searched.
                    // The change is forwarded by calling the JS function onPropChanged in the
                    // node's runtime with the node's object, type, key and value, and an empty
                    // object acknowledges it.
                    TKBaseNativeModule node = findNodeByKey(viewKey, nodeId);
                    node.getJsObj().v8.executeFunction("onPropChanged", new Object[]{node.getJsObj(), type, key, value});
                    sendResult(pageKey, requestId, new JSONObject());
                    return;
                } catch (Exception e11) {
                    e11.printStackTrace();
                    return;
                }
            case "DOM.highlightNode":
                String optString7 = params.optString("viewKey");
                String optString8 = params.optString("id");
                BridgeModuleSpec findNode = findNode(pageKey, optString7, optString8);
                // Remembers whether the node came from the proxy tree, which picks the highlight
                // style below; the nodeMaps lookup is only a fallback.
                boolean fromProxyTree = findNode != null;
                if (findNode == null) {
                    findNode = findNodeByKey(optString7, optString8);
                }
                // Selecting the highlighted node again clears the highlight.
                if (findNode == this.selectedNodes.get(optString7)) {
                    this.selectedNodes.remove(optString7);
                    removeHighlight(findNode);
                    removeOverlay(pageKey, optString7);
                } else {
                    // A different node replaces the selection for this view key, so each view has
                    // at most one selected node.
                    this.selectedNodes.put(optString7, findNode);
                    if (fromProxyTree) {
                        // Proxy nodes are highlighted in a separate window.
                        removeOverlay(pageKey, optString7);
                        if (!PatchProxy.applyVoidThreeRefs(pageKey, optString7, findNode, this, DomInspector.class, "19")) {
                            try {
                                // Any earlier window highlight is removed first, since
                                // highlightView holds only one view.
                                removeHighlight(findNode);
                                Context context = findNode.getContext();
                                WindowManager windowManager = (WindowManager) context.getSystemService("window");
                                this.highlightView = createOverlayView(context);
                                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                                layoutParams.packageName = context.getPackageName();
                                // The highlight window takes neither focus nor touches, so input
                                // still reaches the page beneath it; it is drawn at 0.7 alpha and
                                // anchored top-left so x and y are screen offsets.
                                layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
                                layoutParams.alpha = 0.7f;
                                layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
                                int[] iArr = new int[2];
                                findNode.getView().getLocationOnScreen(iArr);
                                ViewGroup viewGroup = (ViewGroup) ((BridgeModuleSpec) this.pageViews.get(pageKey).get(optString7).getNativeObject()).getView().getParent();
                                float scaleX = viewGroup.getScaleX();
                                float scaleY = viewGroup.getScaleY();
                                // Screen position is divided by the page parent's scale, with the
                                // status bar height subtracted from y first. Example: node at
                                // (300, 500), status bar 60, scale 1.5 gives x 200 and y (500 -
                                // 60) / 1.5 = 293 after truncation.
                                layoutParams.x = (int) (iArr[0] / scaleX);
                                layoutParams.y = (int) ((iArr[1] - DisplayUtils.getStatusBarHeight()) / scaleY);
                                // Width and height are the node view's own size, not divided by
                                // the scale.
                                layoutParams.width = findNode.getView().getWidth();
                                layoutParams.height = findNode.getView().getHeight();
                                windowManager.addView(this.highlightView, layoutParams);
                            } catch (Throwable unused) {
                            }
                        }
                    } else {
                        // Regular nodes get an overlay view inside the page's parent.
                        removeHighlight(findNode);
                        if (!PatchProxy.applyVoidThreeRefs(pageKey, optString7, findNode, this, DomInspector.class, "22")) {
                            try {
                                ViewGroup viewGroup2 = (ViewGroup) ((BridgeModuleSpec) this.pageViews.get(pageKey).get(optString7).getNativeObject()).getView().getParent();
                                Context context2 = viewGroup2.getContext();
                                // One overlay per view is created on first use, sized to match the
                                // parent and raised above its siblings, then reused on later
                                // highlights.
                                View view = this.overlayViews.get(optString7);
                                if (view == null) {
                                    view = createOverlayView(context2);
                                    viewGroup2.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                    view.bringToFront();
                                    this.overlayViews.put(optString7, view);
                                }
                                int[] iArr2 = new int[2];
                                viewGroup2.getLocationOnScreen(iArr2);
                                int[] iArr3 = new int[2];
                                findNode.getView().getLocationOnScreen(iArr3);
                                // Any failure from here on, including this cast, is swallowed by
                                // the catch below.
                                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                                float scaleX2 = viewGroup2.getScaleX();
                                float scaleY2 = viewGroup2.getScaleY();
                                // Margins are the node's on-screen offset from the parent divided
                                // by the parent's scale. Example: parent at (0, 200), node at
                                // (150, 500), scale 2.0 gives leftMargin 75 and topMargin 150.
                                marginLayoutParams.leftMargin = (int) ((iArr3[0] - iArr2[0]) / scaleX2);
                                marginLayoutParams.topMargin = (int) ((iArr3[1] - iArr2[1]) / scaleY2);
                                marginLayoutParams.width = findNode.getView().getWidth();
                                marginLayoutParams.height = findNode.getView().getHeight();
                                view.setLayoutParams(marginLayoutParams);
                            } catch (Throwable unused2) {
                            }
                        }
                    }
                }
                // Acknowledged with an empty object whether a highlight was added, moved or
                // cleared.
                sendResult(pageKey, requestId, new JSONObject());
                return;
            default:
                return;
        }
    }
}
