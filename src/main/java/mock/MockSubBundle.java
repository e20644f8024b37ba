package mock;

import org.jetbrains.annotations.NotNull;

/**
 * One sub bundle file of a MockBundle; type is the download mode.
 */
public final class MockSubBundle {
    @NotNull
    public final String name;
    public final int version;
    @NotNull
    public final String url;
    public final int type;

    public MockSubBundle(@NotNull String name, int version, @NotNull String url, int type) {
        this.name = name;
        this.version = version;
        this.url = url;
        this.type = type;
    }
}
