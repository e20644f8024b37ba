/*
 * Service contract that exposes a photo's followed and selected flags, its duration, a nullable
 * photo and a caption setter.
 */
package photoaction;

import com.velbeno.gifshow.entity.QPhoto;

import org.jetbrains.annotations.Nullable;

import plugin3.Service2;

public interface PhotoState extends Service2 {
    public boolean isFollowed();

    public boolean isSelected();

    public long getDuration();

    public @Nullable QPhoto getPhoto();

    public void setCaption(@Nullable String caption);
}
