// Stand-in for the KXB bundle update SDK's error codes.
package com.kwai.kxb.update.log;

public enum KxbExceptionCode {
    UNKNOWN,
    INVALID_PARAM_ERROR,
    UPDATE_API_ERROR,
    RESPONSE_ERROR,
    DOWNLOAD_ERROR,
    UNZIP_ERROR,
    PATCH_ERROR,
    MIN_BUNDLE_VERSION_CHECK_ERROR,
    FORBIDDEN_ENTER_PAGE_REQUEST_ERROR,
    DUMMY_FALLBACK_LOCAL_BUNDLE_ERROR
}
