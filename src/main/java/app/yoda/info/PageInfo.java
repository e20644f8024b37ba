/*
 * Mutable holder for page metadata: label, value, key and extra strings plus an optional header
 * map. The constructor sets every string field to "", so only headers starts out null.
 */
package app.yoda.info;

import com.kwai.robust.PatchProxy;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmField;

public final class PageInfo {

    @JvmField
    @NotNull
    public String label;

    @JvmField
    @NotNull
    public String value;

    @JvmField
    @NotNull
    public String key;

    @NotNull
    @JvmField
    public String extra;

    @Nullable
    @JvmField
    public Map<String, String> headers;

    public PageInfo() {
        // When PatchProxy handles construction, the string fields are left unassigned.
        if (PatchProxy.applyVoid(this, PageInfo.class, "1")) {
            return;
        }
        label = "";
        value = "";
        key = "";
        extra = "";
    }
}
