/*
 * Kotlin one-argument lambda that binds its captured player to a given PlayerSession through
 * bindPlayer. The untyped invoke casts its argument to PlayerSession and returns Unit, as
 * Function1 callers expect, so an argument of any other type fails the cast.
 */
package player.session;

import com.kwai.video.wayne.player.main.IWaynePlayer;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AttachPlayerAction extends Lambda implements Function1 {
    public final IWaynePlayer player;

    public final void invoke(@NotNull PlayerSession session) {
        Intrinsics.checkNotNullParameter(session, "$receiver");
        session.bindPlayer(this.player);
    }

    public Object invoke(Object receiver) {
            this.invoke((PlayerSession)receiver);
            return Unit.INSTANCE;
    }

    public AttachPlayerAction(IWaynePlayer player) {
        super(1);
        this.player = player;
    }
}
