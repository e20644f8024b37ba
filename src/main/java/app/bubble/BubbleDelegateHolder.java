/*
 * Holds two process-wide settings for bubbles: a rendering delegate and a key-mapping function.
 * Both are plain static fields that any caller can reassign. The mapper starts as a callback that
 * maps every key to null.
 */
package app.bubble;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** 持有泡泡渲染委托与 key 映射。 */
public final class BubbleDelegateHolder {

    @NotNull
    public static final BubbleDelegateHolder INSTANCE = new BubbleDelegateHolder();

    /**
     * Has no initializer, so it starts as null.
     */
    @Nullable
    public static BubbleRenderer delegate;

    @NotNull
    public static Function1<? super String, String> keyMapper = NoOpStringCallback.INSTANCE;


    /**
     * Default key mapper. It ignores its argument and returns null, so every key maps to null
     * while this instance is installed.
     */
    public static final class NoOpStringCallback extends Lambda implements Function1 {
        public static final NoOpStringCallback INSTANCE = new NoOpStringCallback();

        public NoOpStringCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            // A non-String argument fails this cast with a ClassCastException.
            return invoke((String) o);
        }

        @Nullable
        public final Void invoke(@NotNull String ignored) {
            Object applyOneRefs = PatchProxy.applyOneRefs(ignored, this, NoOpStringCallback.class, "1");
            if (applyOneRefs != PatchProxyResult.class) {
                return (Void) applyOneRefs;
            }
            Intrinsics.checkNotNullParameter(ignored, "<anonymous parameter 0>");
            return null;
        }
    }

}
