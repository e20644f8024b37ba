/*
 * Controller builder that adds a caller-context check, optional resizing of URI requests and a
 * hand-off of builder state to KwaiDraweeController. Both setUri forms end by calling u with
 * either null, the string form's request or a request built from the URI. setUri(String) sends
 * non-empty strings through setUri(Uri), so they get the same resize handling. obtainController
 * copies flags onto the controller, and KwaiDraweeController.isIncreasingQuality and isFromBuilder
 * read them.
 */
package app.image.heif;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerFactory;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.fresco.ui.common.ControllerListener2;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ImageConfig;

import java.util.Set;

import app.image.request.KimgRewriteRules;

public class KwaiPipelineDraweeControllerBuilder extends PipelineDraweeControllerBuilder {
  public int resizeWidth;
  public int resizeHeight;

  public KwaiPipelineDraweeControllerBuilder(
      Context context,
      PipelineDraweeControllerFactory controllerFactory,
      ImagePipeline pipeline,
      Set<ControllerListener> boundTo,
      Set<ControllerListener2> unboundTo) {
    super(context, controllerFactory, pipeline, boundTo, unboundTo);
    if (PatchProxy.isSupport(KwaiPipelineDraweeControllerBuilder.class) && PatchProxy.applyVoid(new Object[]{context, controllerFactory, pipeline, boundTo, unboundTo}, this, KwaiPipelineDraweeControllerBuilder.class, "1")) {
      return;
    }
    

    // Both sizes start at -1 and are passed unchanged to x and w whenever resizing applies.
    resizeWidth = -1;
    resizeHeight = -1;
  }

  @Override
  public PipelineDraweeController obtainController() {
    Object result = PatchProxy.apply(this, KwaiPipelineDraweeControllerBuilder.class, "2");
    if (result != PatchProxyResult.class) {
      return (PipelineDraweeController) result;
    }
    PipelineDraweeController built = super.obtainController();
    // Only a KwaiDraweeController gets the flags; any other controller type is returned untouched.
    // A non-null i makes hasImageRequest true, which turns off that controller's
    // increasing-quality mode.
    if (built instanceof KwaiDraweeController) {
      KwaiDraweeController controller = (KwaiDraweeController) built;
      controller.hasImageRequest = i != null;
      controller.fromBuilder = n;
    }

    return built;
  }

  @NonNull
  @Override
  public KwaiPipelineDraweeControllerBuilder setCallerContext(@NonNull Object callerContext) {
    Object result = PatchProxy.applyOneRefs(callerContext, this, KwaiPipelineDraweeControllerBuilder.class, "3");
    if (result != PatchProxyResult.class) {
      return (KwaiPipelineDraweeControllerBuilder) result;
    }
    // With the check enabled, passing any Context, such as an Activity or the Application, throws
    // instead of being stored. Other objects, and any object when the check is disabled, go to the
    // superclass.
    if (ImageConfig.isCallerContextCheckEnabled() && callerContext instanceof Context) {
      throw new RuntimeException("KwaiPipelineDraweeControllerBuilder: disallowed callerContext type.");
    }
    super.setCallerContext(callerContext);
    return this;
  }

  @Override
  public PipelineDraweeControllerBuilder setUri(Uri uri) {
    Object result = PatchProxy.applyOneRefs(uri, this, KwaiPipelineDraweeControllerBuilder.class, "4");
    if (result != PatchProxyResult.class) {
      return (PipelineDraweeControllerBuilder) result;
    }
    // A null URI stores a null request instead of building one.
    if (uri == null) {
      u(null);
      return this;
    }

    ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri);
    builder.J(aa.e_2.b());

    // The resize values are applied only when KimgRewriteRules allows autoresize and builder.k()
    // is true; otherwise the request is built without them.
    if (KimgRewriteRules.isAutoresizeEnabled() && builder.k()) {
      builder.x(resizeWidth);
      builder.w(resizeHeight);
    }

    u(builder.build());
    return this;
  }

  @Override
  public PipelineDraweeControllerBuilder setUri(String uriString) {
    Object result = PatchProxy.applyOneRefs(uriString, this, KwaiPipelineDraweeControllerBuilder.class, "5");
    if (result != PatchProxyResult.class) {
      return (PipelineDraweeControllerBuilder) result;
    }
    // Null and empty strings skip parsing and go straight to u with ImageRequest.fromUri's result.
    // Any other string is parsed and handled by setUri(Uri).
    if (uriString == null || uriString.isEmpty()) {
      u(ImageRequest.fromUri(uriString));
      return this;
    }

    Uri uri = Uri.parse(uriString);
    return setUri(uri);
  }
}
