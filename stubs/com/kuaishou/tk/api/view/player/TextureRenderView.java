// Stand-in for the TK script-UI SDK's texture render view of its video player: a plain TextureView.
package com.kuaishou.tk.api.view.player;

import android.content.Context;
import android.view.TextureView;

public class TextureRenderView extends TextureView {
    public TextureRenderView(Context context) {
        super(context);
    }
}
