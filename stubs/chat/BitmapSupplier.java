// Stands in for the Kwai IM SDK's base of messages that carry a file to upload (file, audio): the local file and its uploaded uri.
package chat;

import com.kwai.imsdk.msg.ImMessage;

import java.util.List;

import model.MessageParams;

public abstract class BitmapSupplier extends ImMessage {
    public String mUploadFileName;

    public BitmapSupplier(MessageParams params) {
        super(params);
    }

    public BitmapSupplier(int targetType, String target, String filePath, byte[] contentBytes) {
        super(targetType, target);
        this.mUploadFileName = filePath;
        if (contentBytes != null) {
            setContentBytes(contentBytes);
        }
    }

    public abstract List<String> getUploadKsUriList();

    public abstract String getUploadUri();

    public abstract void setUploadUri(String uri, long size);

    /** A "file://" uri given as the file is turned into its path before the upload. */
    public synchronized void preProcessBeforeUpload() {
        if (mUploadFileName != null && mUploadFileName.startsWith("file://")) {
            mUploadFileName = android.net.Uri.parse(mUploadFileName).getPath();
        }
    }
}
