package kxb;

import app.bundle2.BundleEntity;
import app.kxb3.BundleDependency;
import app.kxb3.BundleInfo;
import io.reactivex.functions.Function;

/**
 * Maps the main bundle that holds a sub bundle to that sub bundle (its main bundle and name).
 */
public final class SubBundleInfoMapper<T, R> implements Function {
    public final String subName;

    public SubBundleInfoMapper(String subName) {
        this.subName = subName;
    }

    @Override
    public Object apply(Object value) {
        BundleEntity entity = (BundleEntity) value;
        BundleInfo mainBundle = BundleInfo.BundleInfoFactory.createDefault$default(BundleInfo.FACTORY, entity, null, 2, null);
        return new BundleDependency(mainBundle, subName);
    }
}
