/*
 * Chooses the bitmap decoder for the running API level and wires it to the pools from a
 * PoolFactory.
 */
package image.decode2;

import android.os.Build;

import com.facebook.imagepipeline.memory.PoolFactory;

import bb.ObjectPool;

public class BitmapDecoderFactory {
    public static BitmapDecoder create(PoolFactory poolFactory, boolean unusedFlag) {
        // Both branches size the buffer pool by the flex byte array pool's maximum thread count;
        // API 26 and up gets Api26BitmapDecoder, older versions get Api21BitmapDecoder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int poolSize = poolFactory.getFlexByteArrayPoolMaxNumThreads();
            return new Api26BitmapDecoder(poolFactory.getBitmapPool(), poolSize, new ObjectPool<>(poolSize));
        }
        int poolSize = poolFactory.getFlexByteArrayPoolMaxNumThreads();
        return new Api21BitmapDecoder(poolFactory.getBitmapPool(), poolSize, new ObjectPool<>(poolSize));
    }
}
