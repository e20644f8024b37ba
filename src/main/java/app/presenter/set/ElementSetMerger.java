package app.presenter.set;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import util.CollectionUtils;

/**
 * A stateless utility class for merging and flattening {@link ElementSets}.
 *
 * 一个无状态工具类，用于合并和扁平化 {@link ElementSets}。
 *
 * <p>It provides static helper methods to:
 * <ul>
 *   <li>Recursively flatten multi-level {@link ElementSets} structures.</li>
 *   <li>Merge a base {@link ElementSets} with a list of {@link ElementSets} into a single {@link ElementSets}.</li>
 * </ul>
 *
 * 它提供静态辅助方法以：
 * <ul>
 *   <li>递归扁平化多层 {@link ElementSets} 结构。</li>
 *   <li>将基础 {@link ElementSets} 与一组 {@link ElementSets} 合并为一个。</li>
 * </ul>
 * </p>
 */
public class ElementSetMerger {

    /**
     * Flattens a multi-level {@link ElementSets} structure into a single level
     * by recursively merging all its children.
     *
     * 通过递归合并所有子层级，将多层 {@link ElementSets} 结构扁平化为单层。
     *
     * @param outer The root {@link ElementSets} to flatten. 要扁平化的根 {@link ElementSets}。
     * @return The flattened {@link ElementSets}. 扁平化后的 {@link ElementSets}。
     */
    public static ElementSets flatten(ElementSets outer) {
        Object apply = PatchProxy.applyOneRefs(outer, null, ElementSetMerger.class, "4");
        if (apply != PatchProxyResult.class) return (ElementSets) apply;
        // With nothing to merge, the very same instance is returned rather than a copy, so callers
        // cannot assume the result is a new object.
        if (outer == null || CollectionUtils.isEmpty(outer.children)) {
            return outer;
        }

        // Copies are taken so that the addAll calls below never modify the outer sets.
        ElementSet mergedIncludes = outer.includes == null ? new ElementSet() : outer.copyIncludes();
        ElementSet mergedExcludes = outer.excludes == null ? new ElementSet() : outer.copyExcludes();
        ElementSet mergedRequired = outer.required == null ? new ElementSet() : outer.copyRequired();
        ElementSet mergedOptional = outer.optional == null ? new ElementSet() : outer.copyOptional();

        // Children must not form a cycle. Each level recurses fully, so a loop would never return.
        for (ElementSets child : outer.children) {
            ElementSets flatChild = flatten(child);

            if (flatChild.includes != null) {
                // Insertion order is kept and outer elements come first: outer includes {A} with
                // child includes {B, A} give {A, B}. Each of the four sets is unioned on its own,
                // and excludes are not removed from includes.
                mergedIncludes.addAll(flatChild.includes);
            }
            if (flatChild.excludes != null) {
                mergedExcludes.addAll(flatChild.excludes);
            }
            if (flatChild.required != null) {
                mergedRequired.addAll(flatChild.required);
            }
            if (flatChild.optional != null) {
                mergedOptional.addAll(flatChild.optional);
            }
        }

        ElementSets flattened;
        // Only the outer level's priority, maxSize and config survive. Those of configurable
        // children are dropped.
        if (outer instanceof ConfigurableElementSets) {
            ConfigurableElementSets cfg = (ConfigurableElementSets) outer;
            // The result has no children, so flattening it again returns it as is.
            flattened = new ConfigurableElementSets(
                    cfg.getPriority(),
                    cfg.maxSize,
                    cfg.config,
                    mergedIncludes,
                    mergedExcludes,
                    mergedRequired,
                    mergedOptional,
                    null
            );
        } else {
            flattened = new ElementSets(mergedIncludes, mergedExcludes, mergedRequired, mergedOptional);
        }

        return flattened;
    }

    /**
     * Merges the flattened base with all {@link ElementSets} of the list into a single {@link ElementSets}.
     * Each set in the list is first flattened before merging; null entries are skipped.
     *
     * 将扁平化的基础集合与列表中的所有 {@link ElementSets} 合并为一个。
     * 列表中的每个集合在合并前会先进行扁平化处理；null 元素被跳过。
     *
     * @param base The base {@link ElementSets}. 基础 {@link ElementSets}。
     * @param or List of {@link ElementSets} to merge. 要合并的 {@link ElementSets} 列表。
     * @return Merged {@link ElementSets}. 合并后的 {@link ElementSets}。
     */
    public static ElementSets mergeAll(ElementSets base, List<ElementSets> or) {
        Object apply = PatchProxy.applyTwoRefs(base, or, null, ElementSetMerger.class, "2");
        if (apply != PatchProxyResult.class) return (ElementSets) apply;

        // base may be null. flatten passes a null through, and it is replaced by an empty
        // ElementSets below.
        ElementSets flatBase = flatten(base);
        ElementSets flatOr;

        Object q = PatchProxy.applyOneRefs(or, null, ElementSetMerger.class, "3");
        if (q != PatchProxyResult.class) {
            flatOr = (ElementSets) q;
        } else {
            ElementSet mergedInc = new ElementSet();
            ElementSet mergedExc = new ElementSet();
            ElementSet mergedReq = new ElementSet();
            ElementSet mergedOpt = new ElementSet();

            // or must not be null. Null entries are skipped, and each entry is flattened before
            // merging, in list order.
            for (ElementSets sets : or) {
                if (sets == null) continue;

                ElementSets flat = flatten(sets);
                // Empty sets are skipped as well as null ones.
                if (!CollectionUtils.isEmpty(flat.includes)) {
                    mergedInc.addAll(flat.includes);
                }
                if (!CollectionUtils.isEmpty(flat.excludes)) {
                    mergedExc.addAll(flat.excludes);
                }
                if (!CollectionUtils.isEmpty(flat.required)) {
                    mergedReq.addAll(flat.required);
                }
                if (!CollectionUtils.isEmpty(flat.optional)) {
                    mergedOpt.addAll(flat.optional);
                }
            }

            // The combined list is a plain ElementSets, so priorities and configs of list entries
            // never reach the result.
            flatOr = new ElementSets(mergedInc, mergedExc, mergedReq, mergedOpt);
        }

        Object r = PatchProxy.applyTwoRefs(flatBase, flatOr, null, ElementSetMerger.class, "5");
        ElementSets merged;

        if (r != PatchProxyResult.class) {
            merged = (ElementSets) r;
        } else {
            // A null base yields a plain ElementSets holding only the list's elements.
            if (flatBase == null) flatBase = new ElementSets();

            // Base elements come first and list elements after. The copy keeps the base untouched
            // even when flatten returned it unchanged.
            ElementSet incs = flatBase.includes == null ? new ElementSet() : flatBase.copyIncludes();
            if (flatOr.includes != null) incs.addAll(flatOr.includes);

            ElementSet excs = flatBase.excludes == null ? new ElementSet() : flatBase.copyExcludes();
            if (flatOr.excludes != null) excs.addAll(flatOr.excludes);

            ElementSet reqs = flatBase.required == null ? new ElementSet() : flatBase.copyRequired();
            if (flatOr.required != null) reqs.addAll(flatOr.required);

            ElementSet opts = flatBase.optional == null ? new ElementSet() : flatBase.copyOptional();
            if (flatOr.optional != null) opts.addAll(flatOr.optional);

            // Only the base's priority, maxSize and config carry over. The result is a new object
            // with new sets.
            if (flatBase instanceof ConfigurableElementSets) {
                ConfigurableElementSets cfg = (ConfigurableElementSets) flatBase;
                merged = new ConfigurableElementSets(cfg.getPriority(), cfg.maxSize, cfg.config, incs, excs, reqs, opts, null);
            } else {
                merged = new ElementSets(incs, excs, reqs, opts);
            }
        }

        return merged;
    }
}
