package tabstyle;

/**
 * How a bottom tab draws its icon; a new style means the tab's own default icon.
 */
public class TabIconStyle {
}
