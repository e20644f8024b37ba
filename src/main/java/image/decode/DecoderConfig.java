/*
 * Collects per-format decoders and progressive format checkers through a builder, then wraps them
 * in a config object. Both collections are created lazily, so a builder that never received a call
 * yields null fields rather than empty ones.
 */
package image.decode;

import com.facebook.imageformat.ImageFormat;
import com.facebook.imagepipeline.decoder.ImageDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DecoderConfig {

    public final Map<ImageFormat, ImageDecoder> decoders;

    public final List<ImageFormat.FormatChecker> progressiveScanTypes;

    public static class DecoderConfigBuilder {

        public Map<ImageFormat, ImageDecoder> decoders;

        public List<ImageFormat.FormatChecker> progressiveScanTypes;

        /**
         * Registering the same format twice keeps only the last decoder.
         */
        public DecoderConfigBuilder setDecoder(ImageFormat format, ImageDecoder decoder) {
            if (decoders == null) {
                decoders = new HashMap<>();
            }
            decoders.put(format, decoder);
            return this;
        }

        /**
         * Adds the checker to the progressive list and also registers the decoder for the format,
         * so progressive formats appear in both collections.
         */
        public DecoderConfigBuilder addProgressiveDecoder(ImageFormat format, ImageFormat.FormatChecker header, ImageDecoder decoder) {
            if (progressiveScanTypes == null) {
                progressiveScanTypes = new ArrayList<>();
            }
            progressiveScanTypes.add(header);
            setDecoder(format, decoder);
            return this;
        }

        public DecoderConfig build() {
            return new DecoderConfig(this);
        }
    }

    public static DecoderConfigBuilder newBuilder() {
        return new DecoderConfigBuilder();
    }

    /**
     * Shares the builder's collection objects rather than copying them, so later calls on the same
     * builder can still change this config.
     */
    public DecoderConfig(DecoderConfigBuilder builder) {
        this.decoders = builder.decoders;
        this.progressiveScanTypes = builder.progressiveScanTypes;
    }
}
