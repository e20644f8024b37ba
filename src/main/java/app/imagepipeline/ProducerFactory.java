/*
 * Builds the image pipeline's producers from one set of caches, executors, decoder objects and
 * flags captured at construction. The constructor only copies its arguments into fields, deriving
 * the content resolver, resources and assets from the application context and creating two
 * BoundedKeySet instances. Most factory methods then pass a subset of those fields, plus a
 * caller-supplied next or input producer, to a producer constructor. Callers chain producers by
 * passing one method's result as another's argument, and the factory keeps no record of what it
 * has built.
 */
package app.imagepipeline;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.facebook.cache.common.CacheKey;
import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.imagepipeline.producers.BitmapMemoryCacheGetProducer;
import com.facebook.imagepipeline.producers.LocalExifThumbnailProducer;
import com.facebook.imagepipeline.producers.LocalVideoThumbnailProducer;
import com.facebook.imagepipeline.producers.ThreadHandoffProducer;
import com.facebook.imagepipeline.producers.j_2;
import com.facebook.imagepipeline.producers.WebpTranscodeProducer;

import image.decode.ImageDecoder;
import image.decode.ScanInfoProvider;

import g8.DecodeDefaults;

import com.facebook.imagepipeline.image.EncodedImage;

import k8.DiskCacheConfig;

import oa.BitmapAdditionalProducer;
import oa.DiskCacheReadProducer;
import oa.EncodedProbeProducer;
import com.facebook.imagepipeline.producers.Producer;
import oa.ThreadHandoffProducerQueue;
import oa.ThrottlingProducer;

import ra.NetworkFetcher;

import app.bitmap.BitmapFactoryBase;

import z9.BoundedKeySet;
import z9.BufferedDiskCache;
import com.facebook.imagepipeline.cache.CacheKeyFactory;
import com.facebook.imagepipeline.cache.MemoryCache;

/** Factory class for producers. */
public class ProducerFactory {

  /**
   * Taken from the application context in the constructor, so they belong to the application
   * rather than to whatever Context was passed in.
   */
  public ContentResolver contentResolver;
  public Resources resources;
  public AssetManager assets;
  public final DiskCacheConfig diskCacheConfig;
  /**
   * Holds the ImageDecoder constructor argument; newDecodeProducer hands it to the decode
   * producer.
   */
  public final ImageDecoder fileCache;
  /**
   * Holds the ScanInfoProvider constructor argument; newDecodeProducer passes it along next to the
   * decoder.
   */
  public final ScanInfoProvider stagingFileCache;

  public final boolean downsampleEnabled;
  public final boolean resizeAndRotateEnabled;
  public final boolean decodeCancellationEnabled;

  /**
   * Supplies the executors the producers run on: localStorageReadExecutor, thumbnailExecutor,
   * backgroundExecutor and decodeExecutor.
   */
  public final SheetParams fetcherConfig;
  public final com.facebook.common.memory.PooledByteBufferFactory pooledByteBufferFactory;
  public final CacheKeyFactory cacheKeyFactory;
  public final MemoryCache<CacheKey,
      com.facebook.imagepipeline.image.a_2> bitmapMemoryCache;
  public final MemoryCache<CacheKey, PooledByteBuffer> encodedMemoryCache;
  /**
   * Built in the constructor with the same bitmapPrepareToDrawMinSizeBytes argument as
   * encodedStagingArea.
   */
  public final BoundedKeySet<CacheKey> bitmapStagingArea;
  public final BoundedKeySet<CacheKey> encodedStagingArea;
  public final BufferedDiskCache defaultBufferedDiskCache;
  public final BufferedDiskCache smallImageBufferedDiskCache;
  public final BitmapFactoryBase progressiveJpegConfig;

  public final CloseableReferenceFactory closeableReferenceFactory;

  public final boolean useBitmapPrepareToDraw;

  /**
   * Takes the smallImageMaxSizePx argument, while maxEncodedDimension takes maxBitmapSize; the
   * field names do not match the parameter names.
   */
  public final int maxBitmapDimension;
  public final int maxEncodedDimension;
  public boolean decodeCancellable;
  public final int threadPoolSize;

  public ProducerFactory(
      Context context,
      DiskCacheConfig diskCacheConfig,
      ImageDecoder imageDecoder,
      ScanInfoProvider stagingFileCache,
      boolean downsampleEnabled,
      boolean resizeAndRotateEnabled,
      boolean decodeCancelEnabled,
      SheetParams fetcherConfig,
      com.facebook.common.memory.PooledByteBufferFactory pooledByteBufferFactory,
      MemoryCache<CacheKey,
          com.facebook.imagepipeline.image.a_2> bitmapMemoryCache,
      MemoryCache<CacheKey, PooledByteBuffer> encodedMemoryCache,
      BufferedDiskCache defaultBufferedDiskCache,
      BufferedDiskCache smallImageBufferedDiskCache,
      CacheKeyFactory cacheKeyFactory,
      BitmapFactoryBase progressiveJpegConfig,
      int smallImageMaxSizePx,
      int maxBitmapSize,
      boolean decodeCancellable,
      int threadPoolSize,
      CloseableReferenceFactory closeableReferenceFactory,
      boolean useBitmapPrepareToDraw,
      int bitmapPrepareToDrawMinSizeBytes) {
    // Each of the three lookups goes through getApplicationContext(), so context must be non-null
    // and must already have an application context.
    this.contentResolver = context.getApplicationContext().getContentResolver();
    this.resources = context.getApplicationContext().getResources();
    this.assets = context.getApplicationContext().getAssets();
    this.diskCacheConfig = diskCacheConfig;
    this.fileCache = imageDecoder;
    this.stagingFileCache = stagingFileCache;
    this.downsampleEnabled = downsampleEnabled;
    this.resizeAndRotateEnabled = resizeAndRotateEnabled;
    this.decodeCancellationEnabled = decodeCancelEnabled;
    this.fetcherConfig = fetcherConfig;
    this.pooledByteBufferFactory = pooledByteBufferFactory;
    this.bitmapMemoryCache = bitmapMemoryCache;
    this.encodedMemoryCache = encodedMemoryCache;
    this.defaultBufferedDiskCache = defaultBufferedDiskCache;
    this.smallImageBufferedDiskCache = smallImageBufferedDiskCache;
    this.cacheKeyFactory = cacheKeyFactory;
    this.progressiveJpegConfig = progressiveJpegConfig;
    // Both key sets get bitmapPrepareToDrawMinSizeBytes as their constructor argument, so they
    // start with identical settings.
    this.bitmapStagingArea =
        new BoundedKeySet<>(bitmapPrepareToDrawMinSizeBytes);
    this.encodedStagingArea =
        new BoundedKeySet<>(bitmapPrepareToDrawMinSizeBytes);
    this.maxBitmapDimension = smallImageMaxSizePx;
    this.maxEncodedDimension = maxBitmapSize;
    this.decodeCancellable = decodeCancellable;
    this.threadPoolSize = threadPoolSize;
    this.closeableReferenceFactory = closeableReferenceFactory;
    this.useBitmapPrepareToDraw = useBitmapPrepareToDraw;
  }

  /**
   * Creates a new local file fetch producer.
   */
  public com.facebook.imagepipeline.producers.m_2 newLocalFileFetchProducer() {
    // Reads from local storage on localStorageReadExecutor and builds its output through the
    // pooled buffer factory.
    return new com.facebook.imagepipeline.producers.m_2(
        fetcherConfig.localStorageReadExecutor(),
        pooledByteBufferFactory);
  }

  /**
   * Creates a new local thumbnail bitmap producer.
   */
  public j_2 newLocalThumbnailBitmapProducer() {
    // Same executor and buffer factory as the local file producer, plus the application content
    // resolver.
    return new j_2(fetcherConfig.localStorageReadExecutor(),
        pooledByteBufferFactory, contentResolver);
  }

  /**
   * Creates a new local exif thumbnail producer.
   */
  public LocalExifThumbnailProducer newLocalExifThumbnailProducer() {
    // Unlike the other local producers, it runs on thumbnailExecutor.
    return new LocalExifThumbnailProducer(
        fetcherConfig.thumbnailExecutor(),
        pooledByteBufferFactory,
        contentResolver);
  }

  /**
   * Creates a new local video thumbnail producer.
   */
  public LocalVideoThumbnailProducer newLocalVideoThumbnailProducer() {
    // Needs no buffer factory: it gets only the local-storage executor and the content resolver.
    return new LocalVideoThumbnailProducer(
        fetcherConfig.localStorageReadExecutor(),
        contentResolver);
  }


  /**
   * Creates a new local asset producer.
   */
  public WebpTranscodeProducer newLocalAssetProducer(
        Producer<EncodedImage> nextProducer) {
    // Wraps nextProducer in a WebpTranscodeProducer running on backgroundExecutor, whatever the
    // method name suggests.
    return new WebpTranscodeProducer(
        fetcherConfig.backgroundExecutor(),
        pooledByteBufferFactory,
        nextProducer);
  }

  /**
   * Looks up results in bitmapMemoryCache, keyed through cacheKeyFactory, and passes requests on
   * to nextProducer.
   */
  public BitmapMemoryCacheGetProducer newBitmapMemoryCacheGetProducer(
      Producer<com.facebook.common.references.a_2<
          com.facebook.imagepipeline.image.a_2>> nextProducer) {
    return new BitmapMemoryCacheGetProducer(
        bitmapMemoryCache, cacheKeyFactory, nextProducer);
  }

  /**
   * Uses no factory state; it only pairs inputProducer with the caller's queue, which decides the
   * thread the work continues on.
   */
  public <T> Producer<T> newThreadHandoffProducer(
      Producer<T> inputProducer,
      ThreadHandoffProducerQueue threadHandoffProducerQueue) {
    return new ThreadHandoffProducer<>(inputProducer, threadHandoffProducerQueue);
  }

  /**
   * useCache and customNetworkFetcher pass straight through; the fetch work goes to
   * backgroundExecutor.
   */
  public com.facebook.imagepipeline.producers.w_2 newNetworkFetchProducer(
      Producer<EncodedImage> nextProducer,
      boolean useCache,
      NetworkFetcher customNetworkFetcher) {
    return new com.facebook.imagepipeline.producers.w_2(
        fetcherConfig.backgroundExecutor(),
        pooledByteBufferFactory,
        nextProducer,
        useCache,
        customNetworkFetcher);
  }

  /**
   * Gets both buffered disk caches, so it can consult either the default or the small-image cache.
   */
  public com.facebook.imagepipeline.producers.e_2 newEncodedCacheKeyMultiplexProducer(
      Producer<EncodedImage> inputProducer) {
    return new com.facebook.imagepipeline.producers.e_2(defaultBufferedDiskCache,
        smallImageBufferedDiskCache, cacheKeyFactory, inputProducer);
  }

  /**
   * Takes exactly the same dependencies as newEncodedCacheKeyMultiplexProducer.
   */
  public EncodedProbeProducer newEncodedProbeProducer(Producer<EncodedImage>
      inputProducer) {
    return new EncodedProbeProducer(defaultBufferedDiskCache, smallImageBufferedDiskCache,
        cacheKeyFactory, inputProducer);
  }

  /**
   * Callers see only Producer<EncodedImage>, not the concrete type that is built.
   */
  public Producer<EncodedImage> newDataFetchProducer(
    com.facebook.imagepipeline.producers.p_2 networkFetchProducer) {
    // Builds an o_2 from the buffer factory, diskCacheConfig and the given p_2.
    return new com.facebook.imagepipeline.producers.o_2(pooledByteBufferFactory, diskCacheConfig,
        networkFetchProducer);
  }

  /**
   * Uses no factory state.
   */
  public <T> ThrottlingProducer<T> newThrottlingProducer(Producer<T> returnedProducer) {
    return new ThrottlingProducer<>(returnedProducer);
  }

  /**
   * The decode producer gets the largest dependency set: decodeExecutor, the decoder pair, all
   * three boolean switches, threadPoolSize and the reference factory, followed by a literal null
   * and DecodeDefaults.DEFAULT.
   */
  public com.facebook.imagepipeline.producers.c_2 newDecodeProducer(
      Producer<EncodedImage> nextProducer) {
    return new com.facebook.imagepipeline.producers.c_2(
        diskCacheConfig,
        fetcherConfig.decodeExecutor(),
        fileCache,
        stagingFileCache,
        downsampleEnabled,
        resizeAndRotateEnabled,
        decodeCancellationEnabled,
        nextProducer,
        threadPoolSize,
        closeableReferenceFactory,
        null,
        DecodeDefaults.DEFAULT);
  }

  /**
   * Creates a new {@link BitmapAdditionalProducer}
   */
  public static BitmapAdditionalProducer newBitmapAdditionalProducer(
      Producer<EncodedImage> nextProducer) {
    // Static, so it can be called without a factory instance and reads no configuration.
    return new BitmapAdditionalProducer(nextProducer);
  }

  /**
   * Creates a new {@link DiskCacheReadProducer}
   */
  public DiskCacheReadProducer newDiskCacheReadProducer(
      Producer<EncodedImage> nextProducer) {
    // Passes useBitmapPrepareToDraw, not a disk cache, alongside the key factory.
    return new DiskCacheReadProducer(
        cacheKeyFactory,
        useBitmapPrepareToDraw,
        nextProducer
    );
  }
}
