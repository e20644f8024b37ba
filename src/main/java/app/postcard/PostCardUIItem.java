/*
 * Value object describing one post card for the UI. It holds id, cover URL, draft cover path,
 * name, material content, material type and source codes, a scheme, button text and friend icon
 * strings. equals, hashCode and toString all cover the same ten fields in the same order, so equal
 * items always hash alike. Each of the three first lets PatchProxy supply the result.
 */
package app.postcard;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class PostCardUIItem {
    @Nullable
    public String id;
    @Nullable
    public String coverUrl;
    @Nullable
    public String draftCoverPath;
    @Nullable
    public String name;
    @Nullable
    public String materialContent;
    public int materialType;
    public int materialSource;
    @Nullable
    public String scheme;
    /**
     * Declared non-null but not initialized here. It must be assigned before hashCode runs,
     * because hashCode dereferences it without a null check.
     */
    @NotNull
    public String buttonContent;
    @Nullable
    public List<String> friendIcons;

    /**
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so friendIcons
     * compare as lists, element by element in order.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        Object applyResult = PatchProxy.applyOneRefs(other, this, PostCardUIItem.class, "4");
        if (applyResult != PatchProxyResult.class) {
            return ((Boolean) applyResult).booleanValue();
        }
        if (this == other) {
            return true;
        }
        // The class is final, so instanceof admits only PostCardUIItem itself and equality stays
        // symmetric.
        if (!(other instanceof PostCardUIItem)) {
            return false;
        }
        PostCardUIItem that = (PostCardUIItem) other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverUrl, that.coverUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.draftCoverPath, that.draftCoverPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.materialContent, that.materialContent)) {
            return false;
        }
        if (this.materialType != that.materialType) {
            return false;
        }
        if (this.materialSource != that.materialSource) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scheme, that.scheme)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonContent, that.buttonContent)) {
            return false;
        }
        return Intrinsics.areEqual(this.friendIcons, that.friendIcons);
    }
    /**
     * Uses the 31-multiplier scheme with int overflow wrapping, and null fields count as 0.
     * Example: all strings except buttonContent null, materialType 2, materialSource 1,
     * buttonContent hash b. The running value is 0 through materialContent, then 2, then 63, then
     * 1953 after scheme, then 60543+b, and finally 31*(60543+b) after friendIcons.
     */
    @Override
    public int hashCode() {
        Object applyResult = PatchProxy.apply(this, PostCardUIItem.class, "3");
        if (applyResult != PatchProxyResult.class) {
            return ((Number) applyResult).intValue();
        }
        int result = this.id == null ? 0 : this.id.hashCode();
        result = 31 * result + (this.coverUrl == null ? 0 : this.coverUrl.hashCode());
        result = 31 * result + (this.draftCoverPath == null ? 0 : this.draftCoverPath.hashCode());
        result = 31 * result + (this.name == null ? 0 : this.name.hashCode());
        result = 31 * result + (this.materialContent == null ? 0 : this.materialContent.hashCode());
        result = 31 * result + this.materialType;
        result = 31 * result + this.materialSource;
        result = 31 * result + (this.scheme == null ? 0 : this.scheme.hashCode());
        result = 31 * result + this.buttonContent.hashCode();
        result = 31 * result + (this.friendIcons != null ? this.friendIcons.hashCode() : 0);
        return result;
    }
    /**
     * Produces data-class style text such as PostCardUIItem(id=null, coverUrl=..., friendIcons=[a,
     * b]), with null fields printed as null.
     */
    @Override
    @NotNull
    public String toString() {
        Object applyResult = PatchProxy.apply(this, PostCardUIItem.class, "2");
        if (applyResult != PatchProxyResult.class) {
            return (String) applyResult;
        }
        return "PostCardUIItem(id=" + this.id + ", coverUrl=" + this.coverUrl + ", draftCoverPath=" + this.draftCoverPath + ", name=" + this.name + ", materialContent=" + this.materialContent + ", materialType=" + this.materialType + ", materialSource=" + this.materialSource + ", scheme=" + this.scheme + ", buttonContent=" + this.buttonContent + ", friendIcons=" + this.friendIcons + ")";
    }
}
