/*
 * Accessor that keeps the MomentModelProvider that created it and hands out one fixed MomentModel
 * from get().
 */
package app.moment.model;

import com.kwai.feature.api.social.moment.model.MomentModel;
import com.smile.gifshow.annotation.provider.v2.Accessor;

public class MomentModelAccessor extends Accessor {
    public final MomentModelProvider owner;
    public final MomentModel model;

    /**
     * Returns the same stored reference on every call.
     */
    @Override
    public Object get() {
        return this.model;
    }

    public MomentModelAccessor(MomentModelProvider owner, MomentModel model) {
        this.owner = owner;
        this.model = model;
    }
}
