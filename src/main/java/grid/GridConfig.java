package grid;

public final class GridConfig {
    public static int spacing;
}
