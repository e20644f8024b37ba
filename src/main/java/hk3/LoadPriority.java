package hk3;

/**
 * The priority a {@link app.playback.Loader} load runs at. Its callers only hand it on to the
 * loader and read nothing of it.
 */
public class LoadPriority {
}
