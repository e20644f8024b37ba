package route.model;

import ag.c_2;

/**
 * Subclasses supply getData; mCode stays 0 when the payload carries no result.
 */
public abstract class BaseResponse<T> {

    @c_2("errorMessage")
    public String mErrorMsg;

    @c_2("result")
    public int mCode;

    public int getCode() {
        return mCode;
    }

    public abstract T getData();
}
