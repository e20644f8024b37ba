/*
 * Emoticon messages store a MessageProto.Emoticon, built from an EmoticonSource when sending or
 * parsed by handleContent when received. The sending constructor copies id, size, type, name, URLs
 * and frames into the proto, serializes it into the content bytes and sets message type 5.
 * getSummary shows the emoticon name in brackets and otherwise defers to the sub-business summary
 * helper. The download status is only stored and returned.
 */
package message;

import android.text.TextUtils;

import com.google.protobuf.nano.MessageNano;
import com.kwai.imsdk.internal.ImSdkInternal;
import com.kwai.imsdk.msg.ImMessage;

import emoticon.EmoticonSource;

import search.trace.proto.MessageProto;

import model.MessageParams;

public class EmoticonMessage extends ImMessage {
    public int mImageDownLoadStatus;
    public MessageProto.Emoticon mEmoticon;

    public int getImageDownLoadStatus() {
        return this.mImageDownLoadStatus;
    }

    @Override
    public String getName() {
        return "imsdk_emotion_msg";
    }

    @Override
    public String getSummary() {
        // A missing mEmoticon or an empty name falls back to the summary helper.
        if (this.mEmoticon == null || TextUtils.isEmpty(this.mEmoticon.name)) {
            return ImSdkInternal.getSummaryHelper(super.getSubBiz()).summarize(this);
        }
        // Example: a name of smile yields [smile].
        return "[" + this.mEmoticon.name + "]";
    }

    public MessageProto.Emoticon getmEmoticon() {
        return this.mEmoticon;
    }

    @Override
    public void handleContent(byte[] content) {
        try {
            this.mEmoticon = MessageNano.mergeFrom(new MessageProto.Emoticon(), content);
        } catch (Exception e) {
            // A parse failure prints the trace and leaves mEmoticon as it was.
            e.printStackTrace();
        }
    }

    public void setImageDownLoadStatus(int status) {
        this.mImageDownLoadStatus = status;
    }

    public EmoticonMessage(int targetType, String target, EmoticonSource emoticonSource) {
        super(targetType, target);
        this.mEmoticon = new MessageProto.Emoticon();
        MessageProto.Emoticon extra = this.mEmoticon;
        extra.id = emoticonSource.id;
        // Null or empty strings become "", so these proto string fields never hold null.
        extra.url = TextUtils.isEmpty(emoticonSource.url) ? "" : emoticonSource.url;
        MessageProto.Emoticon extra2 = this.mEmoticon;
        extra2.height = emoticonSource.height;
        extra2.width = emoticonSource.width;
        extra2.thumbUrl = TextUtils.isEmpty(emoticonSource.thumbUrl) ? "" : emoticonSource.thumbUrl;
        this.mEmoticon.name = TextUtils.isEmpty(emoticonSource.name) ? "" : emoticonSource.name;
        MessageProto.Emoticon extra3 = this.mEmoticon;
        extra3.type = emoticonSource.type;
        EmoticonSource.Frame[] frames = emoticonSource.frames;
        // No frames, null or empty, leaves frames null instead of an empty array.
        MessageProto.Emoticon.Image[] images = (frames == null || frames.length == 0) ? null : new MessageProto.Emoticon.Image[frames.length];
        if (images != null) {
            for (int index = 0; index < frames.length; index++) {
                EmoticonSource.Frame frame = frames[index];
                MessageProto.Emoticon.Image image = new MessageProto.Emoticon.Image();
                // Each frame keeps its position, its URL (empty when missing) and its delay.
                image.url = TextUtils.isEmpty(frame.url) ? "" : frame.url;
                image.delay = frame.delay;
                images[index] = image;
            }
        }
        extra3.frames = images;
        // Serializes only after every field, frames included, is in place.
        super.setContentBytes(MessageNano.toByteArray(this.mEmoticon));
        super.setMsgType(5);
    }

    public EmoticonMessage(MessageParams messageParams) {
        super(messageParams);
    }
}
