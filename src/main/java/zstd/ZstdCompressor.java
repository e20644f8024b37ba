package zstd;

/**
 * Gets the zstd compressor ready for a trace; answers whether it can be used.
 */
public interface ZstdCompressor {
    boolean isAvailable();
}
