/*
 * Empty marker interface with no methods; implementing it adds no behavior.
 */
package image.spi;

public interface ImageMetricsMarker {
}
