// Stand-in for the Stargate egg component's CDN image view (com.kwai.component.stargateegg): a plain ImageView.
package com.kwai.component.stargateegg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class StargateEggCdnImageView extends ImageView {
    public StargateEggCdnImageView(Context context) {
        super(context);
    }

    public StargateEggCdnImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
