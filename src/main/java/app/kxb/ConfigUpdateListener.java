package app.kxb;

import org.jetbrains.annotations.Nullable;

public interface ConfigUpdateListener {
    void onConfigChanged(@Nullable zf.g value);
}
