package painter;

public class SharePanelConfig {
}
