/*
 * Base for command handlers that are selected by subtype. intercept() first copies the chain's
 * context, channel and msgId into fields, which onCommandReceived then reads. When the subtype
 * matches and the data is a JSON object, it marks the chain, reports receipt and calls the
 * handler. In every other case the rest of the chain still runs through proceed(). A second
 * interceptor in the same chain that matches a subtype already handled throws
 * IllegalSubTypeDefineException.
 */
package com.kwai.android.register.core.command;

import android.content.Context;

import com.kwai.android.api.PushApi;
import com.kwai.android.common.bean.Channel;
import com.kwai.android.common.intercept.Interceptor;

import org.jetbrains.annotations.NotNull;

import interceptor.InterceptorSupport;

import json.ConfigValue;
import json.JsonMap;

public abstract class BaseCommandInterceptor implements Interceptor<CommandChain> {
    /**
     * These three fields are overwritten at the start of each intercept call, so they describe the
     * chain most recently passed in.
     */
    public Context context;
    public Channel channel;
    public String id;

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    public final void setContext(@NotNull Context context) {
        this.context = context;
    }

    @NotNull
    public final Channel getChannel() {
        return channel;
    }


    public final void setChannel(@NotNull Channel channel) {
        this.channel = channel;
    }


    @NotNull
    public final String getId() {
        return this.id;
    }


    public final void setId(@NotNull String id) {
        this.id = id;
    }


    /**
     * Compared with the command's subType to decide whether this interceptor handles it.
     */
    public abstract int getSubType();


    public abstract void onCommandReceived(@NotNull JsonMap json);

    public final void intercept(@NotNull CommandChain chain) {
        setContext(chain.getContext());
        setChannel(chain.getChannel());
        String msgId = chain.getCommandData().msgId;
        setId(msgId);
        if (chain.getCommandData().subType == getSubType()) {
            ConfigValue data = chain.getCommandData().data;
            // When data is missing or not an object, the handler is skipped, no receipt is
            // reported and "subtype_found" is left unset.
            if (data != null && data.isObject()) {
                JsonMap json = data.asObject();
                // Only one interceptor in a chain may handle a given subtype
                if (Boolean.TRUE.equals(chain.getInternalParam$lib_register_release().get("subtype_found"))) {
                    // The exception is thrown before proceed(), so this interceptor does not run
                    // the rest of the chain. With the empty message, subtype 3 gives " subtype:3".
                    throw new IllegalSubTypeDefineException("", getSubType());
                }

                // Later interceptors in the same chain read this flag.
                chain.getInternalParam$lib_register_release().put("subtype_found", true);
                PushApi api = PushApi.INSTANCE;
                String pushBack = chain.getCommandData().pushBack;
                if (pushBack == null) {
                    pushBack = "none";
                }

                msgId = chain.getCommandData().msgId;
                if (msgId == null) {
                    msgId = "none";
                }

                // A missing pushBack or msgId is reported as "none"; 1 is passed as a fixed
                // argument.
                api.reportPushReceive(pushBack, msgId, 1, chain.getCommandData().subType);
                try {
                    this.onCommandReceived(json);
                } finally {
                    // The finally block makes proceed() run even if the handler throws. The
                    // handler's exception then propagates once proceed() returns, unless proceed()
                    // itself throws.
                    chain.proceed();
                }
            } else {
                chain.proceed();
            }
        } else {
            chain.proceed();
        }

    }


    public int supportProcess() {
        return InterceptorSupport.defaultSupportProcess(this);
    }
}
