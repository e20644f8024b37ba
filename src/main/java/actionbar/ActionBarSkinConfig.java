package actionbar;

/**
 * Skin of the home top action bar, read from the "homeActionBarConfig" key of the skin config.
 */
public class ActionBarSkinConfig {
}
