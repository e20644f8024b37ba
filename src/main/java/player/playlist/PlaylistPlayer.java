/*
 * Declares a Plugin that plays an ordered queue of MediaItem objects. It covers transport
 * controls, stepping through the queue with boolean results, nullable peeks at neighbouring items,
 * queue editing, and position and duration queries as long values. It also covers display options,
 * and Observable streams of state, errors, queue changes and playback events, all typed as Object.
 */
package player.playlist;

import android.app.Activity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import plugin.Plugin;
import media.MediaItem;

public interface PlaylistPlayer extends Plugin {
    void pause();

    void start();

    void release();

    boolean next();

    boolean previous();

    @Nullable
    MediaItem peekNext();

    boolean hasNext();

    boolean hasPrevious();

    @Nullable
    MediaItem peekPrevious();

    void setQueue(@NotNull List<MediaItem> items, int startIndex);

    void appendItems(@NotNull List<MediaItem> items);

    @NotNull
    List<MediaItem> getQueue();

    void seekTo(long positionMs);

    long getCurrentPosition();

    long getBufferedPosition();

    long getDuration();

    boolean isReady();

    boolean isPlaying();

    @NotNull
    Observable<Object> getStateObservable();

    @NotNull
    Observable<Object> getErrorObservable();

    void setMuted(boolean muted);

    void setRepeat(boolean repeat);

    void setShuffle(boolean shuffle);

    void bindActivity(@NotNull Activity activity);

    /**
     * Both arguments are annotated as nullable, so implementations must accept a call with neither
     * attributions nor a keyframe id.
     */
    void loadMedia(@Nullable Map<String, String> attributions, @Nullable String keyframeId);

    @NotNull
    Observable<Object> getQueueObservable();

    @NotNull
    Observable<Object> getPlaybackObservable();

    @Nullable
    MediaItem getCurrent();

    @Nullable
    CountDownLatch requestPrefetch(@NotNull String parityKey);

    void setStartPosition(long startMs);

    void insertNext(@NotNull MediaItem mediaItem);

    void clear();

    void setCategory(@NotNull String category);

    int indexOf(@NotNull MediaItem mediaItem);

    void showControls();

    void updateQueue(@NotNull List<MediaItem> newItems);

    /**
     * Unlike updateQueue, this takes a keyframe id along with the new items and returns a boolean,
     * which callers can inspect.
     */
    boolean replaceQueue(@NotNull List<MediaItem> newItems, String newKeyframeId);

}
