/*
 * Accessor that reads and writes the mBaseFeed field of the QrDataWrapper it was built with, so
 * the provider framework shares the feed through that wrapper.
 */
package qrcode.accessor;

import com.kwai.framework.model.feed.BaseFeed;
import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.gifshow.qrcode.model.QrDataWrapper;

public class FeedAccessor extends Accessor {
    public final QrAccessorRegistrar owner;
    public final QrDataWrapper wrapper;

    public FeedAccessor(QrAccessorRegistrar owner, QrDataWrapper wrapper) {
        this.owner = owner;
        this.wrapper = wrapper;
    }


    @Override
    public void set(Object value) {
        // A value that is not a BaseFeed throws ClassCastException, while null is stored as is.
        BaseFeed feed = (BaseFeed) value;
        this.wrapper.mBaseFeed = feed;
    }


    @Override
    public Object get() {
        return this.wrapper.mBaseFeed;
    }
}
