/*
 * Plain mutable record describing one bundle: name, version, url, type, md5, size, source type and
 * tag.
 */
package app.jsbridge;

import com.kwai.robust.PatchProxy;

public class BundleInfo {
    public String bundleMd5;
    public String bundleName;
    public long bundleSize;
    public String bundleTag;
    public int bundleType;
    public String bundleUrl;
    public String bundleVersion;
    public String sourceType;

    public BundleInfo(String bundleName, String bundleVersion, String bundleUrl, int bundleType, String bundleMd5, long bundleSize, String sourceType, String bundleTag) {
        // PatchProxy receives every argument boxed into one array, with the int and long boxed via
        // valueOf; a true return skips all assignments and leaves every field at its default.
        if (PatchProxy.isSupport(BundleInfo.class) && PatchProxy.applyVoid(new Object[]{bundleName, bundleVersion, bundleUrl, Integer.valueOf(bundleType), bundleMd5, Long.valueOf(bundleSize), sourceType, bundleTag}, this, BundleInfo.class, "1")) {
            return;
        }
        // These "UNKNOWN" values are overwritten below, so a null argument leaves the field null.
        this.sourceType = "UNKNOWN";
        this.bundleTag = "UNKNOWN";
        this.bundleName = bundleName;
        this.bundleVersion = bundleVersion;
        this.bundleUrl = bundleUrl;
        this.bundleType = bundleType;
        this.bundleMd5 = bundleMd5;
        this.bundleSize = bundleSize;
        this.sourceType = sourceType;
        this.bundleTag = bundleTag;
    }
}
