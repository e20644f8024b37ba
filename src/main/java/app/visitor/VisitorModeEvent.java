package app.visitor;

/**
 * Event posted when the app enters or leaves visitor mode; hosts receive it through
 * onVisitorModeEvent and read the current mode from their own isVisitorMode.
 */
public class VisitorModeEvent {
}
