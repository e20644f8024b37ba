package panelmodel;

/**
 * The state of one content panel, held in the panel's live data.
 */
public class PanelData {
}
