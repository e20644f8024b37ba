/*
 * Fills a map supplied by the caller with a fixed table that links integer keys to pairs of
 * integers. Some keys are drawable constants from R and the rest are literal values. The only
 * method, populate, first offers the call to the PatchProxy hook and stops if the hook returns
 * true; otherwise it writes 232 entries with Map.put, in listing order. The class holds no state,
 * so every result lands in the caller's map, which must accept puts. Eight distinct pairs appear,
 * and one of them covers most keys.
 */
package app.resource.icons;

import android.util.Pair;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;

import java.util.Map;

import resourcetable.ResourceTableProvider;

/**
 * The class has no fields, so any instance fills a map the same way. Calling populate twice on the
 * same map rewrites the same keys with fresh Pair objects.
 */
public class IconResourceTable implements ResourceTableProvider {

    // Maps each drawable id to its pair of associated resource ids.
    @Override
    public void populate(Map<Integer, Pair<Integer, Integer>> container) {
        // The hook receives the map, this instance, the class and the string key "1". On a true
        // result none of the puts below run, and the map holds whatever the hook left in it. A
        // false result falls through to the full table.
        if (PatchProxy.applyVoidOneRefs(container, this, IconResourceTable.class, "1")) {
            // On this path and the other, entries already in the map are never cleared or checked;
            // populate only adds or replaces keys.
            return;
        }
        // Each put boxes both ints to Integer and builds a new Pair, so equal pairs on different
        // lines are equal by equals but are separate objects. A key already in the container has
        // its old pair replaced. If the hook returned false and the container is null, this first
        // put throws NullPointerException. This key sits ahead of the mostly ascending run that
        // follows, which matters only for maps that keep insertion order.
        container.put(2131231674, new Pair<>(2131761233, 2131102123));
        // From here the literal keys mostly climb by one or a few, with gaps. A key with no entry
        // gets nothing from this table, so a lookup for it finds no pair.
        container.put(2131231453, new Pair<>(2131761233, 2131102123));
        container.put(2131231454, new Pair<>(2131761233, 2131102123));
        container.put(2131231455, new Pair<>(2131761233, 2131102123));
        container.put(2131231458, new Pair<>(2131761233, 2131102123));
        container.put(2131231459, new Pair<>(2131761233, 2131102123));
        container.put(2131231460, new Pair<>(2131761233, 2131102123));
        container.put(2131231461, new Pair<>(2131761233, 2131102123));
        container.put(2131231462, new Pair<>(2131761233, 2131102123));
        // This is the first key that does not use the common pair. Its pair starts three above the
        // common first value, and it is shared with one R.drawable key and one later literal key.
        container.put(2131231463, new Pair<>(2131761236, 2131102126));
        // Keys written as R.drawable constants take their values from the generated R class, not
        // from this file. If such a constant equals a literal key elsewhere in the list, the put
        // that runs later wins.
        container.put(R.drawable.common_base_close_24, new Pair<>(2131761233, 2131102123));
        container.put(2131231465, new Pair<>(2131761233, 2131102123));
        container.put(2131231467, new Pair<>(2131761233, 2131102123));
        container.put(2131231469, new Pair<>(2131761233, 2131102123));
        container.put(2131231470, new Pair<>(2131761233, 2131102123));
        container.put(2131231471, new Pair<>(2131761233, 2131102123));
        container.put(2131231472, new Pair<>(2131761233, 2131102123));
        container.put(2131231473, new Pair<>(2131761233, 2131102123));
        container.put(R.drawable.age, new Pair<>(2131761233, 2131102123));
        container.put(2131231475, new Pair<>(2131761233, 2131102123));
        container.put(2131231476, new Pair<>(2131761233, 2131102123));
        container.put(2131231478, new Pair<>(2131761233, 2131102123));
        container.put(2131231479, new Pair<>(2131761233, 2131102123));
        container.put(2131231480, new Pair<>(2131761233, 2131102123));
        container.put(2131231483, new Pair<>(2131761233, 2131102123));
        container.put(2131231484, new Pair<>(2131761233, 2131102123));
        container.put(2131231485, new Pair<>(2131761233, 2131102123));
        container.put(2131231486, new Pair<>(2131761233, 2131102123));
        container.put(2131231487, new Pair<>(2131761233, 2131102123));
        container.put(2131231488, new Pair<>(2131761233, 2131102123));
        container.put(2131231489, new Pair<>(2131761233, 2131102123));
        container.put(2131231490, new Pair<>(2131761233, 2131102123));
        container.put(2131231491, new Pair<>(2131761233, 2131102123));
        // These two keys appear in descending order. Swapping them changes no lookup result,
        // because their keys differ and their pairs are equal.
        container.put(2131231494, new Pair<>(2131761233, 2131102123));
        container.put(2131231493, new Pair<>(2131761233, 2131102123));
        container.put(2131231495, new Pair<>(2131761233, 2131102123));
        container.put(2131231496, new Pair<>(2131761233, 2131102123));
        container.put(2131231497, new Pair<>(2131761233, 2131102123));
        container.put(2131231498, new Pair<>(2131761233, 2131102123));
        container.put(R.drawable.common_base_location_24, new Pair<>(2131761233, 2131102123));
        container.put(2131231500, new Pair<>(2131761233, 2131102123));
        container.put(2131231503, new Pair<>(2131761233, 2131102123));
        container.put(2131231504, new Pair<>(2131761233, 2131102123));
        container.put(2131231505, new Pair<>(2131761233, 2131102123));
        container.put(2131231506, new Pair<>(2131761233, 2131102123));
        container.put(2131231507, new Pair<>(2131761233, 2131102123));
        container.put(2131231508, new Pair<>(2131761233, 2131102123));
        container.put(2131231509, new Pair<>(2131761233, 2131102123));
        container.put(2131231511, new Pair<>(2131761233, 2131102123));
        container.put(2131231512, new Pair<>(2131761233, 2131102123));
        container.put(2131231513, new Pair<>(2131761233, 2131102123));
        container.put(2131231514, new Pair<>(2131761233, 2131102123));
        container.put(2131231515, new Pair<>(2131761233, 2131102123));
        container.put(2131231516, new Pair<>(2131761233, 2131102123));
        container.put(2131231517, new Pair<>(2131761233, 2131102123));
        container.put(2131231518, new Pair<>(2131761233, 2131102123));
        container.put(2131231519, new Pair<>(2131761233, 2131102123));
        container.put(R.drawable.common_base_previouslysma_24, new Pair<>(2131761233, 2131102123));
        container.put(2131231521, new Pair<>(2131761233, 2131102123));
        container.put(2131231522, new Pair<>(2131761233, 2131102123));
        container.put(2131231523, new Pair<>(2131761233, 2131102123));
        container.put(2131231524, new Pair<>(2131761233, 2131102123));
        container.put(2131231526, new Pair<>(2131761233, 2131102123));
        container.put(2131231527, new Pair<>(2131761233, 2131102123));
        container.put(2131231528, new Pair<>(2131761233, 2131102123));
        container.put(2131231531, new Pair<>(2131761233, 2131102123));
        container.put(R.drawable.common_base_search_24, new Pair<>(2131761233, 2131102123));
        container.put(2131231533, new Pair<>(2131761233, 2131102123));
        container.put(2131231536, new Pair<>(2131761233, 2131102123));
        container.put(2131231537, new Pair<>(2131761233, 2131102123));
        container.put(2131231538, new Pair<>(2131761233, 2131102123));
        container.put(2131231539, new Pair<>(2131761233, 2131102123));
        container.put(2131231540, new Pair<>(2131761233, 2131102123));
        container.put(2131231541, new Pair<>(2131761233, 2131102123));
        container.put(2131231542, new Pair<>(2131761233, 2131102123));
        container.put(2131231543, new Pair<>(2131761233, 2131102123));
        container.put(2131231544, new Pair<>(2131761233, 2131102123));
        container.put(2131231546, new Pair<>(2131761233, 2131102123));
        container.put(2131231547, new Pair<>(2131761233, 2131102123));
        container.put(2131231548, new Pair<>(2131761233, 2131102123));
        container.put(2131231549, new Pair<>(2131761233, 2131102123));
        container.put(2131231550, new Pair<>(2131761233, 2131102123));
        container.put(2131231551, new Pair<>(2131761233, 2131102123));
        container.put(2131231552, new Pair<>(2131761233, 2131102123));
        container.put(2131231553, new Pair<>(2131761233, 2131102123));
        container.put(2131231554, new Pair<>(2131761233, 2131102123));
        container.put(2131231555, new Pair<>(2131761233, 2131102123));
        container.put(2131231557, new Pair<>(2131761233, 2131102123));
        // This is the only use of the pair starting with 2131761237. In every pair in this table
        // the second value is exactly 659110 below the first (2131761237 − 659110 = 2131102127),
        // so the two parts always shift together.
        container.put(2131231558, new Pair<>(2131761237, 2131102127));
        container.put(2131231559, new Pair<>(2131761233, 2131102123));
        container.put(2131231562, new Pair<>(2131761233, 2131102123));
        container.put(2131231563, new Pair<>(2131761233, 2131102123));
        container.put(2131231564, new Pair<>(2131761233, 2131102123));
        container.put(2131231565, new Pair<>(2131761233, 2131102123));
        container.put(2131231566, new Pair<>(2131761233, 2131102123));
        // This R.drawable key takes the pair starting with 2131761236 rather than the common pair.
        container.put(R.drawable.common_baseflat_deletetext_24, new Pair<>(2131761236, 2131102126));
        container.put(2131231570, new Pair<>(2131761233, 2131102123));
        container.put(2131231571, new Pair<>(2131761233, 2131102123));
        container.put(2131231572, new Pair<>(2131761233, 2131102123));
        container.put(2131231573, new Pair<>(2131761233, 2131102123));
        container.put(2131231574, new Pair<>(2131761233, 2131102123));
        container.put(2131231575, new Pair<>(2131761233, 2131102123));
        container.put(2131231576, new Pair<>(2131761233, 2131102123));
        container.put(2131231577, new Pair<>(2131761233, 2131102123));
        container.put(2131231578, new Pair<>(2131761233, 2131102123));
        container.put(2131231581, new Pair<>(2131761233, 2131102123));
        container.put(2131231582, new Pair<>(2131761233, 2131102123));
        container.put(2131231583, new Pair<>(2131761233, 2131102123));
        container.put(2131231584, new Pair<>(2131761233, 2131102123));
        container.put(2131231585, new Pair<>(2131761233, 2131102123));
        container.put(2131231586, new Pair<>(2131761233, 2131102123));
        container.put(2131231587, new Pair<>(2131761233, 2131102123));
        container.put(2131231588, new Pair<>(2131761233, 2131102123));
        container.put(2131231589, new Pair<>(2131761233, 2131102123));
        container.put(2131231592, new Pair<>(2131761233, 2131102123));
        container.put(2131231593, new Pair<>(2131761233, 2131102123));
        container.put(2131231594, new Pair<>(2131761233, 2131102123));
        container.put(2131231595, new Pair<>(2131761233, 2131102123));
        container.put(R.drawable.common_baseflat_selected_24, new Pair<>(2131761233, 2131102123));
        container.put(2131231599, new Pair<>(2131761233, 2131102123));
        container.put(2131231600, new Pair<>(2131761233, 2131102123));
        container.put(2131231602, new Pair<>(2131761233, 2131102123));
        container.put(2131231603, new Pair<>(2131761233, 2131102123));
        container.put(2131231605, new Pair<>(2131761233, 2131102123));
        container.put(2131231606, new Pair<>(2131761233, 2131102123));
        container.put(2131231607, new Pair<>(2131761233, 2131102123));
        // Ten entries in a row here, plus two more further down, share the pair starting with
        // 2131761230. Keys 2131231610, 2131231611, 2131231614 and 2131231616 fall inside this run
        // but have no literal entry anywhere in the table.
        container.put(2131231608, new Pair<>(2131761230, 2131102120));
        container.put(2131231609, new Pair<>(2131761230, 2131102120));
        container.put(2131231612, new Pair<>(2131761230, 2131102120));
        container.put(2131231613, new Pair<>(2131761230, 2131102120));
        container.put(2131231615, new Pair<>(2131761230, 2131102120));
        container.put(2131231617, new Pair<>(2131761230, 2131102120));
        container.put(2131231618, new Pair<>(2131761230, 2131102120));
        container.put(2131231619, new Pair<>(2131761230, 2131102120));
        container.put(2131231620, new Pair<>(2131761230, 2131102120));
        container.put(2131231621, new Pair<>(2131761230, 2131102120));
        // The common pair resumes here. Keys 2131231622 through 2131231626 get no literal entry.
        container.put(2131231627, new Pair<>(2131761233, 2131102123));
        container.put(2131231628, new Pair<>(2131761233, 2131102123));
        container.put(2131231629, new Pair<>(2131761233, 2131102123));
        container.put(2131231630, new Pair<>(2131761233, 2131102123));
        // This is one of four keys mapped to the pair starting with 2131761234; the other three
        // sit together further down.
        container.put(2131231631, new Pair<>(2131761234, 2131102124));
        container.put(2131231633, new Pair<>(2131761233, 2131102123));
        container.put(2131231634, new Pair<>(2131761233, 2131102123));
        container.put(2131231635, new Pair<>(2131761233, 2131102123));
        container.put(2131231636, new Pair<>(2131761233, 2131102123));
        container.put(2131231639, new Pair<>(2131761233, 2131102123));
        // This is the only use of the pair starting with 2131761229, the lowest first value in the
        // table.
        container.put(2131231640, new Pair<>(2131761229, 2131102119));
        container.put(2131231641, new Pair<>(2131761233, 2131102123));
        container.put(2131231642, new Pair<>(2131761233, 2131102123));
        container.put(2131231643, new Pair<>(2131761233, 2131102123));
        container.put(2131231644, new Pair<>(2131761233, 2131102123));
        container.put(2131231645, new Pair<>(2131761233, 2131102123));
        container.put(2131231646, new Pair<>(2131761233, 2131102123));
        container.put(2131231647, new Pair<>(2131761233, 2131102123));
        container.put(2131231648, new Pair<>(2131761233, 2131102123));
        container.put(2131231649, new Pair<>(2131761233, 2131102123));
        container.put(2131231650, new Pair<>(2131761233, 2131102123));
        container.put(2131231651, new Pair<>(2131761233, 2131102123));
        container.put(2131231652, new Pair<>(2131761233, 2131102123));
        container.put(2131231653, new Pair<>(2131761233, 2131102123));
        // R.drawable keys are mixed in among the literal keys. Puts with distinct keys don't
        // affect one another, so where a constant sits matters only when keys coincide or the map
        // keeps insertion order.
        container.put(R.drawable.common_emptystate_nocontent, new Pair<>(2131761233, 2131102123));
        container.put(2131231655, new Pair<>(2131761233, 2131102123));
        container.put(2131231656, new Pair<>(2131761233, 2131102123));
        container.put(2131231657, new Pair<>(2131761233, 2131102123));
        container.put(2131231658, new Pair<>(2131761233, 2131102123));
        container.put(2131231659, new Pair<>(2131761233, 2131102123));
        container.put(2131231660, new Pair<>(2131761233, 2131102123));
        container.put(2131231661, new Pair<>(2131761233, 2131102123));
        container.put(2131231662, new Pair<>(2131761233, 2131102123));
        container.put(2131231663, new Pair<>(2131761233, 2131102123));
        container.put(2131231664, new Pair<>(2131761233, 2131102123));
        container.put(2131231665, new Pair<>(2131761233, 2131102123));
        container.put(2131231667, new Pair<>(2131761233, 2131102123));
        container.put(2131231668, new Pair<>(2131761233, 2131102123));
        container.put(2131231669, new Pair<>(2131761233, 2131102123));
        container.put(2131231670, new Pair<>(2131761233, 2131102123));
        container.put(2131231671, new Pair<>(2131761233, 2131102123));
        container.put(2131231672, new Pair<>(2131761233, 2131102123));
        container.put(2131231673, new Pair<>(2131761233, 2131102123));
        container.put(2131231675, new Pair<>(2131761233, 2131102123));
        container.put(2131231676, new Pair<>(2131761233, 2131102123));
        container.put(R.drawable.common_emptystate_noposition, new Pair<>(2131761233, 2131102123));
        container.put(2131231679, new Pair<>(2131761233, 2131102123));
        container.put(R.drawable.all, new Pair<>(2131761233, 2131102123));
        container.put(2131231681, new Pair<>(2131761233, 2131102123));
        container.put(2131231682, new Pair<>(2131761233, 2131102123));
        container.put(2131231683, new Pair<>(2131761233, 2131102123));
        container.put(2131231684, new Pair<>(2131761233, 2131102123));
        container.put(2131231685, new Pair<>(2131761233, 2131102123));
        container.put(2131231686, new Pair<>(2131761233, 2131102123));
        container.put(2131231687, new Pair<>(2131761233, 2131102123));
        container.put(2131231689, new Pair<>(2131761233, 2131102123));
        container.put(2131231690, new Pair<>(2131761233, 2131102123));
        container.put(2131231691, new Pair<>(2131761233, 2131102123));
        container.put(2131231692, new Pair<>(2131761233, 2131102123));
        container.put(2131231693, new Pair<>(2131761233, 2131102123));
        container.put(2131231696, new Pair<>(2131761233, 2131102123));
        // This is the first of five keys mapped to the pair starting with 2131761235. That group
        // is spread over the next few lines and is not kept together.
        container.put(2131231697, new Pair<>(2131761235, 2131102125));
        container.put(2131231699, new Pair<>(2131761233, 2131102123));
        // These are the only two keys mapped to the pair starting with 2131761232, written back to
        // back.
        container.put(2131231700, new Pair<>(2131761232, 2131102122));
        container.put(2131231701, new Pair<>(2131761232, 2131102122));
        container.put(2131231703, new Pair<>(2131761235, 2131102125));
        container.put(2131231705, new Pair<>(2131761233, 2131102123));
        container.put(2131231709, new Pair<>(2131761235, 2131102125));
        // This key and the R.drawable key that uses the 2131761236 pair are the only constant keys
        // outside the common pair.
        container.put(R.drawable.common_list_location_grey, new Pair<>(2131761235, 2131102125));
        container.put(2131231713, new Pair<>(2131761233, 2131102123));
        container.put(2131231714, new Pair<>(2131761235, 2131102125));
        container.put(2131231715, new Pair<>(2131761233, 2131102123));
        // These are the last two keys of the 2131761230 group, separate from the run of ten above,
        // giving that pair twelve keys in all.
        container.put(2131231716, new Pair<>(2131761230, 2131102120));
        container.put(2131231718, new Pair<>(2131761230, 2131102120));
        container.put(2131231719, new Pair<>(2131761233, 2131102123));
        container.put(R.drawable.common_nav_close_black, new Pair<>(2131761233, 2131102123));
        container.put(2131231723, new Pair<>(2131761233, 2131102123));
        container.put(2131231726, new Pair<>(2131761233, 2131102123));
        container.put(2131231728, new Pair<>(2131761233, 2131102123));
        container.put(2131231729, new Pair<>(2131761233, 2131102123));
        // This is the last use of the 2131761236 pair, which three keys share in all.
        container.put(2131231735, new Pair<>(2131761236, 2131102126));
        // Three consecutive keys take the 2131761234 pair, giving it four keys in all.
        container.put(2131231736, new Pair<>(2131761234, 2131102124));
        container.put(2131231737, new Pair<>(2131761234, 2131102124));
        container.put(2131231738, new Pair<>(2131761234, 2131102124));
        // From here to the end every entry uses the common pair. No shared constant or Pair
        // instance is used, so changing that pair means editing each of its 204 puts.
        container.put(2131231741, new Pair<>(2131761233, 2131102123));
        container.put(2131231742, new Pair<>(2131761233, 2131102123));
        container.put(2131231743, new Pair<>(2131761233, 2131102123));
        container.put(2131231744, new Pair<>(2131761233, 2131102123));
        container.put(2131231745, new Pair<>(2131761233, 2131102123));
        container.put(2131231746, new Pair<>(2131761233, 2131102123));
        container.put(2131231747, new Pair<>(2131761233, 2131102123));
        container.put(2131231748, new Pair<>(2131761233, 2131102123));
        container.put(2131231749, new Pair<>(2131761233, 2131102123));
        container.put(2131231750, new Pair<>(2131761233, 2131102123));
        container.put(2131231751, new Pair<>(2131761233, 2131102123));
        // This is the last and highest literal key. After this put the method returns, having
        // added or replaced at most 232 entries, fewer if any keys coincide.
        container.put(2131231753, new Pair<>(2131761233, 2131102123));
    }
}
