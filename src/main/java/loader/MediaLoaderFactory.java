package loader;

import model.AssetHolder;

public final class MediaLoaderFactory {

    public static MediaLoader create(int tabType, String keyword, AssetHolder.Config config) {
        return new MediaLoader(tabType, keyword, config);
    }
}
