/*
 * Holds an ExecutableCode, bound to the JSON key "code", and bases equals and hashCode on an array
 * of property accessor functions that subclasses replace by overriding getProperties(). The
 * constructor installs a lazy value that, on first use, wraps this instance and a copy of that
 * accessor array in a PropertyKey. equals delegates to that key's matches and hashCode to its
 * hashValue. Each method first asks PatchProxy for a replacement result and runs its own body only
 * when PatchProxyResult.class comes back.
 */
package app.task;

import com.kuaishou.eve.packageinfo.ExecutableCode;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import properties.PropertyKey;
import com.google.gson.annotations.SerializedName;

public class CodeHolder {

    @SerializedName("code")
    @NotNull
    public ExecutableCode code;

    /**
     * Lazy PropertyKey for this instance, created on the first equals or hashCode call rather than
     * during construction.
     */
    public Lazy cache;

    public CodeHolder() {
        super();
        // When this returns true, the rest of the constructor is skipped.
        if (PatchProxy.applyVoid(this, CodeHolder.class, "6")) {
            return;
        }

        // builds the equality helper from getProperties() on first use
        final class PropertiesSupplier extends Lambda<PropertyKey<CodeHolder>> implements Function0<PropertyKey<CodeHolder>> {
            @Override
            @NotNull
            public final PropertyKey<CodeHolder> invoke() {
                Object result = PatchProxy.apply(this, PropertiesSupplier.class, "1");
                if (result != PatchProxyResult.class) {
                    return (PropertyKey) result;
                }
                Function1[] properties;
                // Arrays.copyOf gives PropertyKey its own array, so it does not share the array
                // that getProperties() returned.
                return new PropertyKey<CodeHolder>(CodeHolder.this, Arrays.copyOf(properties = CodeHolder.this.getProperties(), properties.length));
            }
            public PropertiesSupplier() {
                super(0);
            }
        }

        // Deferring through lazy keeps the overridable getProperties() call out of the
        // constructor, so a subclass override runs only after the object is fully built.
        cache = LazyKt.lazy(new PropertiesSupplier());
    }

    @NotNull
    public Function1[] getProperties() {
        // Here only the code counts; each subclass shown returns its own array, and each of those
        // arrays also has an accessor that reads the code.
        return new Function1[]{CodeHolder$Code.INSTANCE};
    }

    @NotNull
    public final ExecutableCode getCode() {
        Object result = PatchProxy.apply(this, CodeHolder.class, "1");
        if (result != PatchProxyResult.class) {
            return (ExecutableCode) result;
        }

        // Code has no initializer, so it stays null until setCode or deserialization assigns it.
        // That case is handed to l0_2.S.
        ExecutableCode executableCode = this.code;
        if (executableCode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("code");
        }
        return executableCode;
    }

    public final void setCode(@NotNull ExecutableCode executableCode) {
        if (PatchProxy.applyVoidOneRefs(executableCode, this, CodeHolder.class, "2")) {
            return;
        }

        Intrinsics.checkNotNullParameter(executableCode, "<set-?>");
        this.code = executableCode;
    }

    private final PropertyKey<CodeHolder> getCache() {
        Object result = PatchProxy.apply(this, CodeHolder.class, "3");
        if (result != PatchProxyResult.class) {
            return (PropertyKey) result;
        }
        return (PropertyKey) this.cache.getValue();
    }

    @Override
    public boolean equals(@Nullable Object object) {
        Object result = PatchProxy.applyOneRefs(object, this, CodeHolder.class, "4");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }

        return this.getCache().matches(object);
    }

    @Override
    public int hashCode() {
        Object result = PatchProxy.apply(this, CodeHolder.class, "5");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }

        return this.getCache().hashValue() ;
    }
}
