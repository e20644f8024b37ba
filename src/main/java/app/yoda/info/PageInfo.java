package app.yoda.info;

import com.kwai.robust.PatchProxy;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import qn3.e_2;

public final class PageInfo {

    @e_2
    @NotNull
    public String label;

    @e_2
    @NotNull
    public String value;

    @e_2
    @NotNull
    public String key;

    @NotNull
    @e_2
    public String extra;

    @Nullable
    @e_2
    public Map<String, String> headers;

    public PageInfo() {
        if (PatchProxy.applyVoid(this, PageInfo.class, "1")) {
            return;
        }
        label = "";
        value = "";
        key = "";
        extra = "";
    }
}
