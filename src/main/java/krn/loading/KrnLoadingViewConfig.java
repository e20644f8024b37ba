/*
 * Value holder for a loading-view configuration, handed to LoadingViewCreator implementations to
 * build a view. equals, hashCode and toString all cover the same twelve fields in declaration
 * order, so two configs with identical field values compare equal and hash alike.
 */
package krn.loading;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class KrnLoadingViewConfig {
    /**
     * Marked not-null; hashCode calls hashCode on it directly, so it must be set before the config
     * is hashed or put in a hash-based collection.
     */
    @NotNull
    public String loadingType;
    @Nullable
    public String resUrl;
    @Nullable
    public String bgColor;
    /**
     * Like loadingType, this field is dereferenced directly by hashCode.
     */
    @NotNull
    public String animationType;
    public int width;
    public int height;
    public int offsetTop;
    @Nullable
    public String loadingTextKey;
    @Nullable
    public String loadingText;
    public int timeout;
    @Nullable
    public String name;
    @Nullable
    public String localPath;

    @Override
    public boolean equals(@Nullable Object other) {
        // A PatchProxy result other than the sentinel is returned in place of the field
        // comparison.
        Object apply = PatchProxy.applyOneRefs(other, this, KrnLoadingViewConfig.class, "4");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        if (this == other) {
            return true;
        }
        if (!(other instanceof KrnLoadingViewConfig)) {
            return false;
        }
        KrnLoadingViewConfig config = (KrnLoadingViewConfig) other;
        // Intrinsics.areEqual treats two nulls as equal, so optional fields left unset on both
        // sides still match.
        if (!Intrinsics.areEqual(this.loadingType, config.loadingType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resUrl, config.resUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bgColor, config.bgColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.animationType, config.animationType)) {
            return false;
        }
        // Int fields compare by value; a difference in any single field returns false.
        if (this.width != config.width) {
            return false;
        }
        if (this.height != config.height) {
            return false;
        }
        if (this.offsetTop != config.offsetTop) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loadingTextKey, config.loadingTextKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loadingText, config.loadingText)) {
            return false;
        }
        if (this.timeout != config.timeout) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, config.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localPath, config.localPath)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(this, KrnLoadingViewConfig.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // Standard 31-multiplier hash over the fields in declaration order, with each null
        // optional field contributing 0.
        int result = this.loadingType.hashCode();
        int result2 = ((result * 31) + (this.resUrl == null ? 0 : this.resUrl.hashCode())) * 31;
        String bgColor = this.bgColor;
        int result3 = (((((((((((result2 + (bgColor == null ? 0 : bgColor.hashCode())) * 31) + this.animationType.hashCode()) * 31) + this.width) * 31) + this.height) * 31) + this.offsetTop) * 31) + (this.loadingTextKey == null ? 0 : this.loadingTextKey.hashCode())) * 31;
        String loadingText = this.loadingText;
        int result4 = ((result3 + (loadingText == null ? 0 : loadingText.hashCode())) * 31) + this.timeout;
        String name = this.name;
        int result5 = (result4 * 31) + (name == null ? 0 : name.hashCode());
        String localPath = this.localPath;
        // Each field ends up weighted by a power of 31 according to its position: localPath by 1,
        // name by 31, timeout by 961, width by 31^7, with int overflow wrapping around.
        return (result5 * 31) + (localPath != null ? localPath.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, KrnLoadingViewConfig.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // Prints every field in declaration order; null values appear as null.
        return "KrnLoadingViewConfig(loadingType=" + this.loadingType + ", resUrl=" + this.resUrl + ", bgColor=" + this.bgColor + ", animationType=" + this.animationType + ", width=" + this.width + ", height=" + this.height + ", offsetTop=" + this.offsetTop + ", loadingTextKey=" + this.loadingTextKey + ", loadingText=" + this.loadingText + ", timeout=" + this.timeout + ", name=" + this.name + ", localPath=" + this.localPath + ")";
    }
}
