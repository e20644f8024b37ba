package app.presenter.set;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.LinkedHashSet;

import com.google.common.base.Objects;

/**
 * Groups four element sets ({@code includes}, {@code excludes}, {@code required}
 * and {@code optional}) and may contain child {@link ElementSets}.
 *
 * 聚合四个元素集合（{@code includes}、{@code excludes}、{@code required} 和 {@code optional}），
 * 并可包含子 {@link ElementSets}。
 */
public class ElementSets {

    /** Elements that should be explicitly included. 明确包含的元素集合。*/
    public ElementSet includes;

    /** Elements that should be explicitly excluded. 明确排除的元素集合。*/
    public ElementSet excludes;

    /** Elements that are required. 必需的元素集合。*/
    public ElementSet required;

    /** Elements that are optional. 可选的元素集合。*/
    public ElementSet optional;

    /** Child sets, merged in by {@link ElementSetMerger#flatten}. 子集合，由 {@link ElementSetMerger#flatten} 合并。*/
    public LinkedHashSet<ElementSets> children;

    /**
     * Get a copy of the `excludes` set.
     * 获取 `excludes` 集合的副本。
     *
     * @return Cloned ElementSet of excludes, or null if not set. 返回已克隆的 excludes 集合，若未设置则返回 null。
     */
    public final ElementSet copyExcludes() {
        // Callers get an independent set to mutate while the stored excludes stay untouched. A
        // null field stays null rather than becoming an empty set.
        Object apply = PatchProxy.apply(this, ElementSets.class, "5");
        if (apply != PatchProxyResult.class) return (ElementSet) apply;
        return excludes == null ? null : excludes.clone();
    }

    /**
     * Get a copy of the `includes` set.
     * 获取 `includes` 集合的副本。
     *
     * @return Cloned ElementSet of includes, or null if not set. 返回已克隆的 includes 集合，若未设置则返回 null。
     */
    public final ElementSet copyIncludes() {
        // Same contract as copyExcludes: a clone the caller may mutate, or null when includes is
        // unset.
        Object apply = PatchProxy.apply(this, ElementSets.class, "4");
        if (apply != PatchProxyResult.class) return (ElementSet) apply;
        return includes == null ? null : includes.clone();
    }

    /**
     * Get a copy of the `optional` set.
     * 获取 `optional` 集合的副本。
     *
     * @return Cloned ElementSet of optionals, or null if not set. 返回已克隆的 optional 集合，若未设置则返回 null。
     */
    public final ElementSet copyOptional() {
        // Same contract as copyExcludes: a clone the caller may mutate, or null when optional is
        // unset.
        Object apply = PatchProxy.apply(this, ElementSets.class, "7");
        if (apply != PatchProxyResult.class) return (ElementSet) apply;
        return optional == null ? null : optional.clone();
    }

    /**
     * Get a copy of the `required` set.
     * 获取 `required` 集合的副本。
     *
     * @return Cloned ElementSet of requireds, or null if not set. 返回已克隆的 required 集合，若未设置则返回 null。
     */
    public final ElementSet copyRequired() {
        // Same contract as copyExcludes: a clone the caller may mutate, or null when required is
        // unset.
        Object apply = PatchProxy.apply(this, ElementSets.class, "6");
        if (apply != PatchProxyResult.class) return (ElementSet) apply;
        return required == null ? null : required.clone();
    }

    /**
     * Compare two ElementSets for equal `includes` sets.
     * 比较两个 ElementSets 的 `includes` 集是否相同。
     *
     * @param a First ElementSets object. 第一个 ElementSets 对象。
     * @param b Second ElementSets object. 第二个 ElementSets 对象。
     * @return true if both have equal includes, false otherwise. 返回 true 表示 includes 相同，否则返回 false。
     */
    public static boolean haveSameIncludes(ElementSets a, ElementSets b) {
        Object apply = PatchProxy.applyTwoRefs(a, b, null, ElementSets.class, "9");
        if (apply != PatchProxyResult.class) return (Boolean) apply;

        // A null argument is treated like one whose includes are null. The comparison itself is
        // left to n.a.
        ElementSet aIncludes = a == null ? null : a.includes;
        ElementSet bIncludes = b == null ? null : b.includes;
        return Objects.equal(aIncludes, bIncludes);
    }

    /**
     * Default constructor. 默认构造函数。
     */
    public ElementSets() {
        if (PatchProxy.applyVoid(this, ElementSets.class, "1")) return;

        // All four sets and children start null. The copy methods then return null, and
        // ElementSetMerger.flatten returns this object unchanged.
        includes = null;
        excludes = null;
        required = null;
        optional = null;
        children = null;
    }

    /**
     * Constructor with four element sets.
     * 使用四个元素集合的构造函数。
     *
     * @param includes  Elements to include. 包含的元素集合。
     * @param excludes  Elements to exclude. 排除的元素集合。
     * @param required  Required elements. 必需的元素集合。
     * @param optional  Optional elements. 可选的元素集合。
     */
    public ElementSets(ElementSet includes,
                       ElementSet excludes,
                       ElementSet required,
                       ElementSet optional) {
        if (PatchProxy.applyVoidFourRefs(includes, excludes, required, optional, this, ElementSets.class, "2")) return;

        // This form leaves children null, so the object is already flat for
        // ElementSetMerger.flatten.
        this.includes = includes;
        this.excludes = excludes;
        this.required = required;
        this.optional = optional;
    }

    /**
     * Constructor with four element sets and optional children.
     * 使用四个元素集合及可选子集合的构造函数。
     *
     * @param includes  Elements to include. 包含的元素集合。
     * @param excludes  Elements to exclude. 排除的元素集合。
     * @param required  Required elements. 必需的元素集合。
     * @param optional  Optional elements. 可选的元素集合。
     * @param children  Child sets. 子集合。
     */
    public ElementSets(ElementSet includes,
                       ElementSet excludes,
                       ElementSet required,
                       ElementSet optional,
                       LinkedHashSet<ElementSets> children) {
        if (PatchProxy.isSupport(ElementSets.class) &&
                PatchProxy.applyVoid(new Object[]{includes, excludes, required, optional, children},
                        this, ElementSets.class, "3")) return;

        // children is stored by reference, not copied, so later changes to that set change what
        // flattening merges.
        this.includes = includes;
        this.excludes = excludes;
        this.required = required;
        this.optional = optional;
        this.children = children;
    }
}
