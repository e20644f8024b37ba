package app.decompose.container;

import com.google.gson.JsonParseException;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.Nullable;

import app.common.util.n0_2;

/**
 * Stored as a field's value when safe-mode parsing fails with no handler result. Invoking it
 * prints the stored exception's stack trace and yields null.
 */
public final class ParseFailureReporter extends n0_2 implements rn3.a_2 {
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
