package app.listitem;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.NativeViewHierarchyAccess;
import com.facebook.react.uimanager.NativeViewHierarchyManager;
import com.facebook.react.uimanager.ReactStylesDiffMap;
import com.facebook.react.uimanager.UIManagerModule;

import ui.viewops.BridgeCallback;
import ui.viewops.NsrShadowNode;

/**
 * Builds the native views of a list cell straight from its shadow nodes, so a row is ready in
 * the same frame the adapter binds it, and swaps a row's views from one node to another.
 */
public final class ExpConfigChangeListener {
    private UIManagerModule uiManagerModule;
    private ReactContext reactContext;

    public void setUiManagerModule(UIManagerModule uiManagerModule, ReactContext reactContext) {
        this.uiManagerModule = uiManagerModule;
        this.reactContext = reactContext;
    }

    private NativeViewHierarchyManager hierarchy() {
        return NativeViewHierarchyAccess.of(uiManagerModule);
    }

    /** Creates the views of the node's subtree that have none yet and lays them out. */
    public void prepareNode(int viewType, BridgeCallback nodeWrapper) {
        NativeViewHierarchyManager hierarchy = hierarchy();
        if (nodeWrapper == null || hierarchy == null) {
            return;
        }
        createViews(hierarchy, nodeWrapper);
        View root = NativeViewHierarchyAccess.findView(hierarchy, nodeWrapper.mTag);
        if (root != null) {
            NsrShadowNode shadowNode = nodeWrapper.getShadowNode();
            // The cell's root sits at the top left of its row.
            layoutView(root, 0, 0, shadowNode.getScreenWidth(), shadowNode.getScreenHeight());
        }
    }

    /** Builds the node's views, as prepareNode does; the sticky header asks for it under this name. */
    public void render(int viewType, BridgeCallback nodeWrapper) {
        prepareNode(viewType, nodeWrapper);
    }

    private void createViews(NativeViewHierarchyManager hierarchy, BridgeCallback node) {
        NsrShadowNode shadowNode = node.getShadowNode();
        View view = NativeViewHierarchyAccess.findView(hierarchy, node.mTag);
        if (view == null && !node.mIsVirtual) {
            ReadableMap styles = shadowNode.getStylesMap();
            hierarchy.createView(shadowNode.getThemedContext(), node.mTag, shadowNode.getViewClass(),
                    styles != null ? new ReactStylesDiffMap(styles) : null);
            view = NativeViewHierarchyAccess.findView(hierarchy, node.mTag);
        }
        int index = 0;
        for (int i = 0; i < node.getChildCount(); i++) {
            BridgeCallback child = node.getChildAt(i);
            createViews(hierarchy, child);
            View childView = NativeViewHierarchyAccess.findView(hierarchy, child.mTag);
            if (childView == null || child.mIsVirtual) {
                continue;
            }
            if (view instanceof ViewGroup && childView.getParent() != view) {
                if (childView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) childView.getParent()).removeView(childView);
                }
                ViewGroup group = (ViewGroup) view;
                group.addView(childView, Math.min(index, group.getChildCount()));
            }
            index++;
            NsrShadowNode childNode = child.getShadowNode();
            layoutView(childView, childNode.getScreenX(), childNode.getScreenY(),
                    childNode.getScreenWidth(), childNode.getScreenHeight());
        }
    }

    private static void layoutView(View view, int x, int y, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(x, y, x + width, y + height);
    }

    /** Moves the row from the old node's views to the new node's views. */
    public void bindNodeView(int viewType, ListItemWrapperView itemView, BridgeCallback oldNodeWrapper,
            BridgeCallback nodeWrapper) {
        NativeViewHierarchyManager hierarchy = hierarchy();
        if (hierarchy == null || nodeWrapper == null) {
            return;
        }
        View oldView = oldNodeWrapper != null ? NativeViewHierarchyAccess.findView(hierarchy, oldNodeWrapper.mTag) : null;
        prepareNode(viewType, nodeWrapper);
        View newView = NativeViewHierarchyAccess.findView(hierarchy, nodeWrapper.mTag);
        if (newView == null || newView == oldView) {
            return;
        }
        if (oldView != null && oldView.getParent() == itemView) {
            itemView.removeView(oldView);
        }
        if (newView.getParent() instanceof ViewGroup) {
            ((ViewGroup) newView.getParent()).removeView(newView);
        }
        itemView.addView(newView, 0);
    }

    /** Forgets the view and its children in the view registry, so their tags can be built anew. */
    public void removeNodeView(View view) {
        NativeViewHierarchyManager hierarchy = hierarchy();
        if (view == null || hierarchy == null) {
            return;
        }
        NativeViewHierarchyAccess.removeViewId(hierarchy, view.getId());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                removeNodeView(group.getChildAt(i));
            }
        }
    }

    /** Logs the shadow tree: tag, class and layout of each node. */
    public void printKdsListShadow(BridgeCallback node) {
        StringBuilder out = new StringBuilder("KdsList shadow tree\n");
        appendShadow(out, node, 0);
        KdsLogger.log(out.toString());
    }

    private static void appendShadow(StringBuilder out, BridgeCallback node, int depth) {
        if (node == null) {
            return;
        }
        NsrShadowNode shadowNode = node.getShadowNode();
        indent(out, depth).append(node.mTag).append(' ').append(shadowNode.getViewClass())
                .append(" [").append(shadowNode.getScreenX()).append(' ').append(shadowNode.getScreenY())
                .append(' ').append(shadowNode.getScreenWidth()).append(' ').append(shadowNode.getScreenHeight())
                .append("]\n");
        for (int i = 0; i < node.getChildCount(); i++) {
            appendShadow(out, node.getChildAt(i), depth + 1);
        }
    }

    /** Logs the native views built for the shadow tree, with their frames. */
    public void printKdsListUITree(BridgeCallback node) {
        StringBuilder out = new StringBuilder("KdsList UI tree\n");
        appendView(out, hierarchy(), node, 0);
        KdsLogger.log(out.toString());
    }

    private static void appendView(StringBuilder out, NativeViewHierarchyManager hierarchy, BridgeCallback node, int depth) {
        if (node == null) {
            return;
        }
        View view = hierarchy != null ? NativeViewHierarchyAccess.findView(hierarchy, node.mTag) : null;
        indent(out, depth).append(node.mTag).append(' ');
        if (view == null) {
            out.append("no view\n");
        } else {
            out.append(view.getClass().getSimpleName()).append(" [").append(view.getLeft()).append(' ')
                    .append(view.getTop()).append(' ').append(view.getRight()).append(' ')
                    .append(view.getBottom()).append("]\n");
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            appendView(out, hierarchy, node.getChildAt(i), depth + 1);
        }
    }

    private static StringBuilder indent(StringBuilder out, int depth) {
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        return out;
    }
}
