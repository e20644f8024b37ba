/*
 * Zip combiner for PreloadManager; it ignores the per-platform results and returns true unless
 * PatchProxy supplies another value.
 */
package app.preload;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.functions.Function;

public final class PreloadResultMapper<T, R> implements Function<Object[], Boolean> {

  public static final PreloadResultMapper INSTANCE = new PreloadResultMapper();

  @Override
  public Boolean apply(Object[] it) {
    Object applyOneRefs = PatchProxy.applyOneRefs(it, this, PreloadResultMapper.class, "1");
    if (applyOneRefs != PatchProxyResult.class) {
      return ((Boolean) applyOneRefs).booleanValue();
    }

    return true;
  }
}
