/*
 * Singleton that tracks each page's lifecycle state and tells listeners about accepted changes.
 * changeState keys a page by its path plus the source's hashCode, checks the requested state
 * against the allowed transitions, and updates or creates the record. It then logs the change,
 * notifies listeners and drops destroyed pages. onPageEvent is a hide request that goes through
 * the same check when the flywheel feature is enabled.
 */
package page.flywheel;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.flywheel.FlywheelConfig;
import app.base2.PostApiTag;

import com.google.common.collect.Lists;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PageStateManager {

    public static class InstanceHolder {
        public static final PageStateManager INSTANCE = new PageStateManager();
    }

    /**
     * Identity of a tracked page. Two keys are equal only when both path and id match, and
     * hashCode XORs the two hashes so that it agrees with equals.
     */
    public static class PageKey {

        @NonNull
        public String path;

        @NonNull
        public Integer id;

        @Override
        public int hashCode() {
            Object apply = PatchProxy.apply(this, PageKey.class, "2");
            if (apply != PatchProxyResult.class) {
                return ((Number) apply).intValue();
            }
            return this.id.hashCode() ^ this.path.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            boolean matches = false;
            Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, PageKey.class, "3");
            if (applyOneRefs != PatchProxyResult.class) {
                return ((Boolean) applyOneRefs).booleanValue();
            }
            if ((obj instanceof PageKey) && (matches = this.path.equals(((PageKey) obj).path)) && (matches = this.id.equals(((PageKey) obj).id))) {
                return true;
            }
            return matches;
        }

        public PageKey(String path, int id) {
            if (PatchProxy.applyVoidObjectInt(PageKey.class, "1", this, path, id)) {
                return;
            }
            this.path = path;
            this.id = Integer.valueOf(id);
        }
    }


    /**
     * Holds the page weakly so that tracking does not keep a page source reachable, together with
     * its current state number.
     */
    public static class PageRecord2 {

        @NonNull
        public WeakReference<PageSource> pageRef;
        public int state;

        public PageRecord2(PageSource pageSource, int state) {
            if (PatchProxy.applyVoidObjectInt(PageRecord2.class, "1", this, pageSource, state)) {
                return;
            }
            this.pageRef = new WeakReference<>(pageSource);
            this.state = state;
        }
    }


    /**
     * A LinkedHashMap, so entries iterate in insertion order; a page that is recreated after being
     * destroyed is appended at the end again.
     */
    public Map<PageKey, PageRecord2> pageStates;
    public List<PageStateListener> listeners;

    public static PageStateManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public PageStateManager() {
        if (PatchProxy.applyVoid(this, PageStateManager.class, "1")) {
            return;
        }
        this.pageStates = new LinkedHashMap<>();
        this.listeners = Lists.newArrayList();
    }

    private void notifyPageStateChange(String path, int id, int state) {
        if (PatchProxy.applyVoidObjectIntInt(PageStateManager.class, "12", this, path, id, state)) {
            return;
        }
        // Iterates over a copy so that a listener may add or remove listeners during its callback
        // without a ConcurrentModificationException.
        for (PageStateListener pageStateListener : new ArrayList<>(this.listeners)) {
            pageStateListener.onStateChanged(path, id, state);
        }
    }

    // States: 1 created, 2 shown, 3 hidden, 4 destroyed
    public final boolean changeState(@NonNull String path, @NonNull PageSource pageSource, int newState) {
        boolean allowed;
        Object applyObjectObjectInt = PatchProxy.applyObjectObjectInt(PageStateManager.class, "13", this, path, pageSource, newState);
        if (applyObjectObjectInt != PatchProxyResult.class) {
            return ((Boolean) applyObjectObjectInt).booleanValue();
        }
        // Using the source's hashCode as the id lets one path hold several live pages; a different
        // object with an equal hashCode maps to the same record.
        PageKey pageKey = new PageKey(path, pageSource.hashCode());
        PageRecord2 pageRecord2 = this.pageStates.get(pageKey);
        // Only creation (1) may start a record. For example, a first request for shown (2) is
        // logged and rejected with false.
        if (pageRecord2 == null) {
            if (newState != 1) {
                PostApiTag.getInstance().log("FlyWheel", "illegal change: null -> " + newState + " path: " + path);
                return false;
            }
            PageRecord2 newRecord = new PageRecord2(pageSource, newState);
            this.pageStates.put(pageKey, newRecord);
            pageRecord2 = newRecord;
        } else {
            // Allowed moves are 1 to 2 or 4, 2 to 3, 3 to 2 or 4, and 4 to 1. Any other move,
            // including a repeat of the current state, is logged and rejected.
            switch (pageRecord2.state) {
                case 1:
                    allowed = newState == 2 || newState == 4;
                    break;
                case 2:
                    allowed = newState == 3;
                    break;
                case 3:
                    allowed = newState == 4 || newState == 2;
                    break;
                case 4:
                    allowed = newState == 1;
                    break;
                default:
                    allowed = false;
                    break;
            }
            if (!allowed) {
                PostApiTag.getInstance().log("FlyWheel", "illegal change: " + pageRecord2.state + " -> " + newState + " path: " + path);
                return false;
            }
            pageRecord2.state = newState;
        }
        int state = pageRecord2.state;
        // When this hook reports the notification handled, the log line and the listener calls are
        // skipped, but the state change still stands.
        if (!PatchProxy.applyVoidObjectInt(PageStateManager.class, "14", this, pageKey, state)) {
            PostApiTag.getInstance().log("FlyWheel", "notifyPageStateChange, path: " + pageKey.path + " id: " + pageKey.id
                    + " status: " + (state == 1 ? "Created" : state == 2 ? "Shown" : state == 3 ? "Hidden"
                    : state == 4 ? "Destroyed" : "Unknown"));
            notifyPageStateChange(pageKey.path, pageKey.id.intValue(), state);
        }
        // Destroyed records are removed so that a later create for the same key starts with no
        // record.
        if (pageRecord2.state == 4) {
            this.pageStates.remove(pageKey);
        }
        return true;
    }

    public boolean onPageEvent(@NonNull PageSource pageSource) {
        Object applyOneRefs = PatchProxy.applyOneRefs(pageSource, this, PageStateManager.class, "8");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        // With the feature off, nothing changes and false is returned.
        if (!FlywheelConfig.enabled) {
            return false;
        }
        String sourcePath = pageSource.getPath();
        if (sourcePath != null) {
            // Requests hidden (3), which succeeds only from shown (2); changeState rejects a page
            // that is only created or already hidden.
            return changeState(sourcePath, pageSource, 3);
        }
        return false;
    }
}
