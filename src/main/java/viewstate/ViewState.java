package viewstate;

/**
 * The state a main page's views are bound to.
 */
public class ViewState {
}
