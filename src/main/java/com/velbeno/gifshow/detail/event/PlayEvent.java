/*
 * Event value carrying a photo, its playback status and the source of the play control. Its fields
 * are public and mutable. The constructors set every field, and activityHashcode always starts at
 * 0.
 */
package com.velbeno.gifshow.detail.event;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;

/**
 * 视频播放事件类
 */
public class PlayEvent {
    public int playControlSource;

    public int activityHashcode;
    public String sourceTag;
    /**
     * 详情视频播放状态枚举
     */
    public enum Status {
        /**
         * 开始播放
         */
        PLAY,
        /**
         * 暂停
         */
        PAUSE,
        /**
         * 恢复播放
         */
        RESUME,
        /**
         * 结束播放
         */
        STOP,
    }

    public QPhoto photo;
    public Status status;

    public PlayEvent(QPhoto photo, Status status, int playControlSource) {
        // When the source tag is omitted, it defaults to the empty string rather than null.
        this(photo, status, playControlSource, "");
    }

    public PlayEvent(QPhoto photo, Status status, int playControlSource, String sourceTag) {
        if (PatchProxy.isSupport(PlayEvent.class) && PatchProxy
                .applyVoid(new Object[]{photo, status, Integer.valueOf(playControlSource), sourceTag, 0}, this,
                        PlayEvent.class, "1")) {
            return;
        }
        this.photo = photo;
        this.status = status;
        this.playControlSource = playControlSource;
        // Not a constructor argument; it starts at 0 and, being public, can be assigned after
        // construction.
        this.activityHashcode = 0;
        this.sourceTag = sourceTag;
    }

    @Override
    public String toString() {
        Object apply = PatchProxy.apply(this, PlayEvent.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // The text lists the photo, status, control source and activity hash, but not sourceTag.
        return "PlayEvent{mPhoto=" + this.photo + ", mStatus=" + this.status + ", mPlayControlSource=" + this.playControlSource + ", mActivityHashcode=" + this.activityHashcode + '}';
    }
}
