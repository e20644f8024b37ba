package engine;

public final class KrnEngineManager {
    public static final KrnEngineManager INSTANCE = new KrnEngineManager();

    public volatile boolean engineReady;
    public volatile boolean v8SoReady;
    public volatile boolean v8LiteSoReady;

    public boolean isEngineReady() {
        return engineReady;
    }

    public boolean isV8SoReady() {
        return v8SoReady;
    }

    public boolean isV8LiteSoReady() {
        return v8LiteSoReady;
    }
}
