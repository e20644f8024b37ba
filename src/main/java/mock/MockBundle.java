package mock;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A bundle given by hand (for debugging) instead of by the bundle server.
 */
public final class MockBundle {
    @NotNull
    public final String bundleId;
    public final int versionCode;
    @NotNull
    public final String versionName;
    @NotNull
    public final String bundleUrl;
    @NotNull
    public final String md5;
    @Nullable
    public String extraInfo;
    @NotNull
    public List<MockSubBundle> subBundles = new ArrayList<>();

    public MockBundle(@NotNull String bundleId, int versionCode, @NotNull String versionName, @NotNull String bundleUrl, @NotNull String md5) {
        this.bundleId = bundleId;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.bundleUrl = bundleUrl;
        this.md5 = md5;
    }
}
