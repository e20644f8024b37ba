package photo;

/** The settings of a photo list that a photo action provider hands out. */
public interface PhotoConfig {
}
