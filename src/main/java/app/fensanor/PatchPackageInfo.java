package app.fensanor;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import ag.c_2;
import qn3.e_2;

import app.common.util.w_2;

public class PatchPackageInfo {
    /**
     * Created once with a null marker and has no members.
     */
    public static final Companion Companion = new Companion(null);

    @c_2("url") @NotNull @e_2 public String patchPackageUrl;

    @c_2("sourceVersion") @e_2 public int sourceVersion;

    @c_2("size") @e_2 public long size;

    @c_2("md5") @NotNull @e_2 public String md5;

    public static final class Companion {
        public Companion() {
        }

        public Companion(w_2 marker) {
        }
    }

    public PatchPackageInfo() {
        if (PatchProxy.applyVoid(this, PatchPackageInfo.class, "2")) {
            return;
        }
        // The defaults are -1 for sourceVersion and size and empty strings for the two @NotNull
        // fields, so those fields never start as null.
        this.sourceVersion = -1;
        this.patchPackageUrl = "";
        this.md5 = "";
        this.size = -1L;
    }
}
