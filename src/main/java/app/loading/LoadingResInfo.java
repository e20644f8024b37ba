package app.loading;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ag.c_2;
import qn3.e_2;
import app.common.util.l0_2;
import app.common.util.w_2;

public final class LoadingResInfo {
    public static final Companion COMPANION = new Companion(null);

    /**
     * Keys differ from field names: resUrl is newResUrl, resType is animationType, status is
     * state.
     */
    @c_2("newResUrl")
    @e_2
    @Nullable
    public String resUrl;

    @c_2("animationType")
    @e_2
    @Nullable
    public String resType;

    @c_2("state")
    @e_2
    @NotNull
    public String status;

    @c_2("md5")
    @e_2
    @NotNull
    public String md5;

    /**
     * status starts as "NONE" until set. getAll overwrites it with the stored state, which can be
     * null.
     */
    public LoadingResInfo(@NotNull String md5) {
        l0_2.q(md5, "md5");
        this.md5 = md5;
        this.status = "NONE";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(w_2 marker) {
            this();
        }
    }
}
