/*
 * Callback for one cache query result: the hit type, the data, the query cost and the response
 * infos; any of these except the cost may be null.
 */
package yoda.cache;

import com.kuaishou.webkit.extension.KsWebViewResponseInfo;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface CacheResultCallback {

  void onResult(@Nullable String hitCacheType,@Nullable String data, int queryCost, @Nullable List<KsWebViewResponseInfo> addScene);

}
