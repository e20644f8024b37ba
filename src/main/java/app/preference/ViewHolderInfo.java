package app.preference;

/** The view holder of a page's view in a KRN page container. */
public class ViewHolderInfo {
}
