/*
 * Describes a downloadable patch package by URL, source version, size and checksum, all mapped
 * from JSON. The constructor marks unset numbers with -1 and unset strings with empty.
 */
package app.fensanor;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.JvmField;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class PatchPackageInfo {
    /**
     * Companion has no members; its marker constructor ignores its argument.
     */
    public static final Companion Companion = new Companion(null);

    @SerializedName("url") @NotNull @JvmField public String patchPackageUrl;

    @SerializedName("sourceVersion") @JvmField public int sourceVersion;

    @SerializedName("size") @JvmField public long size;

    @SerializedName("md5") @NotNull @JvmField public String md5;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * The -1 for sourceVersion and size stays when the JSON omits those keys, so after reading, -1
     * shows the key was absent or itself held -1.
     */
    public PatchPackageInfo() {
        if (PatchProxy.applyVoid(this, PatchPackageInfo.class, "2")) {
            return;
        }
        this.sourceVersion = -1;
        this.patchPackageUrl = "";
        this.md5 = "";
        this.size = -1L;
    }
}
