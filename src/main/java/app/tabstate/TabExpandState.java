/*
 * Holds a tab's expanded flag as an int and a stream of Boolean expand states. The subject replays
 * its latest value to new subscribers but has none until the first one is pushed. The public
 * observable drops repeated equal values and hides the subject, so readers cannot push values
 * through it.
 */
package app.tabstate;

import com.kwai.robust.PatchProxy;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import io.reactivex.subjects.BehaviorSubject;

public final class TabExpandState {
    public int expanded;

    @NotNull
    public BehaviorSubject<Boolean> tabExpandSubject;

    @NotNull
    public Observable<Boolean> tabExpandObservable;

    public TabExpandState() {
        if (PatchProxy.applyVoid(this, TabExpandState.class, "1")) {
            return;
        }
        BehaviorSubject<Boolean> subject = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create<Boolean>()");
        this.tabExpandSubject = subject;
        Observable<Boolean> observable = subject.distinctUntilChanged().hide();
        Intrinsics.checkNotNullExpressionValue(observable, "tabExpandSubject.distinctUntilChanged().hide()");
        this.tabExpandObservable = observable;
    }
}
