// Stand-in for the KS HEIF decoder SDK's native library loader hook.
package com.kwai.video.ksheifdec;

public interface KSHeifSoLoader {
    void loadLibrary(String libName);
}
