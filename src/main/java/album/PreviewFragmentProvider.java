/*
 * Supplies a MediaPreviewFragment on request; the result may be null, so callers must check it.
 */
package album;

import com.velbeno.gifshow.album.preview.MediaPreviewFragment;

import org.jetbrains.annotations.Nullable;

@kotlin.Metadata
public interface PreviewFragmentProvider {
  @Nullable
  MediaPreviewFragment getPreviewFragment();
}
