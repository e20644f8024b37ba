/*
 * Carries one received command through a chain of interceptors, together with its context, data
 * and channel. The internalParam map is mutable and lets interceptors share state during a single
 * run. In the shown code it holds "subtype_found", "isAbort" and "startMills".
 */
package com.kwai.android.register.core.command;

import android.content.Context;

import com.kwai.android.common.bean.Channel;
import com.kwai.android.common.bean.CommandData;
import com.kwai.android.common.intercept.Chain;
import com.kwai.android.common.intercept.Interceptor;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class CommandChain extends Chain {
    public final Context context;
    public final CommandData commandData;
    public final Channel channel;
    /**
     * A new LinkedHashMap is made for each chain, so flags from one command never reach another.
     * It keeps keys in insertion order.
     */
    public final Map<String, Object> internalParam;

    public final Context getContext() {
        return this.context;
    }

    public final CommandData getCommandData() {
        return this.commandData;
    }

    public final Channel getChannel() {
        return this.channel;
    }

    @NotNull
    public final Map<String, Object> getInternalParam$lib_register_release() {
        return this.internalParam;
    }

    public CommandChain(@NotNull Context context, @NotNull CommandData commandData, @NotNull Channel channel, @NotNull LinkedList<Interceptor<CommandChain>> interceptors) {
        // The raw cast lets the typed interceptor list go to Chain's constructor.
        super((LinkedList) interceptors);
        this.context = context;
        this.commandData = commandData;
        this.channel = channel;
        this.internalParam = new LinkedHashMap<>();
    }
}
