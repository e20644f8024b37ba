/*
 * Fresco controller factory that creates KwaiDraweeController instances, giving each one the
 * requestCount fixed when the factory was built. The no-argument form uses 0, which keeps
 * isIncreasingQuality false, so those controllers load through the superclass's data source.
 */
package app.image.heif;

import android.content.res.Resources;

import com.facebook.common.internal.ImmutableList;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerFactory;
import com.facebook.drawee.components.DeferredReleaser;
import com.facebook.imagepipeline.cache.MemoryCache;
import com.facebook.imagepipeline.drawable.DrawableFactory;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.Executor;

public final class KwaiDraweeControllerFactory extends PipelineDraweeControllerFactory {
  public int requestCount;

  public KwaiDraweeControllerFactory(int requestCount) {
    super();
    
    // When PatchProxy handles construction, requestCount keeps its default of 0.
    if (PatchProxy.applyVoidInt(KwaiDraweeControllerFactory.class, "1", this, requestCount)) {
      return;
    }
    
    this.requestCount = requestCount;
  }

  public KwaiDraweeControllerFactory() {
    this(0);
  }

  @Override
  public PipelineDraweeController internalCreateController(
      Resources resources,
      DeferredReleaser drawableFactory,
      DrawableFactory supplier,
      Executor uiExecutors,
      MemoryCache poolFactory,
      ImmutableList pools) {
    // A patched result is cast to KwaiDraweeController before it is returned.
    if (PatchProxy.isSupport(KwaiDraweeControllerFactory.class)) {
      Object result = PatchProxy.apply(new Object[]{resources, drawableFactory, supplier, uiExecutors, poolFactory, pools}, this, KwaiDraweeControllerFactory.class, "2");
      if (result != PatchProxyResult.class) {
        return (KwaiDraweeController) result;
      }
    }
    // Every controller from this factory gets the same requestCount; there is no per-controller
    // value.
    return new KwaiDraweeController(resources, drawableFactory, supplier, uiExecutors, poolFactory, pools, requestCount);
  }
}
