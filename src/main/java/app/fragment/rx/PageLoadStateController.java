/*
 * Holds a ready flag in a BehaviorSubject that starts true, and exposes it as a current value and
 * as two change streams. Callers write it only through pushInvertedPageState, which stores the
 * negation of its argument, so pushing true makes the page not ready. Both streams hide the
 * subject behind a plain Observable and drop repeated equal values.
 */
package app.fragment.rx;

import io.reactivex.subjects.BehaviorSubject;

import io.reactivex.Observable;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import app.fragment.ui.BooleanStreamSource;
import kotlin.jvm.internal.Intrinsics;

public final class PageLoadStateController implements BooleanStreamSource {

    @NotNull
    public BehaviorSubject<Boolean> pageState;

    public PageLoadStateController() {
        if (PatchProxy.applyVoid(this, PageLoadStateController.class, "1")) {
            return;
        }
        // Starting at true means isReady is true and observeReady emits true before any push.
        BehaviorSubject<Boolean> subject = BehaviorSubject.createDefault(Boolean.TRUE);
        Intrinsics.checkNotNullExpressionValue(subject, "createDefault(true)");
        this.pageState = subject;
    }

    @Override // app.fragment.ui.BooleanStreamSource
    public boolean isReady() {
        Object apply = PatchProxy.apply(this, PageLoadStateController.class, "2");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        Boolean value = this.pageState.getValue();
        // Falls back to true if the subject holds no value.
        return value == null ? true : value.booleanValue();
    }

    @Override // app.fragment.ui.BooleanStreamSource
    @NotNull
    public Observable<Boolean> observeReady() {
        Object apply = PatchProxy.apply(this, PageLoadStateController.class, "5");
        if (apply != PatchProxyResult.class) {
            return (Observable) apply;
        }
        // New subscribers first receive the current value, then each change; pushing the same
        // value twice emits once.
        Observable<Boolean> distinctUntilChanged = this.pageState.hide().distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(distinctUntilChanged, "pageStateSubject.hide().distinctUntilChanged()");
        return distinctUntilChanged;
    }

    @Override // app.fragment.ui.BooleanStreamSource
    @NotNull
    public Observable<Boolean> observeState() {
        Object apply = PatchProxy.apply(this, PageLoadStateController.class, "4");
        if (apply != PatchProxyResult.class) {
            return (Observable) apply;
        }
        // skip(1) drops the replayed current value, so subscribers see only later changes: with
        // the flag true, pushInvertedPageState(true) emits false, and a second identical push
        // emits nothing.
        Observable<Boolean> skip = this.pageState.hide().distinctUntilChanged().skip(1L);
        Intrinsics.checkNotNullExpressionValue(skip, "pageStateSubject.hide().\u2026nctUntilChanged().skip(1)");
        return skip;
    }

    public final void pushInvertedPageState(boolean z) {
        if (PatchProxy.applyVoidBoolean(PageLoadStateController.class, "3", this, z)) {
            return;
        }
        this.pageState.onNext(Boolean.valueOf(!z));
    }
}
