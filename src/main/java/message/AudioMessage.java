/*
 * Builds and reads audio messages whose content is a serialized MessageProto.Audio. Duration and
 * type live both in mAudio and in mDuration and mType, and the getters prefer mAudio once it
 * exists. Outgoing messages start from a file path, preProcessBeforeUpload replaces mAudio with
 * the local file URI, duration and type, and setUploadUri later swaps in the uploaded URI and
 * size; incoming content is parsed by handleContent. After each change to mAudio the content bytes
 * are re-serialized so they match it.
 */
package message;

import android.net.Uri;
import android.text.TextUtils;

import com.google.protobuf.nano.MessageNano;
import com.kwai.imsdk.internal.ImSdkInternal;

import app.logging3.LogHelper;

import androidx.annotation.NonNull;

import chat.BitmapSupplier;

import media.MimeTypes;

import search.trace.proto.MessageProto;

import model.MessageParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AudioMessage extends BitmapSupplier {
    public MessageProto.Audio mAudio;
    public String mType = "";
    /**
     * -1 until a constructor sets it; getAudioDuration returns it only while mAudio is null.
     */
    public int mDuration = -1;

    public int getAudioDuration() {
        MessageProto.Audio extra = this.mAudio;
        return extra != null ? extra.duration : this.mDuration;
    }

    public String getAudioType() {
        MessageProto.Audio extra = this.mAudio;
        return extra != null ? extra.type : this.mType;
    }

    @Override
    public String getName() {
        return "imsdk_audio_msg";
    }

    @Override
    public String getSummary() {
        return ImSdkInternal.getSummaryHelper(super.getSubBiz()).summarize(this);
    }

    @Override
    @NonNull
    public List<String> getUploadKsUriList() {
        ArrayList<String> arrayList = new ArrayList<>();
        // The list always has one entry, null while mAudio is null.
        arrayList.add(getUploadUri());
        return arrayList;
    }

    @Override
    public String getUploadUri() {
        MessageProto.Audio extra = this.mAudio;
        if (extra != null) {
            return extra.url;
        }
        return null;
    }

    @Override
    public void handleContent(byte[] content) {
        try {
            this.mAudio = MessageNano.mergeFrom(new MessageProto.Audio(), content);
        } catch (Exception e) {
            // A parse failure is only logged; mAudio keeps its previous value.
            LogHelper.logThrowable(e);
        }
    }

    @Override
    public synchronized void preProcessBeforeUpload() {
        super.preProcessBeforeUpload();
        File file = new File(mUploadFileName);
        // Any earlier Audio, including a URL or size, is discarded.
        this.mAudio = new MessageProto.Audio();
        this.mAudio.url = Uri.fromFile(file).toString();
        MessageProto.Audio extra = this.mAudio;
        extra.duration = this.mDuration;
        // Without an explicit type, derive it from the upload file.
        extra.type = TextUtils.isEmpty(this.mType) ? MimeTypes.getMimeType(mUploadFileName) : this.mType;
        super.setContentBytes(MessageNano.toByteArray(this.mAudio));
    }

    @Override
    public synchronized void setUploadUri(String uri, long size) {
        MessageProto.Audio extra = this.mAudio;
        // Without mAudio the call changes nothing, content bytes included.
        if (extra != null) {
            extra.url = uri;
            extra.size = size;
            super.setContentBytes(MessageNano.toByteArray(extra));
        }
    }

    public AudioMessage(MessageParams messageParams) {
        super(messageParams);
    }

    public AudioMessage(int targetType, String target, @NonNull Uri uri, String type, int duration, byte[] contentBytes) {
        this(targetType, target, uri.toString(), type, duration, contentBytes);
        // Creates an Audio only if none exists yet, then overwrites its URL and duration.
        if (this.mAudio == null) {
            this.mAudio = new MessageProto.Audio();
        }
        MessageProto.Audio extra = this.mAudio;
        extra.url = uri.toString();
        extra.duration = duration;
        // An empty type keeps extra.type as it was; mType was already set by the delegated
        // constructor.
        if (!TextUtils.isEmpty(type)) {
            extra.type = type;
            this.mType = type;
        }
        this.mDuration = duration;
        super.setContentBytes(MessageNano.toByteArray(extra));
    }

    public AudioMessage(int targetType, String target, String filePath, String type, int duration, byte[] contentBytes) {
        super(targetType, target, filePath, contentBytes);
        super.setMsgType(3);
        this.mType = type;
        this.mDuration = duration;
    }

    public AudioMessage(int targetType, String target, String filePath, String type, int duration) {
        // Passes null content bytes.
        this(targetType, target, filePath, type, duration, null);
    }
}
