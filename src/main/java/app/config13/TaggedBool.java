/*
 * Pairs a boolean flag with an optional payload and exposes shared true and false instances with
 * no payload. Factory2.getTrue returns the shared true instance. ValueSource's observe variants
 * take one of these as an extra argument.
 */
package app.config13;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TaggedBool {
    public boolean flag;
    @Nullable
    public Object payload;

    public TaggedBool(boolean flag, @Nullable Object payload) {
        // When PatchProxy handles the constructor it returns early, so flag stays false and
        // payload stays null.
        if (PatchProxy.applyVoidBooleanObject(TaggedBool.class, "1", this, flag, payload)) {
            return;
        }
        this.flag = flag;
        this.payload = payload;
    }


    @Nullable
    public final Object getPayload() {
        return payload;
    }

    public final boolean getFlag() {
        return flag;
    }

    @NotNull
    public static final Factory2 factory = new Factory2();

    /**
     * These are shared instances, and their fields are public and not final, so any write to them
     * is seen by every user.
     */
    @NotNull
    public static final TaggedBool trueValue = new TaggedBool(true, null);
    @NotNull
    public static final TaggedBool falseValue = new TaggedBool(false, null);

    public static final class Factory2 {
        public Factory2() {}

        @NotNull
        public final TaggedBool getTrue() {
            return trueValue;
        }
    }
}
