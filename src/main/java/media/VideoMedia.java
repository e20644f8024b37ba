package media;

/**
 * A video known only by its duration; selection counts leave such items out.
 */
public class VideoMedia extends LocalMedia {

    public VideoMedia(long duration) {
        this.type = 1;
        this.duration = duration;
    }
}
