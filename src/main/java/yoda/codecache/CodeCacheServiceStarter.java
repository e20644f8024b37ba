/*
 * Success callback of the generate pipeline in YodaCodeCache.generateCodeCache. It forwards the
 * list of missing cache infos to startCodeCacheGenerateService, unless the PatchProxy hook handles
 * the call.
 */
package yoda.codecache;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class CodeCacheServiceStarter<T> implements Consumer {

  public static final CodeCacheServiceStarter INSTANCE = new CodeCacheServiceStarter<>();

  @Override
  public void accept(Object o) {
    List it = (List) o;
    if (!PatchProxy.applyVoidOneRefs(it, this, CodeCacheServiceStarter.class, "1")) {
        YodaCodeCache.INSTANCE.startCodeCacheGenerateService(it);
    }
  }
}
