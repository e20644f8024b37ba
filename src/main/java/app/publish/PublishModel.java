/*
 * Mutable holder for one publish request with two optional parts, each a nested wrapper that comes
 * out enabled when constructed normally: one wraps a SimpleEvdeLia with level 1, the other wraps a
 * Music with state 1 and startTime 0. Each wrapper constructor rejects a null payload through
 * Guava's Preconditions.checkNotNull, which throws NullPointerException.
 */
package app.publish;

import androidx.annotation.NonNull;

import com.kuaishou.android.model.music.Music;
import com.kwai.feature.post.api.music.data.MusicSource;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.model.SimpleEvdeLia;

import com.google.common.base.Preconditions;

public class PublishModel {
    /**
     * Both parts stay null until a caller assigns them, so readers must check before use.
     */
    public PublishModel.EvdeLiaInfo evdeLia;
    public PublishModel.MusicInfo music;

    public static class EvdeLiaInfo {
        public int level;
        @NonNull
        public SimpleEvdeLia evdeLia;
        public boolean enabled;

        /**
         * When the patch hook handles the call, the constructor returns early and every field
         * keeps its Java default: level 0, enabled false, evdeLia null.
         */
        public EvdeLiaInfo(@NonNull SimpleEvdeLia evdeLia) {
            if (PatchProxy.applyVoidOneRefs(evdeLia, this, EvdeLiaInfo.class, "1")) {
                return;
            }
            level = 1;
            enabled = true;
            // The check runs before the assignment, so on the normal path the field never holds
            // null; level and enabled are already set when it throws, but the object is never
            // returned.
            Preconditions.checkNotNull(evdeLia);
            this.evdeLia = evdeLia;
        }
    }

    public static class MusicInfo {
        /**
         * musicSource and type are not set by the constructor and keep null and 0.
         */
        public MusicSource musicSource;
        @NonNull
        public Music music;
        public boolean enabled;
        public int state;
        public long startTime;
        public int type;

        public MusicInfo(@NonNull Music music) {
            // As with EvdeLiaInfo, a call handled by the hook returns early, leaving state 0,
            // enabled false, startTime 0 and music null despite @NonNull.
            if (PatchProxy.applyVoidOneRefs(music, this, MusicInfo.class, "1")) {
                return;
            }
            state = 1;
            enabled = true;
            startTime = 0L;
            Preconditions.checkNotNull(music);
            this.music = music;
        }
    }
}
