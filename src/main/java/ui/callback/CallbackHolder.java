/*
 * Immutable holder for three optional listeners, set once through the constructor. The no-argument
 * form leaves all three null, so callers must null-check each field before use.
 */
package ui.callback;

import org.jetbrains.annotations.Nullable;

import model.DataItem;
import kotlin.jvm.functions.Function2;

/**
 * Holder for optional callbacks; every one of them may be null.
 */
public final class CallbackHolder {

    public CallbackHolder(
            @Nullable ActionCallback eventListener, @Nullable ProgressCallback progressListener, @Nullable Function2<? super DataItem, ? super DataItem, Boolean> resultHandler) {
        this.eventListener = eventListener;
        this.progressListener = progressListener;
        // This unchecked cast narrows the wildcard parameter types so callers can pass two
        // DataItem values directly.
        this.resultHandler = (Function2<DataItem, DataItem, Boolean>) resultHandler;
    }

    public CallbackHolder() {
        this(null, null, null);
    }

    @Nullable
    public final ActionCallback eventListener;

    @Nullable
    public final ProgressCallback progressListener;

    @Nullable
    public final Function2<DataItem, DataItem, Boolean> resultHandler;
}
