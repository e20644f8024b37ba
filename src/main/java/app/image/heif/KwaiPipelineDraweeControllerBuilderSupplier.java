/*
 * Supplies KwaiPipelineDraweeControllerBuilder instances, so code that asks this supplier for a
 * builder gets that class's caller-context check, resize handling and controller flags. The
 * constructor prepares one controller factory and the shared image pipeline. Each get() creates a
 * new builder over them, carrying the config's performance listener.
 */
package app.image.heif;

import android.content.Context;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.drawee.backends.pipeline.DraweeConfig;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilderSupplier;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerFactory;
import com.facebook.drawee.backends.pipeline.info.ImagePerfDataListener;
import com.facebook.drawee.components.DeferredReleaser;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.fresco.ui.common.ControllerListener2;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Set;

public class KwaiPipelineDraweeControllerBuilderSupplier extends PipelineDraweeControllerBuilderSupplier {
  public Context appContext;
  public ImagePipeline imagePipeline;
  public PipelineDraweeControllerFactory controllerFactory;
  public Set<ControllerListener> subscribers;
  public Set<ControllerListener2> uiSubscribers;
  public ImagePerfDataListener imageListener;

  public KwaiPipelineDraweeControllerBuilderSupplier(Context context) {
    this(context, null);
  }

  public KwaiPipelineDraweeControllerBuilderSupplier(Context context, DraweeConfig config) {
    // The superclass is built with the global ImagePipelineFactory and null listener sets. The
    // same pieces are then prepared again in this class's own fields, which get() uses.
    super(context, ImagePipelineFactory.getInstance(), null, null, config);
    ImagePipelineFactory pipelineFactory = ImagePipelineFactory.getInstance();
    if (PatchProxy.isSupport(KwaiPipelineDraweeControllerBuilderSupplier.class)&& PatchProxy.applyVoid(new Object[]{context, pipelineFactory, null, null, config}, this, KwaiPipelineDraweeControllerBuilderSupplier.class, "1")) {
      return;
    }
    
    appContext = context;
    imagePipeline = pipelineFactory.getImagePipeline();
    // Without a config, or when the config has no factory, a plain PipelineDraweeControllerFactory
    // is used, and it creates ordinary PipelineDraweeController objects. KwaiDraweeController
    // behavior therefore appears only when the config supplies a factory that builds it.
    if (config == null || config.getPipelineDraweeControllerFactory() == null) {
      controllerFactory = new PipelineDraweeControllerFactory();
    } else {
      controllerFactory = config.getPipelineDraweeControllerFactory();
    }
    // Every controller the factory creates receives these values. Custom drawable factories and
    // the debug overlay supplier are null when there is no config.
    controllerFactory.init(
        context.getResources(),
        DeferredReleaser.getInstance(),
        pipelineFactory.getAnimatedDrawableFactory(context),
        UiThreadImmediateExecutorService.getInstance(),
        imagePipeline.getBitmapMemoryCache(),
        config != null ? config.getCustomDrawableFactories() : null,
        config != null ? config.getDebugOverlayEnabledSupplier() : null);
    // The listener sets stay null, so builders from get() start without any controller listeners
    // from this supplier.
    subscribers = null;
    uiSubscribers = null;
    imageListener = config != null ? config.getImagePerfDataListener() : null;
  }

  @Override
  public PipelineDraweeControllerBuilder get() {
    Object result = PatchProxy.apply(this, KwaiPipelineDraweeControllerBuilderSupplier.class, "2");
    if (result != PatchProxyResult.class) {
      return (PipelineDraweeControllerBuilder) result;
    }
    // A new builder is returned on every call, so builders are never shared between callers.
    return new KwaiPipelineDraweeControllerBuilder(
            appContext, controllerFactory, imagePipeline, subscribers, uiSubscribers)
        .setPerfDataListener(imageListener);
  }
}
