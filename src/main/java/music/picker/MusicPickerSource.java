/*
 * Read-only view of one music entry for the picker: title, artist, duration, score, play count,
 * status, lyrics, selection and start time, plus a way to write itself into an Intent.
 */
package music.picker;

import android.content.Intent;

import com.kuaishou.android.model.music.Music;
import com.kwai.components.feedmodel.feed.KaraokeScoreInfo;
import com.velbeno.gifshow.model.Lyrics;

public interface MusicPickerSource {

    String getTitle();

    String getArtist();

    int getDuration();

    KaraokeScoreInfo getScoreInfo();

    int getPlayCount();

    int getStatus();

    Music getMusic();

    Lyrics getLyrics();

    boolean isSelected();

    int getStartTime();

    void applyToIntent(Intent intent);
}
