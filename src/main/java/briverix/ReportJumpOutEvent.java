package briverix;

import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import logging.Log2;
import page.timing.JumpOutEvent;

/**
 * Sends one jump-out event, as JSON, on the thread it is run on.
 */
public final class ReportJumpOutEvent implements Function0<Unit> {
    @NotNull
    public final JumpOutEvent event;

    public ReportJumpOutEvent(@NotNull JumpOutEvent event) {
        this.event = event;
    }

    @Override
    public Unit invoke() {
        Log2.info("BriveRix", "jump out event " + new Gson().toJson(this.event));
        return Unit.INSTANCE;
    }
}
