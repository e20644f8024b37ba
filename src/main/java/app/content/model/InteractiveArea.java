/*
 * Groups the comment and like parts of an interactive area, which Gson fills from the comment and
 * like keys. There is no constructor, so both stay null until deserialisation or a direct field
 * write. Because the class is Serializable, Java serialization of an instance with non-null parts
 * succeeds only if Comment and Like are serializable too.
 */
package app.content.model;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class InteractiveArea implements Serializable {
  @SerializedName("comment")
  @Nullable
  public Comment mComment;

  @SerializedName("like")
  @Nullable
  public Like mLike;

  @Nullable
  public final Comment getComment() {
    return mComment;
  }

  @Nullable
  public final Like getLike() {
    return mLike;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    Object applyOneRefs = PatchProxy.applyOneRefs(other, this, InteractiveArea.class, "5");
    if (applyOneRefs != PatchProxyResult.class) {
      return ((Boolean)applyOneRefs).booleanValue();
    }
    if (this == other) {
      return true;
    }
    if (!(other instanceof InteractiveArea)) {
      return false;
    }
    InteractiveArea interactiveArea = (InteractiveArea)other;
    // Equality checks each part in turn, null-safe, and relies on the equals of Comment and Like.
    if (!Intrinsics.areEqual(mComment, interactiveArea.mComment)) {
      return false;
    }
    if (!Intrinsics.areEqual(mLike, interactiveArea.mLike)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    Object applyOneRefs = PatchProxy.apply(this, InteractiveArea.class, "4");
    if (applyOneRefs != PatchProxyResult.class) {
      return ((Number)applyOneRefs).intValue();
    }
    int i = 0;
    Comment commentInfo = mComment;
    int i2 = 0;
    if (commentInfo == null) {
      i = 0;
    }
    else {
      i = commentInfo.hashCode();
    }
    // The hash is commentHash * 31 + likeHash, with nulls counting as 0. A comment hashing to 2
    // with no like gives 62.
    int n = i * 31;
    Like like = mLike;
    if (like != null) {
      i2 = like.hashCode();
    }
    return i2 + n;
  }

  @Override
  @NotNull
  public String toString() {
    Object applyOneRefs = PatchProxy.apply(this, InteractiveArea.class, "3");
    if (applyOneRefs != PatchProxyResult.class) {
      return (String)applyOneRefs;
    }
    return "InteractiveArea(mComment=" + mComment + ", mLike=" + mLike + ')';
  }
}
