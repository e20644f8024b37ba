package app.panel.host;

public interface PanelHost {
}
