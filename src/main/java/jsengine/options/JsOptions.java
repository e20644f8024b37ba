/*
 * Options describing a JavaScript bundle, built through the nested Builder on top of BaseOptions.
 * The builder collects name, type, version, path, md5, preload flag and loader. build marks the
 * builder as used and passes it to the constructor, which copies each value across unless the
 * patch hook handles construction.
 */
package jsengine.options;

import album.AlbumPreviewParams;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import options.BaseOptions;

public class JsOptions extends BaseOptions {
    public String bundleName;
    public int bundleType;
    public int bundleVersion;
    public String bundlePath;
    public String bundleMd5;
    public boolean preload;
    public AlbumPreviewParams loader;

    public JsOptions(JsOptions.Builder builder) {
        super(builder);
        // When the patch hook returns true, the super constructor has still run, but every bundle
        // field keeps its default of null, 0 or false.
        if (!PatchProxy.applyVoidOneRefs(builder, this, JsOptions.class, "1")) {
            this.bundleName = builder.bundleName;
            this.bundleType = builder.type;
            this.bundleVersion = builder.version;
            this.bundlePath = builder.path;
            this.bundleMd5 = builder.md5;
            this.preload = builder.preload;
            this.loader = builder.loader;
        }
    }

    public static class Builder extends BaseOptions.Builder {
        /**
         * Set true by build; the builder can still be changed and built again afterwards.
         */
        public boolean built;
        public String bundleName;
        public int type;
        public int version;
        public String path;
        public String md5;
        public boolean preload;
        public AlbumPreviewParams loader;

        /**
         * Each setter stores its argument and returns this builder for chaining, unless its patch
         * hook returns a replacement result.
         */
        public JsOptions.Builder setLoader(AlbumPreviewParams loader) {
            Object result = PatchProxy.applyOneRefs(loader, this, JsOptions.Builder.class, "1");
            if (result != PatchProxyResult.class) {
                return (JsOptions.Builder)result;
            } else {
                this.loader = loader;
                return this;
            }
        }

        public JsOptions build() {
            Object result = PatchProxy.apply(this, JsOptions.Builder.class, "8");
            if (result != PatchProxyResult.class) {
                return (JsOptions)result;
            } else {
                this.built = true;
                return new JsOptions(this);
            }
        }

        public JsOptions.Builder setBundleName(String bundleName) {
            Object result = PatchProxy.applyOneRefs(bundleName, this, JsOptions.Builder.class, "2");
            if (result != PatchProxyResult.class) {
                return (JsOptions.Builder)result;
            } else {
                this.bundleName = bundleName;
                return this;
            }
        }

        @Override
        public BaseOptions.Builder self() {
            return this;
        }
    }
}
