/*
 * Appends each list from merge onto result's list for the same key, first adding an empty
 * ArrayList where none exists.
 */
package listmerge

import com.kwai.robust.PatchProxy

object ListMapMerger {

    fun <K, T> mergeInto(result: MutableMap<K, MutableList<T>>, merge: Map<K, List<T>>) {
        if (PatchProxy.applyVoidTwoRefs(result, merge, this, ListMapMerger::class.java, "2")) {
            return;
        }
        merge.keys.forEach { key ->
            if (result[key] == null) {
                result[key] = ArrayList()
            }
            (result[key] as ArrayList<T>).addAll(merge[key] as List<T>)
        }
    }

}
