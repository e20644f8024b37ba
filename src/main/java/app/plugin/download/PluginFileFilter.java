/*
 * Filename filter that rejects names starting with IncrementPatcher.excludedPrefix. It sends the
 * call through PatchProxy under IncrementPatcher's entry "6".
 */
package app.plugin.download;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import text.KotlinStrings;

import java.io.File;
import java.io.FilenameFilter;

public final class PluginFileFilter implements FilenameFilter {
    public static final PluginFileFilter INSTANCE = new PluginFileFilter();

    @Override // java.io.FilenameFilter
    public final boolean accept(File dir, String name) {
        IncrementPatcher incrementPatcher = IncrementPatcher.INSTANCE;
        Object applyTwoRefs = PatchProxy.applyTwoRefsWithListener(dir, name, null, IncrementPatcher.class, "6");
        if (applyTwoRefs != PatchProxyResult.class) {
            return ((Boolean) applyTwoRefs).booleanValue();
        }
        // Example: with the prefix "0", "0abc.apk" is rejected and "abc.apk" is accepted.
        boolean accepted = !KotlinStrings.startsWith(name, IncrementPatcher.excludedPrefix, true);
        PatchProxy.onMethodExit(IncrementPatcher.class, "6");
        return accepted;
    }
}
