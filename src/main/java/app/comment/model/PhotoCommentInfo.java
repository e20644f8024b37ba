/*
 * Gathers the parts of a comment on a photo (text, emotion, a media item, stickers and tags) with
 * an enabled flag, a selected flag and a count, and reports whether it has content. The
 * constructor takes everything except the QComment, which is attached later through setComment.
 */
package app.comment.model;

import app.base2.MediaItem;
import util.text2.StringUtils;

import com.kuaishou.android.model.mix.QComment;
import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kwai.emotionsdk.bean.EmotionInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.HashSet;
import java.util.List;

public class PhotoCommentInfo {
    public List<ClientContent.StickerInfoPackage> stickers;
    public QComment comment;
    public int count;
    public EmotionInfo emotion;
    public MediaItem extraInfo;
    public boolean enabled;
    public QPhoto photo;
    public boolean selected;
    public HashSet<String> tags;
    public String text;

    /**
     * All eight values are stored by reference with no copying or validation, so the stickers list
     * and tag set stay shared with the caller; the PatchProxy check may return before any of them
     * is stored.
     */
    public PhotoCommentInfo(QPhoto qPhoto, String text, EmotionInfo emotionInfo, MediaItem mediaItem, List<ClientContent.StickerInfoPackage> stickers, HashSet<String> hashSet, boolean enabled, int count) {
        if (PatchProxy.isSupport(PhotoCommentInfo.class) && PatchProxy.applyVoid(new Object[]{qPhoto, text, emotionInfo, mediaItem, stickers, hashSet, Boolean.valueOf(enabled), Integer.valueOf(count)}, this, PhotoCommentInfo.class, "1")) {
            return;
        }
        this.tags = new HashSet<>();
        this.photo = qPhoto;
        this.text = text;
        this.emotion = emotionInfo;
        this.extraInfo = mediaItem;
        this.stickers = stickers;
        this.tags = hashSet;
        this.enabled = enabled;
        this.count = count;
    }

    /**
     * Counts as content when the trimmed text passes both StringUtils.isEmpty checks, or when an
     * emotion or a media item is attached; stickers, tags and flags play no part. For example,
     * text of only spaces with no emotion and no media item yields false.
     */
    public boolean hasContent() {
        Object result = PatchProxy.apply(this, PhotoCommentInfo.class, "2");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        String text = this.text;
        String trim = text == null ? null : text.trim();
        return !StringUtils.isEmpty(trim) && !StringUtils.isEmpty(this.text.trim()) || this.emotion != null || this.extraInfo != null;
    }

    /**
     * Sets the comment directly, with no PatchProxy check, replacing any earlier one.
     */
    public void setComment(QComment qComment) {
        this.comment = qComment;
    }
}
