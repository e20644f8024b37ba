/*
 * Builds and holds a per-photo feature record on top of TypeValueBase. Each of its thirteen
 * properties lives in a PropertyDelegate obtained from property() and is addressed through the
 * KProperty at the same index in $$delegatedProperties. A record is filled either from a QPhoto or
 * from a TypeValue through fromTypeValue. From a QPhoto it reads ids, duration, direction,
 * position, rank or sort features, a cached-duration feature and three hetu integer lists.
 * toMapWithExpandFeature flattens the record back into a map, and equals and hashCode depend on
 * the photo id alone. Every accessor first asks PatchProxy and uses that answer whenever it is not
 * the PatchProxyResult.class sentinel.
 */
package photo.features;

import android.text.TextUtils;

import kotlin.ranges.RangesKt;

import kotlin.reflect.KProperty;

import com.google.protobuf.GeneratedMessageLite;
import com.kuaishou.android.model.mix.CommonMeta;
import com.kuaishou.android.model.mix.SortFeature;
import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.eve.proto.HetuTag;
import com.kwai.video.hodor.VodAdaptivePreloadPriorityTask;
import com.kwai.video.player.mid.manifest.v2.KwaiManifest;
import com.velbeno.gifshow.entity.QPhoto;

import kotlin.collections.CollectionsKt;
import util.CollectionUtils;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.feed7.FeedUtils;

import app.lua.TypeValue;
import app.lua.TypeValueBase;

import app.phototype.PhotoTypeMapper;

import event.CustomEventReporter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.annotation.AnnotationRetention;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.delegate.PropertyDelegate;

public final class PhotoFeatureSnapshot extends TypeValueBase {

  /**
   * Source-retained annotation type that serves only as a holder for the placeholder constant; the
   * QPhoto constructor passes that placeholder as the receiver of the PatchProxy call that may
   * supply the direction value.
   */
  @Retention(RetentionPolicy.SOURCE)
  @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
  public @interface SnapshotDefaults {
    @NotNull
    DefaultPlaceholder placeholder = DefaultPlaceholder.INSTANCE;

    /**
     * Stateless singleton whose only role in this code is to be the object and class handed to
     * PatchProxy.applyOneRefs with index "1".
     */
    final class DefaultPlaceholder {
      public static final DefaultPlaceholder INSTANCE = new DefaultPlaceholder();
    }
  }

  /**
   * Each delegate field holds one property's storage and pairs with the KProperty at the matching
   * index of $$delegatedProperties, from photoId at 0 to hetu3 at 12. All of them are null until
   * the no-argument constructor assigns them, so the other constructors call this() before any
   * setter.
   */
  public PropertyDelegate photoId$delegate;
  public PropertyDelegate authorId$delegate;
  public PropertyDelegate expTag$delegate;
  public PropertyDelegate llsid$delegate;
  public PropertyDelegate duration$delegate;
  public PropertyDelegate index$delegate;
  public PropertyDelegate position$delegate;
  public PropertyDelegate exposedRatio$delegate;
  public PropertyDelegate direction$delegate;
  public PropertyDelegate features$delegate;
  public PropertyDelegate hetu1$delegate;
  public PropertyDelegate hetu2$delegate;
  public PropertyDelegate hetu3$delegate;

  // 照片ID
  public final String getPhotoId() {
    // When PatchProxy returns the PatchProxyResult.class sentinel, the stored value is read; any
    // other result is cast and returned without touching the delegate. The same pattern, with its
    // own index string, repeats in every accessor below.
    Object result = PatchProxy.apply(this, PhotoFeatureSnapshot.class, "2");
    return result == PatchProxyResult.class ? (String) photoId$delegate.getValue(this, $$delegatedProperties[0]) : (String) result;
  }
  public final void setPhotoId(String value) {
    if (PatchProxy.applyVoidOneRefs(value, this, PhotoFeatureSnapshot.class, "3")) {
      return;
    }
    // Rejects null by throwing, which is why callers that may hold a null string, such as the
    // QPhoto constructor, substitute an empty string first.
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    photoId$delegate.setValue(this, $$delegatedProperties[0], value);
  }

  // 作者ID
  public final String getAuthorId() {
    Object result = PatchProxy.apply(this, PhotoFeatureSnapshot.class, "4");
    return result == PatchProxyResult.class ? (String) authorId$delegate.getValue(this, $$delegatedProperties[1]) : (String) result;
  }
  public final void setAuthorId(String value) {
    if (PatchProxy.applyVoidOneRefs(value, this, PhotoFeatureSnapshot.class, "5")) {
      return;
    }
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    authorId$delegate.setValue(this, $$delegatedProperties[1], value);
  }

  public final String getExpTag() {
    Object result = PatchProxy.apply(this, PhotoFeatureSnapshot.class, "6");
    return result == PatchProxyResult.class ? (String) expTag$delegate.getValue(this, $$delegatedProperties[2]) : (String) result;
  }
  public final void setExpTag(String value) {
    if (PatchProxy.applyVoidOneRefs(value, this, PhotoFeatureSnapshot.class, "7")) {
      return;
    }
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    expTag$delegate.setValue(this, $$delegatedProperties[2], value);
  }

  // 列表加载序列ID
  public final String getLlsid() {
    Object result = PatchProxy.apply(this, PhotoFeatureSnapshot.class, "8");
    return result == PatchProxyResult.class ? (String) llsid$delegate.getValue(this, $$delegatedProperties[3]) : (String) result;
  }
  public final void setLlsid(String value) {
    if (PatchProxy.applyVoidOneRefs(value, this, PhotoFeatureSnapshot.class, "9")) {
      return;
    }
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    llsid$delegate.setValue(this, $$delegatedProperties[3], value);
  }

  // 视频时长
  public final long getDuration() {
    Object result = PatchProxy.apply(this, PhotoFeatureSnapshot.class, "10");
    // The delegate hands back a boxed value, so it is read as Number and narrowed to long; the int
    // and float getters below do the same with intValue and floatValue.
    return result == PatchProxyResult.class ? ((Number) duration$delegate.getValue(this, $$delegatedProperties[4])).longValue() : ((Number)result).longValue();
  }
  public final void setDuration(long value) {
    // Primitive setters use the typed PatchProxy variants and skip the null check, since a
    // primitive cannot be null.
    if (PatchProxy.applyVoidLong(PhotoFeatureSnapshot.class, "11", this, value)) {
      return;
    }
    duration$delegate.setValue(this, $$delegatedProperties[4], value);
  }

  // 原始位置
  public final int getIndex() {
    Object result = PatchProxy.apply(this, PhotoFeatureSnapshot.class, "12");
    return result == PatchProxyResult.class ? ((Number) index$delegate.getValue(this, $$delegatedProperties[5])).intValue() : ((Number)result).intValue();
  }
  public final void setIndex(int value) {
    if (PatchProxy.applyVoidInt(PhotoFeatureSnapshot.class, "13", this, value)) {
      return;
    }
    index$delegate.setValue(this, $$delegatedProperties[5], value);
  }

  // 位置
  public final int getPosition() {
    Object result = PatchProxy.apply(this, PhotoFeatureSnapshot.class, "14");
    return result == PatchProxyResult.class ? ((Number) position$delegate.getValue(this, $$delegatedProperties[6])).intValue() : ((Number)result).intValue();
  }
  public final void setPosition(int value) {
    if (PatchProxy.applyVoidInt(PhotoFeatureSnapshot.class, "15", this, value)) {
      return;
    }
    position$delegate.setValue(this, $$delegatedProperties[6], value);
  }

  // 曝光占比
  public final float getExposedRatio() {
    Object result = PatchProxy.apply(this, PhotoFeatureSnapshot.class, "16");
    return result == PatchProxyResult.class ? ((Number) exposedRatio$delegate.getValue(this, $$delegatedProperties[7])).floatValue() : ((Number)result).floatValue();
  }
  public final void setExposedRatio(float value) {
    if (PatchProxy.applyVoidFloat(PhotoFeatureSnapshot.class, "17", this, value)) {
      return;
    }
    exposedRatio$delegate.setValue(this, $$delegatedProperties[7], value);
  }

  // 方向
  public final int getDirection() {
    Object result = PatchProxy.apply(this, PhotoFeatureSnapshot.class, "18");
    return result == PatchProxyResult.class ? ((Number) direction$delegate.getValue(this, $$delegatedProperties[8])).intValue() : ((Number)result).intValue();
  }
  public final void setDirection(int value) {
    if (PatchProxy.applyVoidInt(PhotoFeatureSnapshot.class, "19", this, value)) {
      return;
    }
    direction$delegate.setValue(this, $$delegatedProperties[8], value);
  }

  // 特征
  public final Map<String,List<Float>> getFeatures() {
    Object result = PatchProxy.apply(this, PhotoFeatureSnapshot.class, "20");
    return result == PatchProxyResult.class ? (Map)features$delegate.getValue(this, $$delegatedProperties[9]) : (Map)result;
  }
  public final void setFeatures(Map<String, ? extends List<Float>> value) {
    if (PatchProxy.applyVoidOneRefs(value, this, PhotoFeatureSnapshot.class, "21")) {
      return;
    }
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    features$delegate.setValue(this, $$delegatedProperties[9], value);
  }

  // hetu1
  public final List<Integer> getHetu1() {
    Object result = PatchProxy.apply(this, PhotoFeatureSnapshot.class, "22");
    // The raw List from the delegate is cast without checking element types, so it holds whatever
    // the setter or fromTypeValue stored.
    return result == PatchProxyResult.class ? (List)hetu1$delegate.getValue(this, $$delegatedProperties[10]) : (List)result;
  }
  public final void setHetu1(List<Integer> value) {
    if (PatchProxy.applyVoidOneRefs(value, this, PhotoFeatureSnapshot.class, "23")) {
      return;
    }
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    hetu1$delegate.setValue(this, $$delegatedProperties[10], value);
  }

  // hetu2
  public final List<Integer> getHetu2() {
    Object result = PatchProxy.apply(this, PhotoFeatureSnapshot.class, "24");
    return result == PatchProxyResult.class ? (List)hetu2$delegate.getValue(this, $$delegatedProperties[11]) : (List)result;
  }
  public final void setHetu2(List<Integer> value) {
    if (PatchProxy.applyVoidOneRefs(value, this, PhotoFeatureSnapshot.class, "25")) {
      return;
    }
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    hetu2$delegate.setValue(this, $$delegatedProperties[11], value);
  }

  // hetu3
  public final List<Integer> getHetu3() {
    Object result = PatchProxy.apply(this, PhotoFeatureSnapshot.class, "26");
    return result == PatchProxyResult.class ? (List)hetu3$delegate.getValue(this, $$delegatedProperties[12]) : (List)result;
  }
  public final void setHetu3(List<Integer> value) {
    if (PatchProxy.applyVoidOneRefs(value, this, PhotoFeatureSnapshot.class, "27")) {
      return;
    }
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    hetu3$delegate.setValue(this, $$delegatedProperties[12], value);
  }

  /**
   * Order is the contract here: entry i must describe the property whose accessors pass
   * $$delegatedProperties[i]. Inserting a property means shifting every later index in the getters
   * and setters.
   */
  public static final KProperty[] $$delegatedProperties = {
      Reflection.mutableProperty1(new MutablePropertyReference1Impl(PhotoFeatureSnapshot.class, "photoId", "getPhotoId()Ljava/lang/String;", 0)),
      Reflection.mutableProperty1(new MutablePropertyReference1Impl(PhotoFeatureSnapshot.class, "authorId", "getAuthorId()Ljava/lang/String;", 0)),
      Reflection.mutableProperty1(new MutablePropertyReference1Impl(PhotoFeatureSnapshot.class, "expTag", "getExpTag()Ljava/lang/String;", 0)),
      Reflection.mutableProperty1(new MutablePropertyReference1Impl(PhotoFeatureSnapshot.class, "llsid", "getLlsid()Ljava/lang/String;", 0)),
      Reflection.mutableProperty1(new MutablePropertyReference1Impl(PhotoFeatureSnapshot.class, "duration", "getDuration()J", 0)),
      Reflection.mutableProperty1(new MutablePropertyReference1Impl(PhotoFeatureSnapshot.class, "index", "getIndex()I", 0)),
      Reflection.mutableProperty1(new MutablePropertyReference1Impl(PhotoFeatureSnapshot.class, "position", "getPosition()I", 0)),
      Reflection.mutableProperty1(new MutablePropertyReference1Impl(PhotoFeatureSnapshot.class, "exposedRatio", "getExposedRatio()F", 0)),
      Reflection.mutableProperty1(new MutablePropertyReference1Impl(PhotoFeatureSnapshot.class, "direction", "getDirection()I", 0)),
      Reflection.mutableProperty1(new MutablePropertyReference1Impl(PhotoFeatureSnapshot.class, "features", "getFeatures()Ljava/util/Map;", 0)),
      Reflection.mutableProperty1(new MutablePropertyReference1Impl(PhotoFeatureSnapshot.class, "hetu1", "getHetu1()Ljava/util/List;", 0)),
      Reflection.mutableProperty1(new MutablePropertyReference1Impl(PhotoFeatureSnapshot.class, "hetu2", "getHetu2()Ljava/util/List;", 0)),
      Reflection.mutableProperty1(new MutablePropertyReference1Impl(PhotoFeatureSnapshot.class, "hetu3", "getHetu3()Ljava/util/List;", 0))
  };

  /**
   * Sets up storage only; values come later from the setters or from fromTypeValue.
   */
  public PhotoFeatureSnapshot() {
    if (PatchProxy.applyVoid(this, PhotoFeatureSnapshot.class, "1")) {
      return;
    }
    photoId$delegate = property();
    authorId$delegate = property();
    expTag$delegate = property();
    llsid$delegate = property();
    duration$delegate = property();
    index$delegate = property();
    position$delegate = property();
    exposedRatio$delegate = property();
    direction$delegate = property();
    features$delegate = property();
    hetu1$delegate = property();
    hetu2$delegate = property();
    hetu3$delegate = property();
  }

  public PhotoFeatureSnapshot(final TypeValue typeValue) {
    this();
    // Hands the whole read to fromTypeValue after this() has created the storage.
    Intrinsics.checkNotNullParameter(typeValue, "raw");
    fromTypeValue(typeValue);
  }

  public PhotoFeatureSnapshot(final QPhoto photo) {
    this();
    Intrinsics.checkNotNullParameter(photo, "input");
    final String photoId = photo.getPhotoId();
    // Unlike the other strings, a null photo id is not defaulted and throws here. The id is the
    // record's only identity for equals and hashCode.
    Intrinsics.checkNotNullExpressionValue(photoId, "input.photoId");
    setPhotoId(photoId);
    final User user = photo.getUser();
    final String authorId = user == null ? null : user.getId();
    // authorId, expTag and llsid fall back to an empty string because their setters reject null. A
    // photo with no user therefore gets an empty authorId.
    setAuthorId(authorId == null ? "" : authorId);
    final String expTag = photo.getExpTag();
    setExpTag(expTag == null ? "" : expTag);
    final String llsid = photo.getListLoadSequenceID();
    setLlsid(llsid == null ? "" : llsid);
    setDuration(photo.getVideoMetaDuration());
    final SnapshotDefaults.DefaultPlaceholder placeholder = SnapshotDefaults.placeholder;
    Objects.requireNonNull(placeholder);
    // The patched path may supply the direction outright; otherwise the entity's direction type is
    // mapped below.
    final Object patchedDirection = PatchProxy.applyOneRefs(photo, placeholder, SnapshotDefaults.DefaultPlaceholder.class, "1");
    final int direction;
    if (patchedDirection != PatchProxyResult.class) {
      direction = ((Number) patchedDirection).intValue();
    } else {
      Intrinsics.checkNotNullParameter(photo, "photo");
      final int directionType = FeedUtils.getDirectionType(photo.mEntity);
      // 类型 1 -> 0，类型 2 -> 1，其余 -> -1
      direction = directionType != 1 ? directionType != 2 ? -1 : 1 : 0;
    }
    setDirection(direction);
    // LinkedHashMap keeps insertion order, so "type" comes first, then the copied rank or sort
    // features, then "99". A later put with an existing key replaces the value but keeps the
    // earlier position.
    final LinkedHashMap<String,List<Float>> features = new LinkedHashMap<String,List<Float>>();
    // Shifts the entity position to one-based and clamps it at zero: a position of 4 becomes 5,
    // while -1 or anything lower becomes 0.
    setPosition(RangesKt.coerceAtLeast(0, FeedUtils.getPosition(photo.mEntity) + 1));
    final CommonMeta meta = FeedUtils.getCommonMeta(photo.mEntity);
    setIndex(meta.mOriginPosition);
    setExposedRatio(meta.getRankFeatures().exposedRatio);
    // The two bit fields are OR-combined before mapping, so bits 0b01 and 0b10 give 0b11. The
    // resolved type is stored as a one-element list. A rank or sort feature also named "type"
    // would replace it in the loops below.
    features.put("type", CollectionsKt.listOf(PhotoTypeMapper.INSTANCE.resolveType(meta.getRankFeatures().typeBits | meta.getRankFeatures().extraTypeBits)));
    final Map<String,List<Float>> rankFeatureMap = meta.getRankFeatures().features;
    // Rank features win when present and non-empty; only otherwise are sort features used, each
    // becoming a one-element list. With duplicate sort-feature names, the last value is kept.
    if (rankFeatureMap == null ? true : rankFeatureMap.isEmpty()) {
      final Iterable<SortFeature> sortFeatures = meta.mSortFeatures;
      if (sortFeatures != null) {
        for (final SortFeature feature : sortFeatures) {
          features.put(feature.mName, CollectionsKt.listOf(feature.mValue));
        }
      }
    } else {
      for (final Map.Entry<String,List<Float>> e : rankFeatureMap.entrySet()) {
        features.put(e.getKey(), e.getValue());
      }
    }
    final KwaiManifest manifest = FeedUtils.getKwaiManifest(photo.getEntity());
    if (manifest != null) {
      // When a manifest exists, key "99" holds the upmost cached duration in milliseconds as a
      // one-element float list. With no manifest the key is absent.
      features.put("99", CollectionsKt.listOf((float)VodAdaptivePreloadPriorityTask.getUpmostCachedDurationMs(manifest.getManifestString())));
    }
    setFeatures(features);
    final CustomEventReporter reporter = CustomEventReporter.INSTANCE;
    Objects.requireNonNull(reporter);
    // As with direction, PatchProxy may return a ready HetuTag. Otherwise one is built from the
    // same rank-or-sort choice used for the features map.
    final Object patchedTag = PatchProxy.applyOneRefs(photo, reporter, CustomEventReporter.class, "2");
    final HetuTag tag;
    if (patchedTag != PatchProxyResult.class) {
      tag = (HetuTag) patchedTag;
    } else {
      Intrinsics.checkNotNullParameter(photo, "photo");
      final HetuTag.Builder builder = HetuTag.newBuilder();
      final CommonMeta tagMeta = FeedUtils.getCommonMeta(photo.mEntity);
      final Map<String,List<Float>> tagFeatureMap = tagMeta.getRankFeatures().features;
      // In the sort-feature path every matching entry appends one value, so two photo_hetu_one
      // entries give a two-element list. This differs from the features map, where the later entry
      // replaces the earlier one.
      if (tagFeatureMap == null || tagFeatureMap.isEmpty()) {
        final Iterable<SortFeature> sortFeatures = tagMeta.mSortFeatures;
        if (sortFeatures != null) {
          for (final SortFeature feature : sortFeatures) {
            if (Intrinsics.areEqual(feature.mName, "photo_hetu_one")) {
              // The cast truncates the float toward zero: 3.9 becomes 3 and -1.5 becomes -1.
              builder.addHetuOne((int) feature.mValue);
              continue;
            }
            if (Intrinsics.areEqual(feature.mName, "photo_hetu_two")) {
              builder.addHetuTwo((int) feature.mValue);
              continue;
            }
            if (Intrinsics.areEqual(feature.mName, "photo_hetu_three")) {
              builder.addHetuThree((int) feature.mValue);
            }
          }
        }
      } else {
        final List<Float> hetuOne = tagFeatureMap.get("photo_hetu_one");
        if (hetuOne != null) {
          // The capacity hint comes from CollectionUtils.collectionSizeOrDefault with 10 as its
          // second argument. Each Float is unboxed and truncated toward zero, so a null element
          // would throw while unboxing.
          final ArrayList<Integer> values = new ArrayList<Integer>(CollectionUtils.collectionSizeOrDefault(hetuOne, 10));
          for (final Float value : hetuOne) {
            values.add((int) value.floatValue());
          }
          builder.addAllHetuOne(values);
        }
        final List<Float> hetuTwo = tagFeatureMap.get("photo_hetu_two");
        if (hetuTwo != null) {
          final ArrayList<Integer> values = new ArrayList<Integer>(CollectionUtils.collectionSizeOrDefault(hetuTwo, 10));
          for (final Float value : hetuTwo) {
            values.add((int) value.floatValue());
          }
          builder.addAllHetuTwo(values);
        }
        final List<Float> hetuThree = tagFeatureMap.get("photo_hetu_three");
        if (hetuThree != null) {
          final ArrayList<Integer> values = new ArrayList<Integer>(CollectionUtils.collectionSizeOrDefault(hetuThree, 10));
          for (final Float value : hetuThree) {
            values.add((int) value.floatValue());
          }
          builder.addAllHetuThree(values);
        }
      }
      final GeneratedMessageLite built = builder.build();
      tag = (HetuTag) built;
    }
    // All three hetu properties come from the built or patched tag's repeated-field lists, so the
    // tag is the single source for hetu1 to hetu3.
    setHetu1((List)tag.getHetuOneList());
    setHetu2((List)tag.getHetuTwoList());
    setHetu3((List)tag.getHetuThreeList());
  }

  /**
   * Flattens the record for export. Strings are written as-is; duration, position and index go in
   * as one-element lists; the hetu lists go in directly; every features entry is then added at top
   * level. authorId, exposedRatio and direction are not written. Because features come last, a
   * feature key such as "index" would replace the entry written above.
   */
  public final Map<String,Object> toMapWithExpandFeature() {
    final Object apply = PatchProxy.apply(this, PhotoFeatureSnapshot.class, "30");
    if (apply != PatchProxyResult.class) {
      return (Map<String,Object>)apply;
    }
    final Map<String,Object> map = new LinkedHashMap<String,Object>();
    map.put("photoId", getPhotoId());
    map.put("expTag", getExpTag());
    map.put("llsid", getLlsid());
    map.put("duration", CollectionsKt.listOf(getDuration()));
    map.put("position", CollectionsKt.listOf(getPosition()));
    map.put("index", CollectionsKt.listOf(getIndex()));
    map.put("hetu1", getHetu1());
    map.put("hetu2", getHetu2());
    map.put("hetu3", getHetu3());
    for (final Map.Entry<String,List<Float>> entry : getFeatures().entrySet()) {
      map.put(entry.getKey(), entry.getValue());
    }
    return map;
  }

  @Override
  public boolean equals(@Nullable final Object o) {
    // Equality and hashCode both rest only on photoId, so two snapshots of the same photo with
    // different positions or features are equal. TextUtils.equals treats two null ids as equal,
    // which matches Objects.hashCode returning 0 for null.
    final Object apply = PatchProxy.applyOneRefs(o, this, PhotoFeatureSnapshot.class, "29");
    if (apply != PatchProxyResult.class) {
      return (Boolean)apply;
    } else if (!(o instanceof PhotoFeatureSnapshot)) {
      return false;
    } else {
      return TextUtils.equals(getPhotoId(), ((PhotoFeatureSnapshot)o).getPhotoId());
    }
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(getPhotoId());
  }

  @Override
  public void fromTypeValue(final TypeValue typeValue) {
    if (PatchProxy.applyVoidOneRefs(typeValue, this, PhotoFeatureSnapshot.class, "28")) {
      return;
    }
    Intrinsics.checkNotNullParameter(typeValue, "typeValue");
    super.fromTypeValue(typeValue);
    final Map<String,?> map = typeValue.toMap();
    if (map != null) {
      final Object value = map.get("hetu1");
      Collection<Integer> list;
      Collection<Integer> list2;
      // A value that is missing or not a List yields an empty list. A List is copied with each
      // element cast to Number and narrowed by intValue, so 2.7 becomes 2 and a non-number element
      // throws ClassCastException.
      if (value instanceof List) {
        list = (List)value;
      }
      else {
        list = null;
      }
      if (list == null) {
        list = null;
      }
      else {
        list2 = new ArrayList<Integer>(CollectionUtils.collectionSizeOrDefault(list, 10));
        for (final Object next : list) {
          ((ArrayList)list2).add(((Number)next).intValue());
        }
        list = (Collection<Integer>)list2;
      }
      if (list == null) {
        list = CollectionsKt.emptyList();
      }
      setHetu1((List)list);
      // The "hetu2" entry goes through the same conversion, with the same empty-list fallback,
      // before being stored.
      final Object value2 = map.get("hetu2");
      Collection<Integer> list3;
      if (value2 instanceof List) {
        list3 = (List)value2;
      }
      else {
        list3 = null;
      }
      if (list3 == null) {
        list3 = null;
      }
      else {
        list = new ArrayList<Integer>(CollectionUtils.collectionSizeOrDefault(list3, 10));
        for (final Object next2 : list3) {
          ((ArrayList)list).add(((Number)next2).intValue());
        }
        list3 = list;
      }
      if (list3 == null) {
        list3 = CollectionsKt.emptyList();
      }
      setHetu2((List)list3);
      // The "hetu3" entry is converted the same way; list2 carries the result and falls back to an
      // empty list when the entry is absent or not a List.
      final Object value3 = map.get("hetu3");
      Collection<Integer> list4;
      if (value3 instanceof List) {
        list4 = (List)value3;
      }
      else {
        list4 = null;
      }
      if (list4 == null) {
        list2 = (Collection<Integer>)null;
      }
      else {
        list = new ArrayList<Integer>(CollectionUtils.collectionSizeOrDefault(list4, 10));
        for (final Object next3 : list4) {
          ((ArrayList)list).add(((Number)next3).intValue());
        }
        list2 = (Collection<Integer>)list;
      }
      Collection<Integer> hetu3 = list2;
      if (list2 == null) {
        hetu3 = CollectionsKt.emptyList();
      }
      setHetu3((List<Integer>)hetu3);
    }
  }
}
