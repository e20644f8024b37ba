package app.panel;

/**
 * The panel helper a holder keeps in DisplayOptions.panelHelper.
 */
public class PanelHelper {
}
