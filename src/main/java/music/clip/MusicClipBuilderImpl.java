/*
 * Implements the music clip builder by writing each setter's value under a fixed extra key into
 * request.intent, which is held by BaseIntentBuilder. launch sets request.context and replaces
 * request.intent with a new Intent aimed at one of two clip activities. It then adds the core
 * extras, calls onIntentPrepared and notifies the plugin, so setters belong after it in a chain.
 * Every method first calls PatchProxy, and any result other than the PatchProxyResult.class
 * sentinel is returned in place of the method body.
 */
package music.clip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.kuaishou.android.model.music.Music;
import com.kwai.feature.post.api.music.data.MusicSource;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

import builderbase.BaseIntentBuilder;

import clipplugin.MusicClipPlugin;

import org.parceler.Parcels;

public class MusicClipBuilderImpl extends BaseIntentBuilder<MusicClipBuilder> implements MusicClipBuilder {
    @Override
    public final MusicClipBuilder setCategoryId(long categoryId) {
        // Each method passes its own string id to PatchProxy, and the same guard-then-return
        // pattern repeats in every method below.
        Object builder = PatchProxy.applyLong(MusicClipBuilderImpl.class, "2", this, categoryId);
        if (builder != PatchProxyResult.class) {
            return (MusicClipBuilder) builder;
        }
        // The value lands in whatever intent request.intent holds at this moment, so it survives
        // only if launch has already replaced that intent.
        request.intent.putExtra("category_id", categoryId);
        return this;
    }
    @Override
    public final MusicClipBuilder setStartTime(long startTime) {
        Object builder = PatchProxy.applyLong(MusicClipBuilderImpl.class, "7", this, startTime);
        if (builder != PatchProxyResult.class) {
            return (MusicClipBuilder) builder;
        }
        // Stored as a long extra under start_time, so the reader must fetch it with a long getter;
        // an int getter would miss it.
        request.intent.putExtra("start_time", startTime);
        return this;
    }
    @Override
    public MusicClipBuilder setOpenExitAnimation(int openExitAnimation) {
        Object builder = PatchProxy.applyInt(MusicClipBuilderImpl.class, "13", this, openExitAnimation);
        if (builder != PatchProxyResult.class) {
            return (MusicClipBuilder) builder;
        }
        // Animation resource ids go in as int extras, paired with activityCloseEnterAnimation from
        // setCloseEnterAnimation.
        request.intent.putExtra("activityOpenExitAnimation", openExitAnimation);
        return this;
    }
    @Override
    public final MusicClipBuilder setPhotoTaskId(String photoTaskId) {
        Object builder = PatchProxy.applyOneRefs(photoTaskId, this, MusicClipBuilderImpl.class, "11");
        if (builder != PatchProxyResult.class) {
            return (MusicClipBuilder) builder;
        }
        request.intent.putExtra("photo_task_id", photoTaskId);
        return this;
    }
    @Override
    public MusicClipBuilder setLaunchedFromTemplate(boolean launchedFromTemplate) {
        Object builder = PatchProxy.applyBoolean(MusicClipBuilderImpl.class, "16", this, launchedFromTemplate);
        if (builder != PatchProxyResult.class) {
            return (MusicClipBuilder) builder;
        }
        // The key is_launcher_from_template differs from the method name, and readers must use
        // this exact key.
        request.intent.putExtra("is_launcher_from_template", launchedFromTemplate);
        return this;
    }
    @Override
    public final MusicClipBuilder setMusicVolume(float musicVolume) {
        Object builder = PatchProxy.applyFloat(MusicClipBuilderImpl.class, "4", this, musicVolume);
        if (builder != PatchProxyResult.class) {
            return (MusicClipBuilder) builder;
        }
        // No range check is made here, so any float, including a negative one, is passed on as is.
        request.intent.putExtra("musicVolume", musicVolume);
        return this;
    }
    @Override
    public final MusicClipBuilder setRepeatIfNotEnough(boolean repeatIfNotEnough) {
        Object builder = PatchProxy.applyBoolean(MusicClipBuilderImpl.class, "8", this, repeatIfNotEnough);
        if (builder != PatchProxyResult.class) {
            return (MusicClipBuilder) builder;
        }
        request.intent.putExtra("repeat_if_not_enough", repeatIfNotEnough);
        return this;
    }
    @Override
    public final MusicClipBuilder setCropCover(boolean cropCover) {
        Object builder = PatchProxy.applyBoolean(MusicClipBuilderImpl.class, "6", this, cropCover);
        if (builder != PatchProxyResult.class) {
            return (MusicClipBuilder) builder;
        }
        request.intent.putExtra("crop_cover", cropCover);
        return this;
    }
    @Override
    public final MusicClipBuilder setBackground(String background) {
        Object builder = PatchProxy.applyOneRefs(background, this, MusicClipBuilderImpl.class, "1");
        if (builder != PatchProxyResult.class) {
            return (MusicClipBuilder) builder;
        }
        // A null String is stored as a null extra rather than removing the key.
        request.intent.putExtra("background", background);
        return this;
    }
    @Override
    public final MusicClipBuilder setDeliverVideoProject(String deliverVideoProject) {
        Object builder = PatchProxy.applyOneRefs(deliverVideoProject, this, MusicClipBuilderImpl.class, "5");
        if (builder != PatchProxyResult.class) {
            return (MusicClipBuilder) builder;
        }
        request.intent.putExtra("deliver_video_project", deliverVideoProject);
        return this;
    }
    @Override
    public final MusicClipBuilder setOriginPathAndRanges(boolean originPathAndRanges) {
        Object builder = PatchProxy.applyBoolean(MusicClipBuilderImpl.class, "9", this, originPathAndRanges);
        if (builder != PatchProxyResult.class) {
            return (MusicClipBuilder) builder;
        }
        request.intent.putExtra("originPathAndRanges", originPathAndRanges);
        return this;
    }
    @Override
    public MusicClipBuilder setClipResultParams(Bundle extra) {
        Object builder = PatchProxy.applyOneRefs(extra, this, MusicClipBuilderImpl.class, "14");
        if (builder != PatchProxyResult.class) {
            return (MusicClipBuilder) builder;
        }
        // The Bundle is nested as a single extra, so its keys stay separate from the intent's own
        // extras.
        request.intent.putExtra("clip_result_extra_params", extra);
        return this;
    }
    @Override
    public MusicClipBuilder setCloseEnterAnimation(int closeEnterAnimation) {
        Object builder = PatchProxy.applyInt(MusicClipBuilderImpl.class, "12", this, closeEnterAnimation);
        if (builder != PatchProxyResult.class) {
            return (MusicClipBuilder) builder;
        }
        request.intent.putExtra("activityCloseEnterAnimation", closeEnterAnimation);
        return this;
    }
    @Override
    public final MusicClipBuilder setMusicClippedPath(boolean musicClippedPath) {
        Object builder = PatchProxy.applyBoolean(MusicClipBuilderImpl.class, "3", this, musicClippedPath);
        if (builder != PatchProxyResult.class) {
            return (MusicClipBuilder) builder;
        }
        // Stores a boolean flag under musicClippedPath, not a path string.
        request.intent.putExtra("musicClippedPath", musicClippedPath);
        return this;
    }
    @Override
    public final MusicClipBuilder setAction(String action) {
        Object builder = PatchProxy.applyOneRefs(action, this, MusicClipBuilderImpl.class, "15");
        if (builder != PatchProxyResult.class) {
            return (MusicClipBuilder) builder;
        }
        // Sets the intent action itself instead of an extra, and null clears any action.
        request.intent.setAction(action);
        return this;
    }
    @Override
    public final MusicClipBuilder setSourcePhoto(BaseFeed feed) {
        Object builder = PatchProxy.applyOneRefs(feed, this, MusicClipBuilderImpl.class, "10");
        if (builder != PatchProxyResult.class) {
            return (MusicClipBuilder) builder;
        }
        // The feed is wrapped with Parceler so it can travel as a Parcelable, and the receiver
        // must unwrap it with Parcels.unwrap.
        request.intent.putExtra("source_photo", Parcels.wrap(feed));
        return this;
    }
    @Override
    public final MusicClipBuilder launch(Context context, int enterType,
                                         Music music, MusicSource musicSource,
                                         int maxTime, @NonNull MusicClipPlugin clipPlugin) {
        // isSupport is checked before the argument array is built, so the six arguments are boxed
        // only when patching is available.
        if (PatchProxy.isSupport(MusicClipBuilderImpl.class)) {
            Object builder = PatchProxy.apply(new Object[]{context, Integer.valueOf(enterType), music, musicSource, Integer.valueOf(maxTime), clipPlugin}, this, MusicClipBuilderImpl.class, "17");
            if (builder != PatchProxyResult.class) {
                return (MusicClipBuilder) builder;
            }
        }
        // The context and a fresh Intent replace any earlier request state, so extras set before
        // this call are dropped.
        request.context = context;
        request.intent = new Intent();
        // Example: when useClipActivity returns true the intent targets MusicClipActivity,
        // otherwise MusicClipAnchorActivity. The class is named by a string, so no compile-time
        // link to it is needed.
        if (clipPlugin.useClipActivity()) {
            request.intent.setClassName(context, "com.velbeno.gifshow.music.lyric.MusicClipActivity");
        } else {
            request.intent.setClassName(context, "com.velbeno.gifshow.music.lyric.MusicClipAnchorActivity");
        }
        request.intent.putExtra("enter_type", enterType);
        // Music goes through Parcels.wrap, while musicSource is put as is and relies on whichever
        // putExtra overload its type matches.
        request.intent.putExtra("music", Parcels.wrap(music));
        request.intent.putExtra("music_source", musicSource);
        // maxTime is stored under the key duration.
        request.intent.putExtra("duration", maxTime);
        // Runs only once the target class and the core extras are in place.
        onIntentPrepared();
        // getComponent is non-null here because setClassName above always sets one. The plugin
        // receives the chosen activity's class name along with enterType and maxTime.
        clipPlugin.onClipActivityLaunched(request.intent.getComponent().getClassName(), enterType, maxTime);
        return this;
    }
}
