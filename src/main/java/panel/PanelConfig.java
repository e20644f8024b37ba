package panel;

public class PanelConfig {

    public static class ItemInfo {
    }
}
