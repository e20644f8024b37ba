package app.presenter.set;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Arrays;
import java.util.LinkedHashSet;

/**
 * A specialized {@link LinkedHashSet} that holds {@link ComponentKey} instances.
 * <p>
 * 专门用于存储 {@link ComponentKey} 实例的 {@link LinkedHashSet} 子类。
 */
public class ElementSet extends LinkedHashSet<ComponentKey> {

    public ElementSet() {}

    /**
     * Creates a set containing the given {@link ComponentKey} elements.
     * <p>
     * 创建包含给定 {@link ComponentKey} 元素的集合。
     *
     * @param elements one or more {@link ComponentKey} instances to add
     *                 要添加的一个或多个 {@link ComponentKey} 实例
     */
    public ElementSet(ComponentKey... elements) {
        // Duplicates in elements collapse, and the first occurrence fixes the order. A null array
        // makes Arrays.asList throw NullPointerException.
        super(Arrays.asList(elements));
    }

    /**
     * Creates a shallow copy of this {@link ElementSet}.
     * <p>
     * The returned clone contains the same elements as the original but is independent
     * in structure, meaning modifications to one will not affect the other.
     *
     * 创建当前 {@link ElementSet} 的浅拷贝。
     *
     * 返回的克隆集合包含与原集合相同的元素，但结构上相互独立，
     * 即对其中一个集合的修改不会影响另一个。
     *
     * @return a shallow copy of this {@link ElementSet}
     *         当前 {@link ElementSet} 的一个浅拷贝
     */
    @Override
    @NonNull
    public ElementSet clone() {
        Object apply = PatchProxy.apply(this, ElementSet.class, "1");
        if (apply != PatchProxyResult.class) return (ElementSet) apply;
        // HashSet.clone returns an object of this same runtime class, so the cast holds. The
        // ComponentKey instances are shared with the original, not copied.
        return (ElementSet) super.clone();
    }
}
