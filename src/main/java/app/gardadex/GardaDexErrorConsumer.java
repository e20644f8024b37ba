package app.gardadex;

import com.kwai.robust.PatchProxy;

import app.rx.Consumer2;

import kotlin.jvm.functions.Function1;

public final class GardaDexErrorConsumer implements Consumer2 {
    public final Function1 callback;

    public GardaDexErrorConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        Function1 function = this.callback;
        // Runs the callback unless a patch handles it. onMethodExit is reported only on the normal
        // path, under GardaDexManager id 14.
        if (!PatchProxy.applyVoidTwoRefsWithListener(function, obj, null, GardaDexManager.class, "14")) {
            function.invoke(obj);
            PatchProxy.onMethodExit(GardaDexManager.class, "14");
        }
    }
}
