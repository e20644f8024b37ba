package sharekit;

/**
 * One entry (channel) of the share panel.
 */
public final class PanelShareEntry {

    public static final class Builder {
    }
}
