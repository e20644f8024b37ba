package fresco;

/**
 * The image downloader that the TK components use, registered next to the image loader.
 */
public class ImageDownloader {
}
