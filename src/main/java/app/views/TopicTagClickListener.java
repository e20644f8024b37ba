/*
 * Click handler that logs a tag-click event for a topic tag in a caption. It looks the tag up in
 * the helper's tag list to get that entry's name and photo count, falling back to the default tag
 * with a count of zero. It then builds a tag package and logs it with the feed photo, attaching an
 * order package when one is stored under that tag name.
 */
package app.views;

import android.text.TextUtils;
import android.view.View;

import com.kuaishou.android.model.mix.ExtEntryModel;
import com.kuaishou.android.model.mix.TagItem;
import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.log.model.CommonParams;
import com.velbeno.gifshow.widget.CaptionTagHelper;

import commercial.TagOrderStore;
import eventlog.OrderPackages;
import taglog.TagClickLogger;
import util.text2.StringUtils;

import okhttp3.MediaType;

public final class TopicTagClickListener implements View.OnClickListener {
    public final String defaultTag;
    public final String tagName;
    public final CaptionTagHelper tagView;

    public TopicTagClickListener(CaptionTagHelper tagView, String defaultTag, String tagName) {
        this.tagView = tagView;
        this.defaultTag = defaultTag;
        this.tagName = tagName;
    }

    @Override
    public final void onClick(View view) {
        CaptionTagHelper helper = tagView;
        String fallbackTag = defaultTag;
        String rawTag = tagName;

        String tag = fallbackTag;
        int count = 0;

        // 优先从服务端返回的 tag 列表中获取更准确的数据
        if (helper.tagItems != null) {
            TagItem tagItem = new TagItem();
            // The lookup key is the raw tag trimmed and with every # removed, so " #cats " looks
            // up "cats". indexOf matches using TagItem.equals.
            tagItem.mTag = rawTag.trim().replace("#", "");
            int tagIndex = helper.tagItems.indexOf(tagItem);
            if (tagIndex != -1) {
                // A match replaces both the name and the count. Otherwise the default tag and zero
                // are logged.
                count = helper.tagItems.get(tagIndex).mCount;
                tag = helper.tagItems.get(tagIndex).mTag;
            }
        }

        // Logging needs a feed and a non-empty default tag, even when a list match was found.
        if (helper.feed != null && !TextUtils.isEmpty(fallbackTag)) {
            ClientContent.TagPackage tagPackage = new ClientContent.TagPackage();
            tagPackage.identity = "";
            // A matched item may carry a null name, which is logged as empty.
            tagPackage.name = StringUtils.emptyIfNull(tag);
            tagPackage.type = 2;
            tagPackage.photoCount = count;

            QPhoto qPhoto = new QPhoto(helper.feed);

            MediaType mediaType = TagClickLogger.mediaType;
            // Each PatchProxy check may take over the logging; the direct path below runs only
            // when none of them handle it.
            if (!PatchProxy.applyVoidThreeRefs(qPhoto, "topic_tag", tagPackage, null, TagClickLogger.class, "5")) {
                CommonParams params = TagClickLogger.buildCommonParams(qPhoto.getEntity(), tagPackage.identity, tagPackage.name, tagPackage.type);
                if (!PatchProxy.applyVoidFourRefs(qPhoto, "topic_tag", tagPackage, params, null, TagClickLogger.class, "6")
                        && (!PatchProxy.isSupport(TagClickLogger.class) || !PatchProxy.applyVoid(new Object[]{qPhoto,
                        "topic_tag", tagPackage, params, null}, null, TagClickLogger.class, "7"))) {
                    ExtEntryModel orderInfo = TagOrderStore.findByTagName(tagPackage.name);
                    // An order id stored for the tag name adds an order package to the log;
                    // otherwise null is passed.
                    if (orderInfo != null && !StringUtils.isEmpty(orderInfo.mKsOrderId)) {
                        TagClickLogger.logTagClick(qPhoto, "topic_tag", tagPackage, params, OrderPackages.fromOrderId(orderInfo.mKsOrderId), null);
                    } else {
                        TagClickLogger.logTagClick(qPhoto, "topic_tag", tagPackage, params, null, null);
                    }
                }
            }
        }
    }
}
