/*
 * Maps a page name to an RxJava Observable backed by NameOnSubscribe, unless PatchProxy key "3"
 * supplies the Observable.
 */
package com.kuaishou.eve.kit.api.init;

import kotlin.jvm.functions.Function1;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;
import eve.wrapper.EveInitCallable;
import wrapper.NameOnSubscribe;

public final class PageNameMapper implements Function1 {
    public static final PageNameMapper INSTANCE = new PageNameMapper();

    @Override
    public final Object invoke(Object p0) {
        String name = (String) p0;
        Object patch = PatchProxy.applyOneRefsWithListener(name, null, EveInitCallable.class, "3");
        if (patch != PatchProxyResult.class) {
            return (Observable) patch;
        }
        Intrinsics.checkNotNullParameter(name, "name");
        // Observable.create runs NameOnSubscribe only on subscription, and again for each
        // subscriber, so invoking this mapper does nothing beyond wrapping the name.
        Observable observable = Observable.create(new NameOnSubscribe<>(name));
        Intrinsics.checkNotNullExpressionValue(observable, "name:String ->\n         \u2026          )\n            }");
        PatchProxy.onMethodExit(EveInitCallable.class, "3");
        return observable;
    }
}
