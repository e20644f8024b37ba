package com.kwai.framework.imagebase;

import android.content.Context;

import app.executor.ImageExecutor;
import app.image.heif.HeifConfigurator;

import appcontext.AppContextHolder;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.imagepipeline.core.NativeCodeSetup;
import com.facebook.imagepipeline.memory.PoolConfig;
import com.facebook.imagepipeline.memory.PoolFactory;
import com.kwai.framework.init.BaseInitModule;
import com.velbeno.utility.Log;

import config.ImageConfig;

import image.ImageManager;

/**
 * The image manager's init module, which other modules name as their dependency: starts Fresco with the app's
 * decoders (HeifConfigurator) on the app's pools and image executors, and sets the image config of ImageManager.
 * Pooled bytes live on the Java heap (Fresco's buffer memory chunks).
 */
public class ImageManagerInitModule extends BaseInitModule {

    @Override
    public void onApplicationCreate() {
        Context context = AppContextHolder.getAppContext();
        // The app ships none of Fresco's native libraries: pools and decoders the config builds stay on the Java heap.
        NativeCodeSetup.setUseNativeCode(false);
        PoolFactory poolFactory = new PoolFactory(PoolConfig.newBuilder().build());
        Log.Logger logger = (level, tag, message, throwable) -> Log.log(level, message, tag, throwable);
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(context)
                .setPoolFactory(poolFactory)
                .setImageDecoderConfig(HeifConfigurator.configure(poolFactory, context, logger, false, 2, 2,
                        ImageConfig.isRgb565Enabled()))
                .setExecutorSupplier(ImageExecutor.getInstance())
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .build();
        Fresco.initialize(context, config, null, false);
        ImageManager.config = ImageConfig.getInstance();
    }
}
