package com.velbeno.gifshow.widget;

import com.kuaishou.android.model.mix.PhotoMeta;
import com.kuaishou.android.model.mix.TagItem;
import com.kwai.framework.model.feed.BaseFeed;

import java.util.List;

import commercial.TagOrderStore;

/**
 * The topic tags of a photo's caption: the photo and the tag items the server sent with it. The
 * photo's order entry, when it has one, is kept for the tag clicks that log it.
 */
public class CaptionTagHelper {
    public final BaseFeed feed;
    public final List<TagItem> tagItems;

    public CaptionTagHelper(BaseFeed feed) {
        this.feed = feed;
        PhotoMeta meta = feed == null ? null : feed.get(PhotoMeta.class);
        this.tagItems = meta == null ? null : meta.mTagItems;
        if (meta != null) {
            TagOrderStore.put(meta.mExtEntryModel);
        }
    }
}
