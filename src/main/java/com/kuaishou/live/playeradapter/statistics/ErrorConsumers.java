package com.kuaishou.live.playeradapter.statistics;

import io.reactivex.functions.Consumer;

public final class ErrorConsumers {
    /**
     * Drops the error.
     */
    public static final Consumer<Throwable> IGNORE = throwable -> {
    };
}
