package colorchange;

public interface ColorChangeListener {
    void onColorChanged(String key, int color, boolean flag, String extra);
}
