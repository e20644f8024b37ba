package panel;

public class PanelConfig {

    public static class ItemInfo {
    }

    public static class ItemConfig {
    }

    public static class TouchInfo {
    }
}
