package panel;

/**
 * Params of an extra panel that an ExtraPanelFactory creates.
 */
public class PanelParams {
}
