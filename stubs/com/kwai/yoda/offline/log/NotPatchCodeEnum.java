// Stand-in for the Yoda web-container SDK's incremental-update outcome codes: why a package was or was not patched.
package com.kwai.yoda.offline.log;

public enum NotPatchCodeEnum {
    IS_PATCH("patched"),
    NOT_PATCH("package type does not take a patch"),
    NO_DIFF("no diff info"),
    NO_ZIP("old zip missing"),
    NO_PATCH_ZIP("patch file missing"),
    KDIFF_FAIL("kdiff apply failed"),
    RESULT_MD5_FAIL("patched result md5 mismatch"),
    V2_NO_PKG("v2 patch without installed package"),
    V2_PATCH_FAIL("v2 patch failed");

    private final String errMsg;

    NotPatchCodeEnum(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
