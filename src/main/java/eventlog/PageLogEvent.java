package eventlog;

import feature.JsonFeature;

import app.common.util.l0_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PageLogEvent extends JsonFeature {

    @Nullable
    @ag.c_2("page")
    @qn3.e_2
    public final String page;

    /**
     * page may be null. Java requires the superclass call first, so type reaches the superclass
     * before it is checked here.
     */
    public PageLogEvent(@NotNull String type, @Nullable String page) {
        super(type);
        l0_2.p(type, "type");
        this.page = page;
    }
}
