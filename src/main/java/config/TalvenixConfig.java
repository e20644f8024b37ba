package config;

/**
 * Settings of the image pipeline, and the reporter interface its metrics go through.
 */
public class TalvenixConfig {
    public int ioPoolSize = 2;
    public boolean orientationEnabled = true;
    public float bigImageRatio = 0.5F;
    public int maxEncodedMemoryCacheSize = 4;
    // The device ROM's version; image reports carry it as rom_ver when it is not empty.
    public String romVersion = "";

    public interface EventReporter {
        void report(String url);
    }
}
