package app.album.api;

import media.MediaItem;

/**
 * One item of the preview sheet and its place in the selection, -1 when it is not selected.
 */
public class GeneralOptions {
    public final MediaItem media;
    public final int selectIndex;

    public GeneralOptions(MediaItem media, int selectIndex) {
        this.media = media;
        this.selectIndex = selectIndex;
    }

    public MediaItem getMedia() {
        return media;
    }

    public int getSelectIndex() {
        return selectIndex;
    }
}
