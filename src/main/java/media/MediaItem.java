package media;

import com.velbeno.gifshow.album.vm.viewdata.DataType;

import java.io.Serializable;

/**
 * A photo or video on the device: its file, size in bytes, pixel size and rotation, and for a
 * video (type 1) its duration and the part of it to use, in milliseconds. Serializable: the album hands
 * the chosen ones back in its result Intent and takes the preselected ones in its arguments.
 */
public class MediaItem implements Serializable {
    public String path;
    public long size;
    public int mWidth;
    public int mHeight;
    public int orientation;
    public int type;
    public long duration;
    public long clipDuration;
    public long id;
    public long modified;

    public MediaItem() {
    }

    /** An item of the device's file at path: its id, duration (0 for a photo), modified time and type. */
    public MediaItem(long id, String path, long duration, long modified, int type) {
        this.id = id;
        this.path = path;
        this.duration = duration;
        this.modified = modified;
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    public int getOrientation() {
        return orientation;
    }

    public long getDuration() {
        return duration;
    }

    public long getClipDuration() {
        return clipDuration;
    }

    public void setClipDuration(long clipDuration) {
        this.clipDuration = clipDuration;
    }

    public DataType getDataType() {
        return isVideoType() ? DataType.VIDEO : DataType.IMAGE;
    }

    public boolean isVideoType() {
        return type == 1;
    }
}
