/*
 * Tracks one sub-bundle's local state: its name, cached file, loaded flag and download mode.
 * Unless PatchProxy handles construction, the name starts empty and the mode ON_DEMAND, while file
 * stays null and loaded false.
 */
package kop.bundle;

import com.kwai.kop.model.KopSubDownloadMode;
import com.kwai.robust.PatchProxy;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SubBundleCache {
    public boolean loaded;
    @Nullable
    public File file;
    @NotNull
    public KopSubDownloadMode mDownloadMode;
    @NotNull
    public String name;

    public SubBundleCache() {
        if (PatchProxy.applyVoid(this, SubBundleCache.class, "3")) {
            return;
        }
        this.name = "";
        this.mDownloadMode = KopSubDownloadMode.ON_DEMAND;
    }
}
