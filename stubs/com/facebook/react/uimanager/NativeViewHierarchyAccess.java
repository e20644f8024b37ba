// Stands in for the React Native fork's UIManagerModule.getNativeViewHierarchyManager() and NativeViewHierarchyManager.removeViewId(int)/findView(int).
package com.facebook.react.uimanager;

import android.util.SparseArray;
import android.view.View;

import java.lang.reflect.Field;

public final class NativeViewHierarchyAccess {
    private NativeViewHierarchyAccess() {
    }

    /** The manager that holds the module's native views, or null before the module has one. */
    public static NativeViewHierarchyManager of(UIManagerModule module) {
        if (module == null || module.getUIImplementation() == null) {
            return null;
        }
        UIViewOperationQueue queue = module.getUIImplementation().getUIViewOperationQueue();
        return queue != null ? queue.getNativeViewHierarchyManager() : null;
    }

    /** The view registered under the tag, or null where none is (resolveView throws instead). */
    public static View findView(NativeViewHierarchyManager manager, int tag) {
        SparseArray<View> views = tagMap(manager, "mTagsToViews");
        synchronized (manager) {
            return views != null ? views.get(tag) : null;
        }
    }

    /** Forgets the view and view manager registered under the tag; the view itself is left as it is. */
    public static void removeViewId(NativeViewHierarchyManager manager, int tag) {
        SparseArray<View> views = tagMap(manager, "mTagsToViews");
        SparseArray<ViewManager> managers = tagMap(manager, "mTagsToViewManagers");
        synchronized (manager) {
            if (views != null) {
                views.remove(tag);
            }
            if (managers != null) {
                managers.remove(tag);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> SparseArray<T> tagMap(NativeViewHierarchyManager manager, String name) {
        try {
            Field field = NativeViewHierarchyManager.class.getDeclaredField(name);
            field.setAccessible(true);
            return (SparseArray<T>) field.get(manager);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
