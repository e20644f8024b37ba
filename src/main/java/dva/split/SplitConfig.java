/*
 * Gson-mapped description of one split entry: its name, download url, md5 and the names it depends
 * on. ConfigLoadTask turns each entry into a PluginConfig. Equality and hashing cover all four
 * fields.
 */
package dva.split;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.JvmField;

public final class SplitConfig {

    @SerializedName("name")
    @JvmField
    @NotNull
    public String name;

    @SerializedName("url")
    @JvmField
    @NotNull
    public String url;

    @SerializedName("md5")
    @JvmField
    @NotNull
    public String md5;

    @SerializedName("depends")
    @NotNull
    public List<String> depends;

    @Override
    public boolean equals(@Nullable Object obj) {
        Object apply = PatchProxy.applyOneRefs(obj, this, SplitConfig.class, "4");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SplitConfig)) {
            return false;
        }
        SplitConfig other = (SplitConfig) obj;
        // Fields are compared with null-safe equality, so two instances that both lack a field
        // still match on it.
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.md5, other.md5)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.depends, other.depends)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(this, SplitConfig.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // A fold with multiplier 31: with field hashes 1, 2, 3 and 4 it gives ((1*31+2)*31+3)*31+4
        // = 31810, and large values wrap as int. Unlike equals, it needs every field to be
        // non-null.
        return (((((this.name.hashCode() * 31) + this.url.hashCode()) * 31) + this.md5.hashCode()) * 31) + this.depends.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, SplitConfig.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "SplitConfig(name=" + this.name + ", url=" + this.url + ", md5=" + this.md5 + ", depends=" + this.depends + ')';
    }
}
