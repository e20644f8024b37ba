/*
 * Supplies the texture view that a ReusablePlayer reaches through its textureViewProvider field.
 */
package live.reuse;

import com.velbeno.gifshow.live.widget.LivePlayTextureView;

public interface TextureViewProvider {
    LivePlayTextureView getTextureView();
}
