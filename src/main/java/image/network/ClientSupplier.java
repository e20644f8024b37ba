/*
 * Abstraction over where the shared OkHttpClient comes from; OkHttpClientProvider implements it.
 */
package image.network;

import okhttp3.OkHttpClient;

public interface ClientSupplier {

    /**
     * @return 线程安全的单例OkHttpClient。
     */
    OkHttpClient get();
}
