package display;

public class DisplayOptions {
    public static int getColor(android.view.View view, int resId) {
        return view.getContext().getResources().getColor(resId, view.getContext().getTheme());
    }
}
