package app.timing;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

public final class DefaultClock {
    /**
     * getClock returns this holder's value, which ClockProvider supplies as NanoClock.INSTANCE.
     */
    @NotNull
    public static final um3.v lazyClock = um3.x_2.c(ClockProvider.INSTANCE);

    @NotNull
    public static final rn3.a_2<Long> getClock() {
        Object result = PatchProxy.apply(null, DefaultClock.class, "1");
        if (result != PatchProxyResult.class) {
            return (rn3.a_2) result;
        }
        return (rn3.a_2) lazyClock.getValue();
    }


}
