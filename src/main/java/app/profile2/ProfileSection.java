/*
 * Data holder for one profile file section: its FileSectionType, a size, the section bytes, and
 * whether they are compressed.
 */
package app.profile2;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.profile.profileinstaller.FileSectionType;

import androidx.annotation.NonNull;

public class ProfileSection {
    public FileSectionType type;
    public int size;
    public byte[] bytes;
    public boolean compressed;

    public ProfileSection(@NonNull FileSectionType type, int size,
                          @NonNull byte[] bytes, boolean compressed) {
        // The byte array is kept by reference, not copied; if PatchProxy handles the call, the
        // fields stay unset.
        if (PatchProxy.isSupport(ProfileSection.class) && PatchProxy.applyVoidFourRefs(type, size, bytes, Boolean.valueOf(compressed), this, ProfileSection.class, "1")) {
            return;
        }
        this.type = type;
        this.size = size;
        this.bytes = bytes;
        this.compressed = compressed;
    }
}
