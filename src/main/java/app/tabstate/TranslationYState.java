/*
 * Holds a vertical translation and an offset as ints, plus a stream of Integer translation values.
 */
package app.tabstate;

import com.kwai.robust.PatchProxy;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import io.reactivex.subjects.BehaviorSubject;

public final class TranslationYState {
    public int translationY;

    public int translationYOffset;

    @NotNull
    public BehaviorSubject<Integer> translationYSubject;

    @NotNull
    public Observable<Integer> translationYObservable;

    public TranslationYState() {
        if (PatchProxy.applyVoid(this, TranslationYState.class, "1")) {
            return;
        }
        BehaviorSubject<Integer> subject = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create<Int>()");
        this.translationYSubject = subject;
        // Observers see only changes, because distinctUntilChanged drops a value equal to the
        // previous one. hide() wraps the subject so subscribers cannot cast it back and emit, and
        // nothing is replayed until the first value is pushed.
        Observable<Integer> observable = subject.distinctUntilChanged().hide();
        Intrinsics.checkNotNullExpressionValue(observable, "translationYSubject.distinctUntilChanged().hide()");
        this.translationYObservable = observable;
    }
}
