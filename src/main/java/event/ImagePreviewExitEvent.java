package event;

/**
 * Posted on RxBus when the image preview is closed from its exit action.
 */
public class ImagePreviewExitEvent {
}
