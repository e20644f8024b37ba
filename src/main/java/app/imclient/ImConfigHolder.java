package app.imclient;

/** Holds the IM client's settings once the host has set them; config is null until then. */
public final class ImConfigHolder {
    private static final ImConfigHolder INSTANCE = new ImConfigHolder();

    public volatile ImSdkConfig config;

    public static ImConfigHolder getInstance() {
        return INSTANCE;
    }
}
