/*
 * Extends Fresco's pipeline controller so that one image load can be attempted several times
 * before it fails. When performance monitoring is initialized, the controller reads the builder's
 * requests and builds a supplier that tries copies of the request in turn through
 * FirstAvailableDataSourceSupplier. That supplier can be preceded by memory-cache-only lookups and
 * can be combined with a low-resolution request through IncreasingQualityDataSourceSupplier.
 * getDataSource uses the supplier only when isIncreasingQuality holds, which depends on the
 * factory's requestCount and on the hasImageRequest flag set by
 * KwaiPipelineDraweeControllerBuilder; otherwise, and before the supplier exists, the superclass's
 * data source is used. Nearly every method first offers its arguments to PatchProxy and returns
 * the patched result when one is supplied.
 */
package app.image.heif;

import android.content.res.Resources;

import com.facebook.cache.common.CacheKey;
import com.facebook.common.internal.ImmutableList;
import com.facebook.common.internal.Objects;
import com.facebook.common.internal.Supplier;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.FirstAvailableDataSourceSupplier;
import com.facebook.datasource.IncreasingQualityDataSourceSupplier;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.backends.pipeline.info.ImageOriginListener;
import com.facebook.drawee.backends.pipeline.info.ImagePerfDataListener;
import com.facebook.drawee.components.DeferredReleaser;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.debug.DebugControllerOverlayDrawable;
import com.facebook.imagepipeline.cache.MemoryCache;
import com.facebook.imagepipeline.drawable.DrawableFactory;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.image.callercontext.CallerContextUtils;

import config.ImageConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KwaiDraweeController extends PipelineDraweeController {

  @NotNull
  public static final Companion companion = new Companion(null);

  /**
   * Stands in for a null caller context passed to initialize().
   */
  public static final CallerContextUtils dummyCallerContext;

  static {
    CallerContextUtils.CallerContextBuilder builder =
        CallerContextUtils.newBuilder();
    builder.setName("dummyCallerCtx");
    dummyCallerContext = builder.build();
  }

  /**
   * Wanted attempt count, set by the factory. Values outside 1 through
   * ImageConfig.getMaxRequestCount() keep getDataSource on the superclass's data source.
   */
  public int requestCount;
  /**
   * Set in KwaiPipelineDraweeControllerBuilder.obtainController; while it is true,
   * isIncreasingQuality is false.
   */
  public boolean hasImageRequest;
  /**
   * Copied from the builder in obtainController and read back only through isFromBuilder.
   */
  public boolean fromBuilder;
  /**
   * These three request fields are captured from the builder in initializePerformanceMonitoring
   * and feed the supplier built there.
   */
  @Nullable
  public ImageRequest imageRequest;
  @Nullable
  public ImageRequest[] imageRequests;
  @Nullable
  public ImageRequest lowResRequest;
  /**
   * Supplier built by initializePerformanceMonitoring. It is null until then, and getDataSource
   * falls back to the superclass while it is null.
   */
  @Nullable
  public Supplier<DataSource<CloseableReference<CloseableImage>>> dataSourceSupplier;
  @Nullable public ImmutableList<DrawableFactory> imageOriginListener;

  public KwaiDraweeController(
      @Nullable Resources resources,
      @Nullable DeferredReleaser drawableFactories,
      @Nullable DrawableFactory originListener,
      @Nullable Executor executor,
      @Nullable MemoryCache<CacheKey, CloseableImage> memCache,
      @Nullable ImmutableList<DrawableFactory> requestListener,
      int requestCount) {
    super(resources, drawableFactories, originListener, executor, memCache, requestListener);
    // Java requires super first, so the PatchProxy check runs after the superclass is set up. When
    // PatchProxy handles the call, requestCount stays 0 and the custom supplier is never used.
    if (PatchProxy.isSupport(KwaiDraweeController.class) && PatchProxy.applyVoid(new Object[]{resources, drawableFactories, originListener, executor, memCache, requestListener, Integer.valueOf(requestCount)}, this, KwaiDraweeController.class, "1")) {
      return;
    }
    
    this.requestCount = requestCount;
  }

  @Override
  public void initialize(
      @Nullable Supplier<DataSource<CloseableReference<CloseableImage>>> dataSourceSupplier,
      @Nullable String cacheKey,
      @Nullable CacheKey cacheKey1Base,
      @Nullable Object callerContext,
      @Nullable ImmutableList<DrawableFactory> requestListener,
      @Nullable ImageOriginListener extraData) {
    if (PatchProxy.isSupport(KwaiDraweeController.class) && PatchProxy.applyVoid(new Object[]{dataSourceSupplier, cacheKey, cacheKey1Base, callerContext, requestListener, extraData}, this, KwaiDraweeController.class, "2")) {
      return;
    }
    
    imageOriginListener = requestListener;
    // A null caller context is replaced by the named placeholder, so the getCallerContext value
    // that createDataSourceSupplier later captures is that placeholder instead of null.
    Object safeCallerContext = callerContext == null ? dummyCallerContext : callerContext;

    super.initialize(
        dataSourceSupplier,
        cacheKey,
        cacheKey1Base,
        safeCallerContext,
        requestListener,
        extraData);
  }

  @Override
  public void initializePerformanceMonitoring(
      @Nullable ImagePerfDataListener controllerListener2,
      @Nullable AbstractDraweeControllerBuilder<PipelineDraweeControllerBuilder, ImageRequest, CloseableReference<CloseableImage>, ImageInfo> builder,
      @Nullable Supplier<Boolean> visibilityChecker) {
    if (PatchProxy.applyVoidThreeRefs(controllerListener2, builder, visibilityChecker, this, KwaiDraweeController.class, "4")) {
      return;
    }
    
    super.initializePerformanceMonitoring(controllerListener2, builder, visibilityChecker);
    // The builder's main, first-available and low-resolution requests are kept in fields for the
    // supplier logic below.
    imageRequest = builder.getImageRequest();
    imageRequests = builder.getFirstAvailableImageRequests();
    lowResRequest = builder.getLowResImageRequest();

    String key = getId();
    Intrinsics.checkNotNullExpressionValue(key, "id");

    Supplier<DataSource<CloseableReference<CloseableImage>>> supplier;
    Object result = PatchProxy.applyOneRefs(key, this, KwaiDraweeController.class, "8");
    if (result != PatchProxyResult.class) {
      supplier = (Supplier<DataSource<CloseableReference<CloseableImage>>>) result;
    } else {
      int count = this.requestCount;
      // The number of sources is one more than the configured count, and an out-of-range count is
      // replaced by the maximum. Example with a maximum of 3: count 2 gives 3 sources, while count
      // 0 or 5 gives 4.
      int reqCount = (count > 0 && count <= ImageConfig.getMaxRequestCount() ? count : ImageConfig.getMaxRequestCount()) + 1;

      ImageRequest req = imageRequest;
      ImageRequest[] reqs = imageRequests;
      // A single request takes priority over a first-available array. It is copied into every
      // slot, so a failed fetch falls through to the next identical fetch.
      if (req != null) {
        ImageRequest[] sources = new ImageRequest[reqCount];
        for (int i = 0; i < reqCount; i++) {
          sources[i] = req;
        }
        supplier = createMultiDataSource(key, sources, false);
      } else if (reqs != null) {
        ImageRequest[] sources = new ImageRequest[reqCount];
        for (int i = 0; i < reqCount; i++) {
          // The array is cycled to fill the slots, so two requests and 3 slots give r0, r1, r0.
          // keepExtra is true here, so memory-cache-only lookups for every slot come before any
          // fetch.
          sources[i] = reqs[i % reqs.length];
        }
        supplier = createMultiDataSource(key, sources, true);
      } else {
        supplier = null;
      }

      ImageRequest lowRes = lowResRequest;
      // With a low-resolution request, the multi-attempt supplier is listed first as the
      // higher-quality source, and a single full fetch of the low-resolution request is listed
      // second.
      if (supplier != null && lowRes != null) {
        supplier = IncreasingQualityDataSourceSupplier.create(
            CollectionsKt.listOf(supplier, fetchDataSource(key, lowRes)), false);
        Intrinsics.checkNotNullExpressionValue(supplier, "{\n      IncreasingQualit\u2026      false\n      )\n    }");
      } else if (supplier == null) {
        Object fallback = PatchProxy.apply(this, KwaiDraweeController.class, "6");
        if (fallback != PatchProxyResult.class) {
          supplier = (Supplier<DataSource<CloseableReference<CloseableImage>>>) fallback;
        } else if (isIncreasingQuality()) {
          supplier = dataSourceSupplier;
          if (supplier == null) {
            supplier = super.getDataSourceSupplier();
          }
          Intrinsics.checkNotNullExpressionValue(supplier, "{\n      mDataSourceSuppl\u2026ataSourceSupplier()\n    }");
        } else {
          supplier = super.getDataSourceSupplier();
          Intrinsics.checkNotNullExpressionValue(supplier, "{\n      super.getDataSourceSupplier()\n    }");
        }
      }
    }

    // The supplier is stored even when it came from the superclass; getDataSource reads it only in
    // increasing-quality mode.
    dataSourceSupplier = supplier;
  }

  @Override
  public void updateDebugOverlay(
      @Nullable CloseableImage imageReference,
      @Nullable DebugControllerOverlayDrawable imageInfo) {
    if (PatchProxy.applyVoidTwoRefs(imageReference, imageInfo, this, KwaiDraweeController.class, "5")) {
      return;
    }
    
    super.updateDebugOverlay(imageReference, imageInfo);
    // The format label comes from the image's "image_format" extra. It is null when there is no
    // image, no extras map or no such key.
    Object temp = null;
    if (imageReference != null) {
      Map<String, Object> extras = imageReference.getExtras();
      if (extras != null) {
        temp = extras.get("image_format");
      }
    }

    imageInfo.setImageFormat((String) temp);
  }

  /**
   * Builds a supplier that allows every cache level up to a full fetch for req. When called from
   * initializePerformanceMonitoring, cacheKey is the controller id.
   */
  public final Supplier<DataSource<CloseableReference<CloseableImage>>> fetchDataSource(
      String cacheKey, ImageRequest req) {
    Object result = PatchProxy.applyTwoRefs(cacheKey, req, this, KwaiDraweeController.class, "10");
    if (result != PatchProxyResult.class) {
      return (Supplier<DataSource<CloseableReference<CloseableImage>>>) result;
    }
    return createDataSourceSupplier(cacheKey, req, AbstractDraweeControllerBuilder.CacheLevel.FULL_FETCH);
  }

  /**
   * The caller context is read once, when the supplier is created, so later get() calls keep that
   * value. Each unpatched get() starts a new fetchDecodedImage with the cache level converted to a
   * request level, the controller's request listener and cachekey as the id.
   */
  public final Supplier<DataSource<CloseableReference<CloseableImage>>> createDataSourceSupplier(
      final String cachekey,
      final ImageRequest req,
      final AbstractDraweeControllerBuilder.CacheLevel level) {
    Object result = PatchProxy.applyThreeRefs(cachekey, req, level, this, KwaiDraweeController.class, "11");
    if (result != PatchProxyResult.class) {
      return (Supplier<DataSource<CloseableReference<CloseableImage>>>) result;
    }
    final Object callerContext = getCallerContext();

    return new Supplier<DataSource<CloseableReference<CloseableImage>>>() {
      @Override
      public DataSource<CloseableReference<CloseableImage>> get() {
        // The supplier offers the call to PatchProxy first, then the controller does through key
        // "12", and only then does it fall back to the pipeline.
        Object result = PatchProxy.apply(this, getClass(), "1");
        DataSource<CloseableReference<CloseableImage>> it;
        if (result != PatchProxyResult.class) {
          it = (DataSource<CloseableReference<CloseableImage>>) result;
        } else {
          KwaiDraweeController controller = KwaiDraweeController.this;
          Object patched = PatchProxy.applyFourRefs(cachekey, req, callerContext, level, controller, KwaiDraweeController.class, "12");
          if (patched != PatchProxyResult.class) {
            it = (DataSource<CloseableReference<CloseableImage>>) patched;
          } else {
            it = Fresco.getImagePipelineFactory().getImagePipeline()
                .fetchDecodedImage(req, callerContext, PipelineDraweeControllerBuilder.convertCacheLevelToRequestLevel(level), controller.getRequestListener(), cachekey);
            Intrinsics.checkNotNullExpressionValue(it, "getImagePipelineFactory(\u2026\n      controllerId\n    )");
          }
        }
        return it;
      }

      @Override
      @NotNull
      public String toString() {
        Object result = PatchProxy.apply(this, getClass(), "2");
        if (result != PatchProxyResult.class) {
          return (String) result;
        }
        Objects.ToStringHelper helper = Objects.toStringHelper(this);
        helper.add("request", req.toString());
        String it = helper.toString();
        Intrinsics.checkNotNullExpressionValue(it, "toStringHelper(this).add\u2026st.toString()).toString()");
        return it;
      }
    };
  }

  /**
   * Orders the suppliers as memory-cache-only lookups for every request (only when keepExtra is
   * true), followed by one full fetch per request. FirstAvailableDataSourceSupplier moves down
   * this list when the current source yields no result. Example with two requests and keepExtra
   * true: cache r0, cache r1, fetch r0, fetch r1.
   */
  public final Supplier<DataSource<CloseableReference<CloseableImage>>> createMultiDataSource(
      String cacheKey,
      ImageRequest[] requests,
      boolean keepExtra) {
    Object result = PatchProxy.applyObjectObjectBoolean(KwaiDraweeController.class, "9", this, cacheKey, requests, keepExtra);
    if (result != PatchProxyResult.class) {
      return (Supplier<DataSource<CloseableReference<CloseableImage>>>) result;
    }
    
    List preCache;
    if (keepExtra) {
      Iterable<ImageRequest> sourceList = ArraysKt.asIterable(requests);
      ArrayList destList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sourceList, 10));
      for (ImageRequest it : sourceList) {
        destList.add(createDataSourceSupplier(cacheKey, it, AbstractDraweeControllerBuilder.CacheLevel.BITMAP_MEMORY_CACHE));
      }

      preCache = destList;
    } else {
      preCache = CollectionsKt.emptyList();
    }

    ArrayList fetchList = new ArrayList(requests.length);
    for (ImageRequest it : requests) {
      fetchList.add(fetchDataSource(cacheKey, it));
    }

    List dataSources = CollectionsKt.plus(preCache, fetchList);
    FirstAvailableDataSourceSupplier supplier = FirstAvailableDataSourceSupplier.create(dataSources);
    Intrinsics.checkNotNullExpressionValue(supplier, "create(bitmapCacheOnlyDa\u2026FetchDataSourceSuppliers)");
    return supplier;
  }

  @Override
  @NotNull
  public DataSource<CloseableReference<CloseableImage>> getDataSource() {
    Object result = PatchProxy.apply(this, KwaiDraweeController.class, "7");
    if (result != PatchProxyResult.class) {
      return (DataSource<CloseableReference<CloseableImage>>) result;
    }
    DataSource<CloseableReference<CloseableImage>> dataSource;
    // The stored supplier is used only in increasing-quality mode. Even then, the superclass's
    // data source is used if the supplier is null or returns null.
    if (isIncreasingQuality()) {
      Supplier<DataSource<CloseableReference<CloseableImage>>> supplier = dataSourceSupplier;
      if (supplier == null || (dataSource = supplier.get()) == null) {
        dataSource = super.getDataSource();
      }
      Intrinsics.checkNotNullExpressionValue(dataSource, "{\n      mDataSourceSuppl\u2026per.getDataSource()\n    }");
    } else {
      dataSource = super.getDataSource();
      Intrinsics.checkNotNullExpressionValue(dataSource, "{\n      super.getDataSource()\n    }");
    }
    return dataSource;
  }

  public final boolean isIncreasingQuality() {
    Object result = PatchProxy.apply(this, KwaiDraweeController.class, "3");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }
    int count = this.requestCount;
    // Three conditions must all hold: a count from 1 through the maximum, no hasImageRequest flag
    // from the builder, and the feature not disabled in ImageConfig. The maximum is read on every
    // call, so a config change affects later calls.
    return count > 0 && count <= ImageConfig.getMaxRequestCount() && !hasImageRequest && !ImageConfig.isDisabled();
  }

  public final boolean isFromBuilder() {
    return fromBuilder;
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
