/*
 * Holds five optional report parameter strings as a value object. It supports Kotlin-style
 * default-argument construction, field-by-field equality, a hash and a readable string form. Each
 * public method first asks PatchProxy for a result and computes its own only when
 * PatchProxyResult.class comes back as the sentinel. The fields are public and mutable, so
 * equality and hash change whenever a caller reassigns one.
 */
package app.share.report;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExtReportParams {

    @Nullable
    public String extTransientParams;
    @Nullable
    public String extTokenStoreParams;
    @Nullable
    public String extRecoParams;
    @Nullable
    public String extPainterParams;
    @Nullable
    public String extTokenPainterParams;

    public ExtReportParams() {
        // Mask 31 is 1+2+4+8+16, so all five bits are set and every field starts as an empty
        // string rather than null.
        this(null, null, null, null, null, 31, null);
    }

    // Each bit set in the mask replaces the matching argument with an empty string.
    public ExtReportParams(String extTransientParams, String extTokenStoreParams, String extRecoParams, String extPainterParams, String extTokenPainterParams, int mask, DefaultConstructorMarker marker) {
        if ((mask & 1) != 0) {
            extTransientParams = "";
        }
        if ((mask & 2) != 0) {
            extTokenStoreParams = "";
        }
        if ((mask & 4) != 0) {
            extRecoParams = "";
        }
        if ((mask & 8) != 0) {
            extPainterParams = "";
        }
        if ((mask & 16) != 0) {
            extTokenPainterParams = "";
        }
        // When PatchProxy reports support and applyVoid returns true, no field is assigned and all
        // five stay null, even if the mask turned the arguments into empty strings. Otherwise the
        // possibly defaulted arguments are stored.
        if (!PatchProxy.isSupport(ExtReportParams.class) || !PatchProxy.applyVoid(new Object[]{extTransientParams, extTokenStoreParams, extRecoParams, extPainterParams, extTokenPainterParams}, this, ExtReportParams.class, "1")) {
            this.extTransientParams = extTransientParams;
            this.extTokenStoreParams = extTokenStoreParams;
            this.extRecoParams = extRecoParams;
            this.extPainterParams = extPainterParams;
            this.extTokenPainterParams = extTokenPainterParams;
        }
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // A non-sentinel PatchProxy result is cast to Boolean and returned as the answer without
        // comparing any fields.
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, ExtReportParams.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtReportParams)) {
            return false;
        }
        ExtReportParams extReportParams = (ExtReportParams) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so null in one
        // object and an empty string in the same field of the other make them unequal.
        return Intrinsics.areEqual((Object) this.extTransientParams, (Object) extReportParams.extTransientParams) && Intrinsics.areEqual((Object) this.extTokenStoreParams, (Object) extReportParams.extTokenStoreParams) && Intrinsics.areEqual((Object) this.extRecoParams, (Object) extReportParams.extRecoParams) && Intrinsics.areEqual((Object) this.extPainterParams, (Object) extReportParams.extPainterParams) && Intrinsics.areEqual((Object) this.extTokenPainterParams, (Object) extReportParams.extTokenPainterParams);
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(this, ExtReportParams.class, "4");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        String str = this.extTransientParams;
        int i = 0;
        // Accumulates with the multiplier 31 in field order, and a null field contributes 0. Since
        // the hash of an empty string is also 0, an all-null instance and the all-empty default
        // both hash to 0 while not being equal.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.extTokenStoreParams;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.extRecoParams;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.extPainterParams;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.extTokenPainterParams;
        if (str5 != null) {
            i = str5.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, ExtReportParams.class, "3");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // Null fields print as the text null, so they cannot be told apart from the literal string
        // "null" in this output.
        return "ExtReportParams(extTransientParams=" + this.extTransientParams + ", extTokenStoreParams=" + this.extTokenStoreParams + ", extRecoParams=" + this.extRecoParams + ", extPainterParams=" + this.extPainterParams + ", extTokenPainterParams=" + this.extTokenPainterParams + ")";
    }
}
