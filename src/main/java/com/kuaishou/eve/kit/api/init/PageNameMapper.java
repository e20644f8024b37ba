package com.kuaishou.eve.kit.api.init;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import hm3.t_2;

import app.common.util.l0_2;
import eve.wrapper.EveManagerWrapper.EveInitCallable;
import wrapper.NameOnSubscribe;

/**
 * Maps a page name to a new t_2 created from a NameOnSubscribe over that name. When a patch result
 * is present, it is returned instead.
 */
public final class PageNameMapper implements rn3.l {
    public static final PageNameMapper INSTANCE = new PageNameMapper();

    @Override
    public final Object invoke(Object p0) {
        String str = (String) p0;
        Object patch = PatchProxy.applyOneRefsWithListener(str, null, EveInitCallable.class, "3");
        if (patch != PatchProxyResult.class) {
            return (t_2) patch;
        }
        l0_2.p(str, "name");
        t_2 observable = t_2.create(new NameOnSubscribe<>(str));
        l0_2.o(observable, "name:String ->\n         \u2026          )\n            }");
        PatchProxy.onMethodExit(EveInitCallable.class, "3");
        return observable;
    }
}
