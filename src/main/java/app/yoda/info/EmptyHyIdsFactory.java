/*
 * Zero-argument Kotlin function object that returns a new ContentTypeParser on each invoke.
 * HyIdsHolder passes its shared INSTANCE to a lazy, so the parser is built at most once per
 * holder.
 */
package app.yoda.info;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EmptyHyIdsFactory extends Lambda<ContentTypeParser> implements Function0<ContentTypeParser> {
    public static final EmptyHyIdsFactory INSTANCE = new EmptyHyIdsFactory();

    public EmptyHyIdsFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final ContentTypeParser invoke() {
        // A non-sentinel PatchProxy result is returned in place of a new parser.
        Object apply = PatchProxy.apply(this, EmptyHyIdsFactory.class, "1");
        if (apply != PatchProxyResult.class) {
            return (ContentTypeParser) apply;
        }
        return new ContentTypeParser();
    }
}
