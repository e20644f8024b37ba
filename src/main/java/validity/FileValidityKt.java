/*
 * Extension check on SubBundleEntity: true only when the entity reports itself installed and the
 * file named after it under mainPath exists.
 */
package validity;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.bundle2.SubBundleEntity;

import app.kxb2.KxbPathHelper;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class FileValidityKt {
    public static final boolean isValid(@NotNull SubBundleEntity $this$isValid, @NotNull String mainPath) {
        Object apply = PatchProxy.applyTwoRefs($this$isValid, mainPath, null, FileValidityKt.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        Intrinsics.checkNotNullParameter($this$isValid, "$this$isValid");
        Intrinsics.checkNotNullParameter(mainPath, "mainPath");
        // The check short-circuits, so the file system is not touched when the entity is not
        // installed. Null arguments throw from the checks above, which run after PatchProxy has
        // been consulted.
        return $this$isValid.isInstalled() && KxbPathHelper.INSTANCE.getSubFile(mainPath, $this$isValid.getName()).exists();
    }
}
