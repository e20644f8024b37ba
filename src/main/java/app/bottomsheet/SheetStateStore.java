/*
 * Per-sheet state holder. Three PublishSubjects carry show, hide and visibility events, and a
 * weak-reference map caches objects by key. isExpanded reads the sheet's behavior state directly.
 * Each method first consults PatchProxy and, when it intercepts, returns its result or returns
 * early.
 */
package app.bottomsheet;

import io.reactivex.subjects.PublishSubject;

import com.google.common.collect.Maps;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.bottom.sheet.BottomSheetContent;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;

public final class SheetStateStore {

    @NonNull
    public PublishSubject<Boolean> showSubject;
    @NonNull
    public PublishSubject<Boolean> hideSubject;

    @NonNull
    public BottomSheetContent sheet;

    @NonNull
    public PublishSubject<Boolean> visibleSubject;

    @NonNull
    public Map<String, WeakReference<?>> cache;

    /**
     * Hiding is requested by pushing false into showSubject, not hideSubject, so subscribers of
     * the show stream receive the hide request.
     */
    public final void emitHidden() {
        if (PatchProxy.applyVoid(this, SheetStateStore.class, "10")) {
            return;
        }
        showSubject.onNext(false);
    }

    /**
     * Exposes hideSubject through hide(), so callers can subscribe but cannot cast it back to a
     * subject and emit into it.
     */
    @NonNull
    public Observable<Boolean> hideEvents() {
        Object result = PatchProxy.apply(this, SheetStateStore.class, "4");
        if (result != PatchProxyResult.class) {
            return (Observable) result;
        }
        return hideSubject.hide();
    }

    public boolean isExpanded() {
        Object result = PatchProxy.apply(this, SheetStateStore.class, "11");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        // A null behavior counts as not expanded; otherwise the state must equal 3.
        if (sheet.behavior != null && sheet.behavior.getState() == 3) {
            return true;
        }
        return false;
    }

    public SheetStateStore(@NonNull BottomSheetContent sheet) {
        if (PatchProxy.applyVoidOneRefs(sheet, this, SheetStateStore.class, "1")) {
            return;
        }
        // Starts with the shared immutable empty map, so a store that never caches allocates no
        // map of its own.
        this.cache = Collections.emptyMap();
        this.sheet = sheet;
        this.showSubject = PublishSubject.create();
        this.hideSubject = PublishSubject.create();
        this.visibleSubject = PublishSubject.create();
    }

    public <T> void putCache(@NonNull String key, @NonNull T value) {
        if (!PatchProxy.applyVoidTwoRefs(key, value, this, SheetStateStore.class, "14")) {
            // The empty map rejects puts, so the first put swaps in a HashMap. No entry is ever
            // removed, so later puts keep using that HashMap.
            if (cache.isEmpty()) {
                cache = Maps.newHashMap();
            }
            // Only a weak reference is stored. Once the value is garbage-collected, getCache
            // returns null for the key.
            cache.put(key, new WeakReference(value));
        }
    }

    public <T> T getCache(@NonNull String key, @NonNull Class<T> cls) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(key, cls, this, SheetStateStore.class, "13");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (T) applyTwoRefs;
        }
        WeakReference<?> weakReference = this.cache.get(key);
        // Returns null when the key is absent, the referent is gone, or the referent is not an
        // instance of cls. Otherwise it casts the referent to T.
        return (weakReference == null || weakReference.get() == null || !cls.isInstance(weakReference.get())) ? null : cls.cast(weakReference.get());
    }
}
