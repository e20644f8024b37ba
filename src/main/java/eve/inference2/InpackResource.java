/*
 * Pairs an ExecutableCode type with a path and gives value equality, a hash and a string over
 * both. The constructor rejects null arguments. equals, hashCode and toString each defer to a
 * PatchProxy result when one is returned instead of the sentinel.
 */
package eve.inference2;

import com.kuaishou.eve.packageinfo.ExecutableCode;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class InpackResource {
    @NotNull
    public final String path;
    @NotNull
    public final ExecutableCode type;

    public InpackResource(@NotNull ExecutableCode type, @NotNull String path) {
        // Intrinsics throws, naming type or path, when either is null, before any field is set.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(path, "path");
        this.type = type;
        this.path = path;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, InpackResource.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this != obj) {
            if (!(obj instanceof InpackResource)) {
                return false;
            }
            InpackResource inpackResource = (InpackResource) obj;
            // Equal only when both the type and the path match; the same reference returns true
            // directly.
            if (!Intrinsics.areEqual(this.type, inpackResource.type) || !Intrinsics.areEqual(this.path, inpackResource.path)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(this, InpackResource.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        ExecutableCode executableCode = this.type;
        // The result is type hash * 31 + path hash; for the path a, whose String hash is 97, this
        // gives type hash * 31 + 97.
        int hashCode = (executableCode != null ? executableCode.hashCode() : 0) * 31;
        String str = this.path;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        Object proxyResult = PatchProxy.apply(this, InpackResource.class, "2");
        return proxyResult != PatchProxyResult.class ? (String) proxyResult : "InpackResource(type=" + this.type + ", path=" + this.path + ")";
    }
}
