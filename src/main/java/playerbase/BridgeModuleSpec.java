package playerbase;

/** Marks named sections of a frame's work for tracing. */
public interface BridgeModuleSpec {
    void beginSection(String name);

    void endSection();
}
