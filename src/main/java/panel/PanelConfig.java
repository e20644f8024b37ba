package panel;

public class PanelConfig {

    public static class ItemInfo {
        public boolean mAutoHidePanelWhenClicked = true;
    }

    public static class ItemConfig {
    }

    public static class TouchInfo {
    }

    public static class ThemeConfig {
    }

    public static class PainterStyle {
    }

    public static class PosterConfig {
    }
}
