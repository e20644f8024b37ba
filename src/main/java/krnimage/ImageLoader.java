package krnimage;

/** The image loader that the React Native runtime config is built with. */
public interface ImageLoader {
}
