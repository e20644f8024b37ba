/*
 * Finds JSON keys in an API response that the parsed Java object does not declare. It walks the
 * object's declared fields by reflection, matches each one to a JSON key through @SerializedName,
 * and recurses into nested objects and into the first element of arrays. Whatever keys are left
 * unmatched are returned as redundant. The static fields hold state shared with
 * RedundancyTrackingClientFactory and RedundantFieldConsumer: a flag marking that the config load
 * has been scheduled, the loaded config, and the set of paths already analysed.
 */
package ba3;

import com.google.gson.annotations.SerializedName;

import androidx.collection.ArraySet;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.response.UsersResponse;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;

import util.text2.StringUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class RedundancyFieldCollector {

    /**
     * Set to true by the first adaptCall check, after which the config load has been queued; it
     * does not show that the config allows collection.
     */
    public static boolean collectionEnabled;
    /**
     * Stays null until RedundancyConfigLoader runs, or if the switch yields nothing.
     */
    @Nullable
    public static RedundancyConfig redundancyConfig;
    @NotNull
    public static final RedundancyFieldCollector instance = new RedundancyFieldCollector();
    /**
     * Every URL path analysed once; its size is compared with maxPathNum to stop attaching
     * collection.
     */
    @NotNull
    public static final HashSet<String> reportedPaths = new HashSet<>();

    public final ArraySet<String> collectFields(String prefix, Object businessObj,
            JsonObject json,
            MutableIntHolder allFieldsCount) throws IllegalAccessException {

        Object proxyResult = PatchProxy.applyFourRefs(prefix, businessObj, json, allFieldsCount, this,
                RedundancyFieldCollector.class, "4");
        if (proxyResult != PatchProxyResult.class) {
            return (ArraySet) proxyResult;
        }

        //  Prepare fields to analyze
        ArraySet collectedFields = new ArraySet<>();
        // Starts as every key of this JSON level; each matched key is removed, so what remains at
        // the end is redundant.
        ArraySet pendingFields = new ArraySet<>();
        pendingFields.addAll(json.keySet());

        //  Start analysis
        Iterator fieldIterator = ArrayIteratorKt.iterator(businessObj.getClass().getDeclaredFields());
        // getDeclaredFields covers only the object's own class, so keys mapped by inherited
        // fields, or fields without @SerializedName, stay pending and are reported.
        while (fieldIterator.hasNext()) {
            Field field = (Field) fieldIterator.next();
            // Needed so that field.get can read private fields.
            field.setAccessible(true);
            SerializedName serializedName = field.getAnnotation(SerializedName.class);

            String jsonKey;
            Object keyResult = PatchProxy.applyTwoRefs(pendingFields, serializedName, this,
                    RedundancyFieldCollector.class, "5");
            if (keyResult != PatchProxyResult.class) {
                jsonKey = (String) keyResult;
            } else {
                jsonKey = null;
                // The primary name is tried first; the alternate loop does not break, so the last
                // alternate present in the JSON wins.
                if (serializedName != null) {
                    String name = serializedName.value();
                    if (pendingFields.contains(name)) {
                        jsonKey = name;
                    } else {
                        for (String alternateName : serializedName.alternate()) {
                            if (pendingFields.contains(alternateName)) {
                                jsonKey = alternateName;
                            }
                        }
                    }
                }
            }
            if (!StringUtils.isEmpty(jsonKey)) {
                //将循环遍历的 json 字段移除所遍历的字段后，结束 for() 循环后自然剩下重复 字段
                // 移除已被定义的字段
                pendingFields.remove(jsonKey);
                // Counted before the null and ignore checks, so skipped fields still count toward
                // the rate denominator.
                ++allFieldsCount.value;

                //  Ignore if this field is empty
                Object fieldValue = field.get(businessObj);
                if (fieldValue == null) {
                    continue;
                }

                //  Ignore if this object is a complex object that can be safely ignored
                //是否需要忽略 json 中的字段
                boolean needIgnore;
                Object ignoreResult = PatchProxy.applyOneRefs(fieldValue, this, RedundancyFieldCollector.class, "6");
                if (ignoreResult != PatchProxyResult.class) {
                    needIgnore = (Boolean) ignoreResult;
                } else {
                    // Values of these types, and lists whose first element is one of them, are not
                    // descended into, so their nested keys are never reported.
                    needIgnore = fieldValue instanceof JsonElement ||
                            fieldValue instanceof User ||
                            fieldValue instanceof BaseFeed ||
                            fieldValue instanceof QPhoto ||
                            fieldValue instanceof UsersResponse;
                    if (!needIgnore) {
                        //实体类内List<User> List<BaseFeed>直接忽略
                        if (fieldValue instanceof List) {
                            // An empty list is not ignored, and then no recursion happens for it,
                            // because the array branch needs a non-empty list.
                            if (((List) fieldValue).size() > 0) {
                                //集合列表内有 User 视为内部为 User 的还原后忽略
                                Object item = ((List) fieldValue).get(0);
                                needIgnore = item instanceof User ||
                                        item instanceof BaseFeed ||
                                        item instanceof QPhoto ||
                                        item instanceof UsersResponse;
                            }
                        }
                    }
                }
                if (needIgnore) {
                    continue;
                }
                //  Forward behavior based on the type of field
                JsonElement fieldJson = json.get(jsonKey);
                if (fieldJson == null) {
                    continue;
                }

                //   Handle nested complex objects
                if (fieldJson.isJsonObject()) {
                    // The sub-prefix is only this key, not the outer prefix plus this key, so keys
                    // two levels down appear as "inner.key".
                    JsonObject subJson = fieldJson.getAsJsonObject();
                    String subPrefix = String.valueOf(jsonKey);
                    Intrinsics.checkNotNullExpressionValue(subJson, "innerObject");
                    collectedFields.addAll(collectFields(subPrefix, fieldValue, subJson, allFieldsCount));
                    continue;
                }

                //   Handle nested list
                if (fieldJson.isJsonArray()) {
                    // Only the first array element is compared, and only when it is a JSON object
                    // and the field holds a non-empty List with a non-null first item.
                    JsonArray subJsonArr = fieldJson.getAsJsonArray();
                    //only consider the first one
                    if (subJsonArr.size() > 0 && subJsonArr.get(0).isJsonObject()) {
                        JsonObject subJson = subJsonArr.get(0).getAsJsonObject();
                        if (fieldValue instanceof List && ((List) fieldValue).size() > 0) {
                            //  Consider the first object only
                            Object subObject = ((List) fieldValue).get(0);
                            if (subObject != null) {
                                String subPrefix = String.valueOf(jsonKey);
                                Intrinsics.checkNotNullExpressionValue(subJson, "innerObject");
                                ArraySet subCollectedFields =
                                        instance.collectFields(
                                                subPrefix,
                                                subObject,
                                                subJson, allFieldsCount);
                                collectedFields.addAll(subCollectedFields);
                            }
                        }
                    }
                }
            }
        }
        // 遍历完 Pojo 实体类字段后，所有和服务端下发的 json 字段的字段剔除 最后剩下的即为
        // 服务端下发了而内侧端实体类 Pojo 不存在的字段
        for (String fieldName : (ArraySet<String>) pendingFields) {
            //当前循环层级 prefix 为空，则为最顶层 json
            if (StringUtils.isEmpty(prefix)) {
                //忽略通用结构
                if (Intrinsics.areEqual("result", fieldName)
                        || Intrinsics.areEqual("host-name", fieldName)) {
                    continue;
                }
                // At top level, where the first call passes a null prefix, keys are reported bare,
                // and the envelope keys "result" and "host-name" are left out.
                collectedFields.add(fieldName);
                continue;
            }
            // Nested leftovers are qualified with the key they were found under, e.g. "info.x".
            String concatField = prefix + "." + fieldName;
            collectedFields.add(concatField);
        }
        return collectedFields;
    }
}
