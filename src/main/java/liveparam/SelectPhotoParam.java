package liveparam;

/** How a live page asks the user to pick a photo. */
public class SelectPhotoParam {
}
