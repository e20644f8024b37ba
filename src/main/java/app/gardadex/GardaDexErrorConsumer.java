package app.gardadex;

import com.kwai.robust.PatchProxy;

import app.rx.Consumer2;

import functions.OneArgFunction;

public final class GardaDexErrorConsumer implements Consumer2 {
    public final OneArgFunction callback;

    public GardaDexErrorConsumer(OneArgFunction callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        OneArgFunction function = this.callback;
        // Runs the callback unless a patch handles it. onMethodExit is reported only on the normal
        // path, under GardaDexManager id 14.
        if (!PatchProxy.applyVoidTwoRefsWithListener(function, obj, null, GardaDexManager.class, "14")) {
            function.invoke(obj);
            PatchProxy.onMethodExit(GardaDexManager.class, "14");
        }
    }
}
