package app.moment.model;

import com.kwai.feature.api.social.moment.model.MomentForwardObject;
import com.kwai.feature.api.social.moment.model.MomentModel;
import com.smile.gifshow.annotation.provider.v2.Accessor;

/**
 * Reads and writes the forward object of the model given at construction.
 */
public class CrashFileType extends Accessor {
    public final MomentModelProvider owner;
    public final MomentModel model;

    public CrashFileType(MomentModelProvider owner, MomentModel model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public Object get() {
        return this.model.mMomentForwardObject;
    }

    @Override
    public void set(Object value) {
        this.model.mMomentForwardObject = (MomentForwardObject) value;
    }
}
