package app.loading;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ag.c_2;
import qn3.e_2;
import app.common.util.l0_2;
import app.common.util.w_2;

/**
 * Loading-screen settings for one loading type. Identity is loadingType alone: equals and hashCode
 * ignore every other field. Two entries of one type compare equal even when their text, colors or
 * sizes differ.
 */
public final class LoadingConfigInfo {
    public static final Companion COMPANION = new Companion(null);

    /**
     * "id" is the column name that LoadingConfigDao_Impl binds and reads for loadingType, so the
     * two must change together.
     */
    @c_2("id")
    @e_2
    @NotNull
    public String loadingType;

    @c_2("loadingText")
    @e_2
    @Nullable
    public String loadingText;

    @c_2("loadingTextColor")
    @e_2
    @Nullable
    public String loadingTextColor;

    @c_2("bgColor")
    @e_2
    @Nullable
    public String bgColor;

    @c_2("timeout")
    @e_2
    public long timeout;

    @c_2("width")
    @e_2
    public int width;

    @c_2("height")
    @e_2
    public int height;

    @c_2("offsetTop")
    @e_2
    public int offsetTop;

    @c_2("resMd5")
    @e_2
    @Nullable
    public String resMd5;

    public LoadingConfigInfo(@NotNull String loadingType) {
        l0_2.q(loadingType, "loadingType");
        this.loadingType = loadingType;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        Object result = PatchProxy.applyOneRefs(other, this, LoadingConfigInfo.class, "4");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        if (this != other) {
            if (other instanceof LoadingConfigInfo) {
                LoadingConfigInfo info = (LoadingConfigInfo) other;
                if (l0_2.g(loadingType, info.loadingType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object result = PatchProxy.apply(this, LoadingConfigInfo.class, "3");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        String loadingType = this.loadingType;
        // Returns 0 if loadingType is null instead of throwing.
        return loadingType != null ? loadingType.hashCode() : 0;
    }

    @Override
    @NotNull
    public String toString() {
        Object result = PatchProxy.apply(this, LoadingConfigInfo.class, "2");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return "LoadingConfigInfoDB(loadingType=" + loadingType + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(w_2 marker) {
            this();
        }
    }
}
