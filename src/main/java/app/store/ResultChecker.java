package app.store;

import app.result.ApiResult;

/** Tells whether an IM request came back with the success code. */
public final class ResultChecker {
    private ResultChecker() {
    }

    public static boolean isSuccess(ApiResult<?> result) {
        return result != null && result.getCode() == 0;
    }

    public static boolean isValid(ApiResult<?> result) {
        return isSuccess(result);
    }
}
