/*
 * Maps an InAppMessage to its biz type as a CharSequence through a stateless singleton Function1,
 * so INSTANCE can be shared.
 */
package app.push2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import message.InAppMessage;

public final class BizTypeSelector extends Lambda<CharSequence> implements Function1<InAppMessage, CharSequence> {
    public static final BizTypeSelector INSTANCE = new BizTypeSelector();

    public BizTypeSelector() {
        super(1);
    }

    @Override
    @NotNull
    public final CharSequence invoke(@NotNull InAppMessage it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String bizType = it.getBizType();
        // Throws if getBizType returns null, so callers never get a null result.
        Intrinsics.checkNotNullExpressionValue(bizType, "it.bizType");
        return bizType;
    }
}
