/*
 * Holds one boolean page state in a BehaviorSubject seeded with true, gives a synchronous read
 * through isEnabled, accepts new values through setSelected and exposes two de-duplicated streams,
 * one replaying the current value and one with later changes only. Every method except setSelected
 * first consults the patch proxy and returns any result other than the PatchProxyResult.class
 * sentinel instead of running its body.
 */
package app.pagestate;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import app.fragment.ui.BooleanStateSource;

import io.reactivex.subjects.BehaviorSubject;

public final class PageStateStore implements BooleanStateSource {

    @NotNull
    public BehaviorSubject<Boolean> pageStateSubject;

    public PageStateStore() {
        if (PatchProxy.applyVoid(this, PageStateStore.class, "1")) {
            return;
        }
        BehaviorSubject<Boolean> subject = BehaviorSubject.createDefault(Boolean.TRUE);
        pageStateSubject = subject;
    }

    @Override
    public final boolean isEnabled() {
        Object apply = PatchProxy.apply(this, PageStateStore.class, "5");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        Boolean state = this.pageStateSubject.getValue();
        // Falls back to true, the seed value, if the subject holds nothing.
        return state != null ? state.booleanValue() : true;
    }

    @Override
    @NotNull
    public final Observable<Boolean> observeEnabled() {
        Object apply = PatchProxy.apply(this, PageStateStore.class, "3");
        if (apply != PatchProxyResult.class) {
            return (Observable) apply;
        }
        // hide() hands out a plain Observable, so callers cannot cast it back to the subject and
        // push values; the current value is emitted first.
        return this.pageStateSubject.hide().distinctUntilChanged();
    }

    @Override
    @NotNull
    public final Observable<Boolean> observeVisible() {
        Object apply = PatchProxy.apply(this, PageStateStore.class, "4");
        if (apply != PatchProxyResult.class) {
            return (Observable) apply;
        }
        // skip(1) drops the replayed current value: with the state true, setSelected(true) emits
        // nothing and setSelected(false) emits false.
        return this.pageStateSubject.hide().distinctUntilChanged().skip(1L);
    }

    public final void setSelected(boolean selected) {
        // Reaches subscribers of both observeEnabled and observeVisible; repeats of the current
        // value are filtered in those streams.
        pageStateSubject.onNext(selected);
    }
}
