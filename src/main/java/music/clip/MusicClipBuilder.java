/*
 * Declares a fluent builder for the intent that opens a music clipping screen. Each setter returns
 * the builder so calls can be chained, and MusicClipBuilderImpl stores each value as an intent
 * extra. launch creates that intent afresh, so setters take effect on it only when they are called
 * after launch.
 */
package music.clip;

import android.content.Context;
import android.os.Bundle;

import com.kuaishou.android.model.music.Music;
import com.kwai.feature.post.api.music.data.MusicSource;
import com.kwai.framework.model.feed.BaseFeed;

import androidx.annotation.NonNull;

import builder.IntentBuilder;

import clipplugin.MusicClipPlugin;

public interface MusicClipBuilder extends IntentBuilder<MusicClipBuilder> {

    MusicClipBuilder setCategoryId(long categoryId);

    MusicClipBuilder setOpenExitAnimation(int animationId);

    MusicClipBuilder setCloseEnterAnimation(int animationId);

    /**
     * Picks the target screen through clipPlugin and stores the music, its source, the enter type
     * and maxTime. It then reports the launch back to clipPlugin, which must not be null.
     */
    MusicClipBuilder launch(Context context, int enterType,
                            Music music, MusicSource musicSource,
                            int maxTime, @NonNull MusicClipPlugin clipPlugin);

    MusicClipBuilder setStartTime(long startTime);

    MusicClipBuilder setPhotoTaskId(String photoTaskId);

    MusicClipBuilder setMusicVolume(float musicVolume);

    MusicClipBuilder setRepeatIfNotEnough(boolean repeatIfNotEnough);

    MusicClipBuilder setCropCover(boolean cropCover);

    MusicClipBuilder setBackground(String background);

    MusicClipBuilder setDeliverVideoProject(String deliverVideoProject);

    MusicClipBuilder setOriginPathAndRanges(boolean originPathAndRanges);

    MusicClipBuilder setSourcePhoto(BaseFeed feed);

    MusicClipBuilder setClipResultParams(Bundle extra);

    MusicClipBuilder setAction(String action);

    MusicClipBuilder setLaunchedFromTemplate(boolean launchedFromTemplate);

    MusicClipBuilder setMusicClippedPath(boolean musicClipped);
}
