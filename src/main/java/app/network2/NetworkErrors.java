/*
 * Helpers that pull diagnostic data out of network failures: a printable message, the request
 * involved, its URL, and a numeric error code. KwaiException, retrofit2's HttpException,
 * RetrofitException and ServerException are recognised, and any other throwable falls back to
 * generic Throwable text, a null request, an empty URL or code 0. Each method except isServerError
 * first lets PatchProxy supply a result.
 */
package app.network2;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.exception.ServerException;
import com.velbeno.retrofit.model.KwaiException;
import com.velbeno.retrofit.model.RetrofitException;

import throwables.ThrowableUtils;

import java.util.regex.Pattern;

import okhttp3.Request;

import retrofit2.HttpException;

import util.text2.StringUtils;

public class NetworkErrors {

  /**
   * Matching is case-insensitive. The surrounding .* let a full match succeed when any of these
   * socket error names, such as ECONNREFUSED, appears in a single-line message.
   */
  public static final Pattern NETWORK_ERROR_PATTERN = Pattern.compile(".*(ECONN(RESET|REFUSED|ABORTED)|ETIMEDOUT|ENETUNREACH|EHOSTUNREACH).*", Pattern.CASE_INSENSITIVE);


  public static boolean isServerError(Throwable throwable) {
    return (throwable instanceof ServerException) || (throwable instanceof KwaiException);
  }

  public static String getErrorMessage(@NonNull Throwable throwable) {
    Object patchedResult = PatchProxy.applyOneRefs(throwable, (Object) null, NetworkErrors.class, "1");
    if (patchedResult != PatchProxyResult.class) {
      return (String) patchedResult;
    }
    if (throwable instanceof KwaiException) {
      KwaiException typedThrowable = (KwaiException)throwable;
      // Example: a null message, mErrorCode 13 and mErrorMessage "bad" give ";code=13;msg=bad".
      return StringUtils.nullToEmpty(typedThrowable.getMessage()) + ";code=" + typedThrowable.mErrorCode + ";msg=" + typedThrowable.mErrorMessage;
    } else {
      String message = throwable.toString();
      // getMessage is used only when toString gives an empty result, and the chosen text is
      // escaped before it is returned.
      if (StringUtils.isEmpty(message)) {
        message = throwable.getMessage();
      }
      return StringUtils.escape(message);
    }
  }

  @NonNull
  public static String getRequestUrl(Throwable throwable) {
    Object patchedResult = PatchProxy.applyOneRefs(throwable, (Object) null, NetworkErrors.class, "6");
    if (patchedResult != PatchProxyResult.class) {
      return (String) patchedResult;
    } else {
      Request request = getRequest(throwable);
      // Returns an empty string rather than null when no request or URL is found.
      return request != null && request.url() != null ? request.url().toString() : "";
    }
  }

  public static Request getRequest(Throwable throwable) {
    Request request = null;
    Object patchedResult = PatchProxy.applyOneRefs(throwable, (Object) null, NetworkErrors.class, "5");
    if (patchedResult != PatchProxyResult.class) {
      return (Request) patchedResult;
    }
    // Checks run in order and later matches win. A KwaiException returned by
    // ThrowableUtils.findCause gives its raw response's request, a direct HttpException returns
    // its raw request at once, and a direct RetrofitException replaces any earlier result with its
    // mRequest, even when that is null.
    KwaiException kwaiException = (KwaiException) ThrowableUtils.findCause(throwable, KwaiException.class);
    if (kwaiException != null && kwaiException.mResponse.raw() != null) {
      request = kwaiException.mResponse.raw().request();
    }
    if (throwable instanceof HttpException) {
      HttpException httpException = (HttpException) throwable;
      if (httpException.response().raw() != null) {
        return httpException.response().raw().request();
      }
    }
    if (throwable instanceof RetrofitException) {
      request = ((RetrofitException)throwable).mRequest;
    }
    return request;
  }

  public static int getErrorCode2(Throwable throwable) {
    Object patchedResult = PatchProxy.applyOneRefs(throwable, (Object) null, NetworkErrors.class, "2");
    if (patchedResult != PatchProxyResult.class) {
      return ((Number)patchedResult).intValue();
    }
    // KwaiException is taken before the isServerError test, so that later branch only handles
    // ServerException. HttpException yields the HTTP status, and any other throwable gives 0.
    if (throwable instanceof KwaiException) {
      return ((KwaiException) throwable).mErrorCode;
    }
    if (throwable instanceof HttpException) {
      return ((HttpException) throwable).code();
    }
    if (isServerError(throwable)) {
      ServerException serverException = toServerException(throwable);
      return serverException.errorCode;
    }
    return 0;
  }

  public static ServerException toServerException(Throwable throwable) {
    Object patchedResult = PatchProxy.applyOneRefs(throwable, (Object) null, NetworkErrors.class, "4");
    if (patchedResult != PatchProxyResult.class) {
      return (ServerException) patchedResult;
    }
    // Precondition: the throwable is a KwaiException or a ServerException, as isServerError
    // checks, since anything else fails the cast below. For a KwaiException the sub code becomes
    // 0.
    if (throwable instanceof KwaiException) {
      return new ServerException(((KwaiException) throwable).getErrorCode(), 0, throwable.getMessage());
    }
    // A new ServerException is built from the fields rather than returning the same instance.
    return new ServerException(((ServerException) throwable).errorCode, ((ServerException) throwable).subCode, ((ServerException) throwable).errorMessage);
  }
}
