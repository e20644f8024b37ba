package app.tabstate;

import com.kwai.robust.PatchProxy;

import hm3.t_2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import rm3.a_2;

public final class TabExpandState {
    public int expanded;

    @NotNull
    public a_2<Boolean> tabExpandSubject;

    @NotNull
    public t_2<Boolean> tabExpandObservable;

    /**
     * Values are written to tabExpandSubject, and readers subscribe to tabExpandObservable, which
     * is built from it once here. The expanded field is not linked to either.
     */
    public TabExpandState() {
        if (PatchProxy.applyVoid(this, TabExpandState.class, "1")) {
            return;
        }
        a_2<Boolean> create = a_2.h();
        Intrinsics.checkNotNullExpressionValue(create, "create<Boolean>()");
        this.tabExpandSubject = create;
        t_2<Boolean> hide = create.distinctUntilChanged().hide();
        Intrinsics.checkNotNullExpressionValue(hide, "tabExpandSubject.distinctUntilChanged().hide()");
        this.tabExpandObservable = hide;
    }
}
