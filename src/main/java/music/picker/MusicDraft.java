/*
 * Mutable holder for a music draft's metadata, lyrics, file and cover locations, and a hidden
 * flag; every string field may be null.
 */
package music.picker;

import org.jetbrains.annotations.Nullable;

public final class MusicDraft {
    @Nullable
    public String musicId;

    /**
     * lyricsText is public as well, so this setter and direct assignment have the same effect.
     */
    public final void setLyricsText(@Nullable String text) {
        this.lyricsText = text;
    }

    @Nullable
    public String musicName;
    @Nullable
    public String artistName;
    public long startTimeMs;
    @Nullable
    public String remark;
    @Nullable
    public String extra;
    @Nullable
    public String lyricsText;
    @Nullable
    public String filePath;
    @Nullable
    public String coverUrl;
    @Nullable
    public String lyricsUrl;
    @Nullable
    public String source;
    @Nullable
    public String tag;
    public boolean isHidden;
}
