/*
 * Holds a JsonParseException and, when invoked as a no-argument function, prints its stack trace
 * and returns null. ContainerDataParser stores one in the value map in place of a safe-mode field
 * whose failure handler produced no value.
 */
package app.decompose.container;

import kotlin.jvm.functions.Function0;

import com.google.gson.JsonParseException;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Lambda;

public final class ParseFailureReporter extends Lambda implements Function0 {
    @Nullable
    @Override
    public final Void invoke() {
        Object apply = PatchProxy.apply(this, ParseFailureReporter.class, "1");
        if (apply != PatchProxyResult.class) {
            return (Void) apply;
        }
        this.exception.printStackTrace();
        return null;
    }
    public final JsonParseException exception;
    public ParseFailureReporter(JsonParseException jsonParseException) {
        super(0);
        this.exception = jsonParseException;
    }
}
