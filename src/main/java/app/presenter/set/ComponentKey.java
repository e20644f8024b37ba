package app.presenter.set;

import android.util.Pair;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import com.google.common.base.Objects;

import presenter.registry.PresenterRegistry.PresenterFactory;

/**
 * A key pairing a presenter class with a presenter factory.
 * <p>
 * 将 Presenter 类与 Presenter 工厂配对的键。
 *
 * @see PresenterV2
 * @see PresenterFactory
 */
public class ComponentKey extends Pair<Class<? extends PresenterV2>, PresenterFactory> {

    /**
     * Compares keys for equality based on the presenter class.
     * <p>
     * Two keys are considered equal if their presenter classes are equal.
     *
     * 根据 Presenter 类判断是否相等。
     *
     * 即：当两个键的 Presenter 类相同时，视为对象相等。
     *
     * @param o the other object to compare with 另一个对象
     * @return true if the other key has the same presenter class, false otherwise 如果 Presenter 类相同则返回 true，否则返回 false
     */
    @Override
    public boolean equals(Object o) {
        Object apply = PatchProxy.applyOneRefs(o, this, ComponentKey.class, "1");
        if (apply != PatchProxyResult.class) return (Boolean) apply;
        // null never matches. The argument is cast to Pair and only first, the presenter class, is
        // compared, so keys with different factories still count as equal.
        if (o == null) return false;
        return Objects.equal(first, ((Pair) o).first);
    }

    /**
     * Creates a ComponentKey with both values null.
     * <p>
     * 创建两个值均为 null 的组件键对象。
     */
    protected ComponentKey() {
        super(null, null);
    }
}
