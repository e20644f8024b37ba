/*
 * Holds an enabled flag in a BehaviorSubject that starts true, readable as a current value through
 * isEnabled and as two change streams. pushPageState stores its argument as given. Both streams
 * hide the subject behind a plain Observable and drop repeated equal values.
 */
package app.fragment.rx;

import io.reactivex.subjects.BehaviorSubject;

import io.reactivex.Observable;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import app.fragment.ui.BooleanStateSource;
import kotlin.jvm.internal.Intrinsics;

public final class PageStateController implements BooleanStateSource {

    @NotNull
    public BehaviorSubject<Boolean> pageState;

    public PageStateController() {
        if (PatchProxy.applyVoid(this, PageStateController.class, "1")) {
            return;
        }
        // The initial true makes isEnabled true and lets observeEnabled emit true before any push.
        BehaviorSubject<Boolean> subject = BehaviorSubject.createDefault(Boolean.TRUE);
        Intrinsics.checkNotNullExpressionValue(subject, "createDefault(true)");
        this.pageState = subject;
    }

    @Override // app.fragment.ui.BooleanStateSource
    public boolean isEnabled() {
        Object apply = PatchProxy.apply(this, PageStateController.class, "5");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        Boolean value = this.pageState.getValue();
        // Falls back to true if the subject holds no value.
        return value == null ? true : value.booleanValue();
    }

    @Override // app.fragment.ui.BooleanStateSource
    @NotNull
    public Observable<Boolean> observeEnabled() {
        Object apply = PatchProxy.apply(this, PageStateController.class, "3");
        if (apply != PatchProxyResult.class) {
            return (Observable) apply;
        }
        // Replays the current value to each new subscriber, then emits only values that differ
        // from the last one.
        Observable<Boolean> distinctUntilChanged = this.pageState.hide().distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(distinctUntilChanged, "pageStateSubject.hide().distinctUntilChanged()");
        return distinctUntilChanged;
    }

    @Override // app.fragment.ui.BooleanStateSource
    @NotNull
    public Observable<Boolean> observeVisible() {
        Object apply = PatchProxy.apply(this, PageStateController.class, "4");
        if (apply != PatchProxyResult.class) {
            return (Observable) apply;
        }
        // skip(1) drops that replayed value: with the flag true, pushPageState(false) emits false,
        // pushPageState(false) again emits nothing, and pushPageState(true) emits true.
        Observable<Boolean> skip = this.pageState.hide().distinctUntilChanged().skip(1L);
        Intrinsics.checkNotNullExpressionValue(skip, "pageStateSubject.hide().\u2026nctUntilChanged().skip(1)");
        return skip;
    }

    public final void pushPageState(boolean z) {
        if (PatchProxy.applyVoidBoolean(PageStateController.class, "6", this, z)) {
            return;
        }
        this.pageState.onNext(Boolean.valueOf(z));
    }
}
