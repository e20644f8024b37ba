/*
 * File messages carry a serialized MessageProto.File with URL, display name and size. An outgoing
 * message starts from a file path and mName, preProcessBeforeUpload builds a fresh proto with the
 * local file URI and name, and setUploadUri replaces the URL and size after upload; handleContent
 * parses received content. getDisplayName prefers the proto's name over mName. Content bytes are
 * re-serialized after each change to mFile.
 */
package message;

import android.net.Uri;
import android.text.TextUtils;

import com.google.protobuf.nano.MessageNano;
import com.kwai.imsdk.internal.ImSdkInternal;

import app.logging3.LogHelper;

import androidx.annotation.NonNull;

import chat.BitmapSupplier;

import search.trace.proto.MessageProto;

import model.MessageParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileMessage extends BitmapSupplier {
    public MessageProto.File mFile;
    public String mName = "";

    public String getDisplayName() {
        MessageProto.File extra = this.mFile;
        return extra != null ? extra.name : this.mName;
    }

    @Override
    public String getName() {
        return "imsdk_file_msg";
    }

    @Override
    public String getSummary() {
        return ImSdkInternal.getSummaryHelper(super.getSubBiz()).summarize(this);
    }

    @Override
    @NonNull
    public List<String> getUploadKsUriList() {
        ArrayList<String> arrayList = new ArrayList<>();
        // The single entry is null while mFile is null.
        arrayList.add(getUploadUri());
        return arrayList;
    }

    @Override
    public String getUploadUri() {
        MessageProto.File extra = this.mFile;
        if (extra != null) {
            return extra.url;
        }
        return null;
    }

    @Override
    public void handleContent(byte[] content) {
        try {
            this.mFile = MessageNano.mergeFrom(new MessageProto.File(), content);
        } catch (Exception e) {
            // Parse failures are logged and mFile keeps its previous value.
            LogHelper.logThrowable(e);
        }
    }

    @Override
    public synchronized void preProcessBeforeUpload() {
        super.preProcessBeforeUpload();
        this.mFile = new MessageProto.File();
        File file = new File(mUploadFileName);
        this.mFile.url = Uri.fromFile(file).toString();
        // Without an explicit name the file's last path segment is used, so /sdcard/a/report.pdf
        // gives report.pdf.
        this.mFile.name = TextUtils.isEmpty(this.mName) ? file.getName() : this.mName;
        super.setContentBytes(MessageNano.toByteArray(this.mFile));
    }

    @Override
    public synchronized void setUploadUri(String uri, long size) {
        MessageProto.File extra = this.mFile;
        // Without mFile nothing changes, content bytes included.
        if (extra != null) {
            extra.url = uri;
            extra.size = size;
            super.setContentBytes(MessageNano.toByteArray(extra));
        }
    }

    public FileMessage(MessageParams messageParams) {
        super(messageParams);
    }

    public FileMessage(int targetType, String target, @NonNull Uri uri, String name, byte[] contentBytes) {
        this(targetType, target, uri.toString(), name, contentBytes);
        // Reuses an existing proto if one was set, otherwise creates one.
        if (this.mFile == null) {
            this.mFile = new MessageProto.File();
        }
        // Only a non-empty URI string or name overwrites the proto field.
        if (!TextUtils.isEmpty(uri.toString())) {
            this.mFile.url = uri.toString();
        }
        if (!TextUtils.isEmpty(name)) {
            this.mFile.name = name;
        }
        super.setContentBytes(MessageNano.toByteArray(this.mFile));
    }

    public FileMessage(int targetType, String target, String filePath, String name) {
        this(targetType, target, filePath, name, null);
    }

    public FileMessage(int targetType, String target, String filePath, String name, byte[] contentBytes) {
        super(targetType, target, filePath, contentBytes);
        super.setMsgType(6);
        // A null name is stored as "", so getDisplayName gives an empty string rather than null
        // while mFile is absent.
        if (name == null) {
            name = "";
        }
        this.mName = name;
    }
}
