/*
 * Carries one notification click through a chain of interceptors. The context, push data, channel
 * and pass-through flag are fixed at construction. Interceptors put the intents they build into
 * the intent array with setIntent, and the click reporter reads them afterwards. The order in
 * which interceptors run is the order of the LinkedList handed to Chain.
 */
package com.kwai.android.register.core.click;

import android.content.Context;
import android.content.Intent;

import com.kwai.android.common.bean.Channel;
import com.kwai.android.common.bean.PushData;
import com.kwai.android.common.intercept.Chain;
import com.kwai.android.common.intercept.Interceptor;

import java.util.LinkedList;

import org.jetbrains.annotations.NotNull;

public final class ClickChain extends Chain {
    public final boolean isPassThrough;
    public final PushData pushData;
    public final Channel channel;
    public final Context context;
    /**
     * Starts as an empty array rather than null, so reporting a success where no interceptor set
     * intents passes an empty array.
     */
    public Intent[] intentArray;

    public final Channel getChannel() {
        return this.channel;
    }

    public final Context getContext() {
        return this.context;
    }

    public final Intent[] getIntentArray() {
        return this.intentArray;
    }

    public final PushData getPushData() {
        return this.pushData;
    }

    public final boolean isPassThrough() {
        return this.isPassThrough;
    }

    /**
     * Replaces any earlier intents instead of adding to them; the varargs array itself is what
     * gets stored.
     */
    public final void setIntent(@NotNull Intent... intents) {
        this.intentArray = intents;
    }

    public ClickChain(@NotNull Context context, @NotNull PushData pushData, @NotNull Channel channel, boolean isPassThrough, @NotNull LinkedList<Interceptor<ClickChain>> interceptors) {
        // The raw cast lets the typed interceptor list go to Chain's constructor.
        super((LinkedList) interceptors);
        this.context = context;
        this.pushData = pushData;
        this.channel = channel;
        this.isPassThrough = isPassThrough;
        this.intentArray = new Intent[0];
    }
}
