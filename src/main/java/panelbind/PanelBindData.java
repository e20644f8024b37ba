package panelbind;

/**
 * The data a content panel is bound to.
 */
public class PanelBindData {
}
