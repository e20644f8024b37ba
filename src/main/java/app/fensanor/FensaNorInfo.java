package app.fensanor;

import com.kwai.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ag.c_2;
import qn3.e_2;

public final class FensaNorInfo extends FensaNorConfig {
    /**
     * patch, noDiffCode and offlineBizConfig are nullable and stay null when they are not set.
     */
    @Nullable
    @c_2("diff")
    @e_2
    public DiffPackageInfo patch;
    @c_2("packageUrl")
    @e_2
    @NotNull
    public String packageUrl;
    @c_2("isCommon")
    @e_2
    public boolean isCommon;
    @c_2("preFetchList")
    @e_2
    @NotNull
    public List<Object> prefetchInfoList;
    @c_2("throttled")
    @e_2
    public boolean isThrottled;
    @c_2("isImportant")
    @e_2
    public boolean isImportant;
    @c_2("noDiffCode")
    @e_2
    @Nullable
    public String noDiffCode;
    @c_2("bizConfig")
    @e_2
    @Nullable
    public BizConfig offlineBizConfig;
    @c_2("updateMode")
    @e_2
    public int updateMode;

    public FensaNorInfo() {
        if (PatchProxy.applyVoid(this, FensaNorInfo.class, "1")) {
            return;
        }
        // updateMode defaults to 1, not 0. packageUrl and prefetchInfoList start non-null, and the
        // boolean flags start false.
        this.packageUrl = "";
        this.prefetchInfoList = new ArrayList<>();
        this.updateMode = 1;
    }
}
