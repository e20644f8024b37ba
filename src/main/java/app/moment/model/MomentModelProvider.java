/*
 * Fills an AccessorRegistry for a MomentModel target. addAccessors first registers a CrashFileType
 * under the MomentForwardObject key. When the model has a forward object, it then hands the
 * registry to that object's own factory. Last, it registers the model under its own class.
 * createRegistry and init delegate to ProviderFactoryHelper.
 */
package app.moment.model;

import com.kwai.feature.api.social.moment.model.MomentForwardObject;
import com.kwai.feature.api.social.moment.model.MomentModel;
import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;
import com.smile.gifshow.annotation.provider.v2.Accessors;

import provider.ProviderFactory;
import provider.ProviderFactoryHelper;

public final class MomentModelProvider implements ProviderFactory {
    @Override
    public AccessorRegistry createRegistry(Object target) {
        return ProviderFactoryHelper.createRegistry(this, target);
    }

    @Override
    public void addAccessors(AccessorRegistry info, Object target) {
        // The cast throws ClassCastException if target is not a MomentModel.
        MomentModel model = (MomentModel) target;
        info.register(MomentForwardObject.class, new CrashFileType(this, model));
        // When there is no forward object, no nested factory is consulted; the CrashFileType entry
        // is still registered.
        if (model.mMomentForwardObject != null) {
            Accessors.getInstance().getFactory(model.mMomentForwardObject).addAccessors(info, model.mMomentForwardObject);
        }
        // An IllegalArgumentException from this registration is swallowed, so addAccessors
        // finishes normally even if register rejects the MomentModel key.
        try {
            info.register(MomentModel.class, new MomentModelAccessor(this, model));
        } catch (IllegalArgumentException ignored) {
        }
    }

    @Override
    public ProviderFactory init() {
        return ProviderFactoryHelper.init(this);
    }
}
