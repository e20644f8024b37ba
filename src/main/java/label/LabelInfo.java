package label;

public interface LabelInfo {
    String getContent();

    String getIconUrl();

    String getColor();

    int getType();
}
