/*
 * Binds an image request to a SimpleDraweeView, or builds its DraweeController without a view.
 */
package image.loader;

import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

public interface DraweeBinder {
    DraweeController bind(SimpleDraweeView draweeView);

    DraweeController build();
}
