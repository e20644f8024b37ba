/*
 * Guava Function that applies its stored string to a PhotoMeta through FeedUtils.applyShowPos and
 * returns that string; a non-PhotoMeta argument fails the cast.
 */
package app.feed7;

import com.kuaishou.android.model.mix.PhotoMeta;

import com.google.common.base.Function;

public final class PhotoMetaStringApplier implements Function {
    public final String value;

    public PhotoMetaStringApplier(String value) {
        this.value = value;
    }

    @Override // app.functions.Function
    public final Object apply(Object obj) {
        String value = this.value;
        FeedUtils.applyShowPos(value, (PhotoMeta) obj);
        return value;
    }
}
