/*
 * Describes one sub-bundle entry: its name, list of files, checksum and download mode. Unless
 * PatchProxy handles construction, name and checksum start empty, files is a read-only empty list,
 * and the mode is ON_DEMAND.
 */
package kop.bundle;

import com.kwai.kop.model.KopSubDownloadMode;
import com.kwai.robust.PatchProxy;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;

public final class SubBundleInfo {
    @NotNull
    public String checksum;
    @NotNull
    public KopSubDownloadMode downloadMode;
    @NotNull
    public List<String> files;
    @NotNull
    public String name;

    public SubBundleInfo() {
        if (PatchProxy.applyVoid(this, SubBundleInfo.class, "5")) {
            return;
        }
        String str = "";
        this.name = str;
        this.files = CollectionsKt.emptyList();
        this.checksum = str;
        this.downloadMode = KopSubDownloadMode.ON_DEMAND;
    }
}
