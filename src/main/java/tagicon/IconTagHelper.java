package tagicon;

public final class IconTagHelper {
    public interface IconListener {
        void onIconLoaded();
    }
}
