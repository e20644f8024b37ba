/*
 * Keeps one boolean page state in a BehaviorSubject that starts as true, answers synchronous
 * reads, accepts new values through setVisible and offers two de-duplicated streams, one that
 * starts with the current value and one with later changes only. Each patchable method first asks
 * the patch proxy and returns its result in place of the body unless that result is the
 * PatchProxyResult.class sentinel.
 */
package app.pagestate;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import app.fragment.ui.BooleanStreamSource;

import io.reactivex.subjects.BehaviorSubject;

public final class PageStateHolder implements BooleanStreamSource {

    /**
     * Seeded with TRUE in the constructor, so it holds a value from the start and replays it to
     * each new subscriber.
     */
    @NotNull
    public BehaviorSubject<Boolean> pageStateSubject;

    public PageStateHolder() {
        if (PatchProxy.applyVoid(this, PageStateHolder.class, "1")) {
            return;
        }
        BehaviorSubject<Boolean> subject = BehaviorSubject.createDefault(Boolean.TRUE);
        pageStateSubject = subject;
    }

    @Override
    public final boolean isReady() {
        Object apply = PatchProxy.apply(this, PageStateHolder.class, "2");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        Boolean state = this.pageStateSubject.getValue();
        // The fallback of true matches the value the subject was seeded with.
        return state != null ? state.booleanValue() : true;
    }

    @Override
    @NotNull
    public final Observable<Boolean> observeState() {
        Object apply = PatchProxy.apply(this, PageStateHolder.class, "4");
        if (apply != PatchProxyResult.class) {
            return (Observable) apply;
        }
        // skip(1) drops the value replayed on subscribe, so only later changes arrive: with the
        // state true, setVisible(true) is swallowed by distinctUntilChanged and setVisible(false)
        // emits false.
        return this.pageStateSubject.hide().distinctUntilChanged().skip(1L);
    }

    @Override
    @NotNull
    public final Observable<Boolean> observeReady() {
        Object apply = PatchProxy.apply(this, PageStateHolder.class, "5");
        if (apply != PatchProxyResult.class) {
            return (Observable) apply;
        }
        // Unlike observeState, the replayed current value is kept, so a subscriber learns the
        // state at once.
        return this.pageStateSubject.hide().distinctUntilChanged();
    }

    public final void setVisible(boolean visible) {
        // No patch check here; the value goes to every subscriber of both streams.
        pageStateSubject.onNext(visible);
    }
}
