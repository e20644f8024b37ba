/*
 * Control interface for a feed player: bind a feed or null, ask asynchronously whether a position
 * is playable, and set muting.
 */
package renrivex;

import com.kwai.framework.model.feed.BaseFeed;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RenriVexController {
    void bind(@Nullable BaseFeed feed);

    @NotNull
    Observable<Boolean> isPlayableAt(int position);

    void setMuted(boolean muted);
}
