package app.emotionstore;

import java.util.ArrayList;
import java.util.List;

import app.emotiondata.DisplayOptions;

/**
 * The emotion packages the app has, looked up by package type.
 */
public final class SheetParams {
    private static final SheetParams INSTANCE = new SheetParams();

    private final List<DisplayOptions> packages = new ArrayList<>();

    public static SheetParams getInstance() {
        return INSTANCE;
    }

    public List<DisplayOptions> getPackages(int type) {
        List<DisplayOptions> result = new ArrayList<>();
        synchronized (packages) {
            for (DisplayOptions item : packages) {
                if (item.getMType() == type) {
                    result.add(item);
                }
            }
        }
        return result;
    }
}
