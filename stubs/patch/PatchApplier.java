// Stands in for the patch SDK's applier of kdsdiff bundle patches: there is no kdsdiff engine here, so every patch fails.
package patch;

import java.io.File;
import java.io.IOException;

public final class PatchApplier {
    public static final PatchApplier INSTANCE = new PatchApplier();

    private PatchApplier() {
    }

    /** Would write base patched with patchFile into target; without an engine it throws and writes nothing. */
    public void applyPatch(File base, File target, File patchFile, Object config) throws IOException {
        throw new IOException("no kdsdiff engine to apply " + patchFile + " to " + base);
    }
}
