package photoevent;

/** Posted on the RxBus when a list of photos has changed, so that what it shows is looked at again. */
public class PhotoListEvent {
}
