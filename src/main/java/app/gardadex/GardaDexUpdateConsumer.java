package app.gardadex;

import com.kwai.robust.PatchProxy;

import app.rx.Consumer2;

import kotlin.jvm.functions.Function1;

public final class GardaDexUpdateConsumer implements Consumer2 {
    public final Function1 callback;

    public GardaDexUpdateConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        Function1 function = this.callback;
        // Runs the callback unless a patch handles it. onMethodExit is reported only on the normal
        // path, under GardaDexManager id 13.
        if (!PatchProxy.applyVoidTwoRefsWithListener(function, obj, null, GardaDexManager.class, "13")) {
            function.invoke(obj);
            PatchProxy.onMethodExit(GardaDexManager.class, "13");
        }
    }
}
