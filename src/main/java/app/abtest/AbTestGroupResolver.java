/*
 * Resolves and remembers the experiment group for an AbConfig. resolveGroup first reads a stored
 * group from AbPreferenceHolder under the world-plus-name key. Only when nothing is stored does it
 * hash the world together with AppContextHolder.hashIdentity into a bucket, pick the group whose
 * bucket list holds that bucket, and write the answer back. The constructor splits the AbConfig
 * into an AbGroupKey for storage and an AbBucketConfig for hashing. A PatchProxy call whose result
 * differs from PatchProxyResult.class, or whose void form returns true, replaces the step it
 * guards.
 */
package app.abtest;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import appcontext.AppContextHolder;
import prefs.EditorCommitter;
import hashing.HashUtils;

import java.util.Arrays;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import annotation.LogOnly;

public final class AbTestGroupResolver {

    @NotNull
    public AbGroupKey key;

    @NotNull
    public AbBucketConfig config;

    @LogOnly
    public AbTestGroupResolver(@NotNull AbConfig abConfig) {
        // hashSeed receives the bucket count (1000 from AbConfig), and defaultGroup receives the
        // experiment name.
        this.config = new AbBucketConfig(abConfig.getWorld(), abConfig.bucketCount, abConfig.getName(), abConfig.buckets);
        this.key = new AbGroupKey(abConfig.getWorld(), abConfig.getName());
    }

    @NotNull
    public final String resolveGroup() {
        Object result = PatchProxy.apply(this, AbTestGroupResolver.class, "2");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        AbGroupKey groupKey = this.key;
        Object cachedResult = PatchProxy.apply(groupKey, AbGroupKey.class, "1");
        String cacheGroup;
        if (cachedResult != PatchProxyResult.class) {
            cacheGroup = (String) cachedResult;
        } else {
            AbPreferenceHolder holder = AbPreferenceHolder.INSTANCE;
            String world = groupKey.world;
            String abName = groupKey.name;
            Object storedResult = PatchProxy.applyThreeRefs(world, abName, null, holder, AbPreferenceHolder.class, "3");
            if (storedResult != PatchProxyResult.class) {
                cacheGroup = (String) storedResult;
            } else {
                cacheGroup = holder.getPreferences().getString(holder.buildKey(world, abName), null);
            }
        }
        // Only null means nothing is stored; a computed empty string is stored too, so a miss is
        // hashed once and later calls return "" from storage.
        if (cacheGroup == null) {
            AbBucketConfig bucketConfig = this.config;
            Object resolvedResult = PatchProxy.apply(bucketConfig, AbBucketConfig.class, "2");
            if (resolvedResult != PatchProxyResult.class) {
                cacheGroup = (String) resolvedResult;
            } else {
                int bucket = HashUtils.bucketOf(bucketConfig.world + AppContextHolder.hashIdentity, bucketConfig.hashSeed);
                // The first group whose sorted bucket list contains the hashed bucket wins; none gives "".
                cacheGroup = "";
                // Which group counts as first follows the map's iteration order, so when bucket
                // lists overlap, an unordered map such as HashMap can pick either group.
                for (Map.Entry<String, int[]> entry : bucketConfig.buckets.entrySet()) {
                    int[] groupBuckets = entry.getValue();
                    Object matchResult = PatchProxy.applyIntObject(AbBucketConfig.class, "3", bucketConfig, bucket, groupBuckets);
                    boolean matched = matchResult != PatchProxyResult.class
                            ? ((Boolean) matchResult).booleanValue()
                            : Arrays.binarySearch(groupBuckets, bucket) >= 0;
                    if (matched) {
                        cacheGroup = entry.getKey();
                        break;
                    }
                }
            }
            AbGroupKey storeKey = this.key;
            if (!PatchProxy.applyVoidOneRefs(cacheGroup, storeKey, AbGroupKey.class, "2")) {
                AbPreferenceHolder holder = AbPreferenceHolder.INSTANCE;
                String world = storeKey.world;
                String abName = storeKey.name;
                if (!PatchProxy.applyVoidThreeRefs(world, abName, cacheGroup, holder, AbPreferenceHolder.class, "2")) {
                    // Written under the same key the read path uses, so the next call returns this
                    // group without hashing.
                    EditorCommitter.apply(holder.getPreferences().edit().putString(holder.buildKey(world, abName), cacheGroup));
                }
            }
        }
        return cacheGroup;
    }
}
