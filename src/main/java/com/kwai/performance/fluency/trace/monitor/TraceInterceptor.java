/*
 * OkHttp interceptor that, while the static isEnable flag is set, wraps each request in a custom
 * trace span named KSOS_URL_ followed by the request URL; otherwise it only forwards the request.
 */
package com.kwai.performance.fluency.trace.monitor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@kotlin.Metadata
public final class TraceInterceptor implements Interceptor {
  /**
   * Static switch read once per request; false makes intercept a plain pass-through with no trace
   * marks.
   */
  public static boolean isEnable;

  @NotNull
  public static final TraceInterceptor INSTANCE = new TraceInterceptor();

  @Override
  @NotNull
  public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
    Response proceed;
    Intrinsics.checkNotNullParameter(chain, "chain");
    new StringBuilder().append("intercept mIsEnable:").append(isEnable).append(" url:").append(chain.request().url());
    if (!isEnable) {
      proceed = chain.proceed(chain.request());
      Intrinsics.checkNotNullExpressionValue(proceed, "{\n      chain.proceed(chain.request())\n    }");
    } else {
      // The span opens before the rest of the chain runs, so it covers all downstream interceptors
      // and the network call.
      TraceMonitor.customMarkBegin(Intrinsics.stringPlus("KSOS_URL_", chain.request().url()));
      try {
        proceed = chain.proceed(chain.request());
      } finally {
        TraceMonitor.customMarkEnd();
      }
      Intrinsics.checkNotNullExpressionValue(proceed, "{\n      val tag = \"KSOS_URL_\" + chain.request().url()\n      TraceMonitor.customMarkBegin(tag)\n      val response = chain.proceed(chain.request())\n      TraceMonitor.customMarkEnd()\n      response\n    }");
    }
    return proceed;
  }
}
