package app.event2;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import rm3.c_2;
import app.common.util.l0_2;

public abstract class BaseEvent<T> {

    @NotNull
    public c_2<T> subject;

    /**
     * Each event gets its own subject here; an early PatchProxy return leaves subject null.
     */
    public BaseEvent() {
        if (PatchProxy.applyVoid(this, BaseEvent.class, "1")) {
            return;
        }
        c_2<T> created = c_2.h();
        l0_2.o(created, "create<T>()");
        this.subject = created;
    }

    @NotNull
    public abstract String getName();
}
