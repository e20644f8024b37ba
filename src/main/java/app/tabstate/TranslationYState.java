package app.tabstate;

import com.kwai.robust.PatchProxy;

import hm3.t_2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import rm3.a_2;

public final class TranslationYState {
    public int translationY;

    public int translationYOffset;

    @NotNull
    public a_2<Integer> translationYSubject;

    @NotNull
    public t_2<Integer> translationYObservable;

    /**
     * translationYSubject is the write side, and translationYObservable is the read side built
     * from it once here. translationY and translationYOffset are plain fields that nothing here
     * keeps in step with the stream.
     */
    public TranslationYState() {
        if (PatchProxy.applyVoid(this, TranslationYState.class, "1")) {
            return;
        }
        a_2<Integer> create = a_2.h();
        Intrinsics.checkNotNullExpressionValue(create, "create<Int>()");
        this.translationYSubject = create;
        t_2<Integer> hide = create.distinctUntilChanged().hide();
        Intrinsics.checkNotNullExpressionValue(hide, "translationYSubject.distinctUntilChanged().hide()");
        this.translationYObservable = hide;
    }
}
