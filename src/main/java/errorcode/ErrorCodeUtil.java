package errorcode;

import com.velbeno.retrofit.model.KwaiException;

/** The error code of a failed request: the server's code, or -1 when the request never got an answer. */
public final class ErrorCodeUtil {
    public static int getErrorCode(Throwable throwable) {
        if (throwable instanceof KwaiException) {
            return ((KwaiException) throwable).getErrorCode();
        }
        return -1;
    }
}
