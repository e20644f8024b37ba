package presenter;

/**
 * The presenter of a music picker page, as a MusicPageController creates it from the page's arguments.
 */
public class MusicPresenter extends BasePresenter<Object> {
}
