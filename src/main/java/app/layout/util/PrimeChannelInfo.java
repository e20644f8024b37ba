/*
 * Holds a vertical position, a prime index, the prime and second items, an optional more item, and
 * the adjusted and original item lists. The constructor sets these as final values after rejecting
 * null for the non-null ones. The two ExecutableOp fields are assigned later and throw on read
 * until they are set. equals, hashCode and toString work over the seven constructor values only,
 * and each sits behind a PatchProxy hook that can supply the result.
 */
package app.layout.util;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import panel.PanelConfig.ItemInfo;

import share.panel.ExecutableOp;

public final class PrimeChannelInfo {

  /**
   * posY and primeIndex take part in equals and hashCode, so two instances with the same items but
   * different positions are unequal.
   */
  public final int posY;
  public final int primeIndex;

  @NotNull
  public final ItemInfo primeElement;

  @NotNull
  public final ItemInfo secondElement;

  @Nullable
  public final ItemInfo moreElement;

  /**
   * The lists are stored as given, so later changes made through the caller's references show up
   * here and change equals and hashCode.
   */
  @NotNull
  public final ArrayList<ItemInfo> adjustedList;

  @NotNull
  public final ArrayList<ItemInfo> originalList;

  /**
   * Left null by the constructor and set from outside; getPrimeOperation throws until this is
   * assigned, and equals, hashCode and toString ignore it.
   */
  public ExecutableOp primeOperation;
  /**
   * Same lifecycle as primeOperation, read through getSecondOperation.
   */
  public ExecutableOp secondOperation;


  @Nullable
  public final ItemInfo getMoreElement() {
    return this.moreElement;
  }

  public PrimeChannelInfo(int posY, int primeIndex,
      @NotNull ItemInfo primeElement,
      @NotNull ItemInfo secondElement,
      @Nullable ItemInfo moreElement,
      @NotNull ArrayList<ItemInfo> adjustedList,
      @NotNull ArrayList<ItemInfo> originalList) {
    // moreElement is the only object value allowed to be null, matching its @Nullable annotation.
    Intrinsics.checkNotNullParameter(primeElement, "primeElement");
    Intrinsics.checkNotNullParameter(secondElement, "secondElement");
    Intrinsics.checkNotNullParameter(adjustedList, "adjustedList");
    Intrinsics.checkNotNullParameter(originalList, "originalList");
    this.posY = posY;
    this.primeIndex = primeIndex;
    this.primeElement = primeElement;
    this.secondElement = secondElement;
    this.moreElement = moreElement;
    this.adjustedList = adjustedList;
    this.originalList = originalList;

  }

  public final int getPosY() {
    return this.posY;
  }

  @NotNull
  public final ItemInfo getPrimeElement() {
    return this.primeElement;
  }

  @NotNull
  public final ExecutableOp getPrimeOperation() {
    Object apply = PatchProxy.apply(this, PrimeChannelInfo.class, "1");
    if (apply != PatchProxyResult.class) {
      return (ExecutableOp) apply;
    }

    // Intrinsics.throwUninitializedPropertyAccessException always throws, so the null assignment
    // after it never runs and the getter never returns null.
    ExecutableOp executableOp = this.primeOperation;
    if (executableOp == null) {
      Intrinsics.throwUninitializedPropertyAccessException("primeOperation");
      executableOp = null;
    }
    return executableOp;
  }

  @NotNull
  public final ExecutableOp getSecondOperation() {
    Object apply = PatchProxy.apply(this, PrimeChannelInfo.class, "2");
    if (apply != PatchProxyResult.class) {
      return (ExecutableOp) apply;
    }

    ExecutableOp executableOp = this.secondOperation;
    if (executableOp == null) {
      Intrinsics.throwUninitializedPropertyAccessException("secondOperation");
      executableOp = null;
    }
    return executableOp;
  }

  /**
   * Compares the two ints by value and the items and lists with Intrinsics.areEqual, which treats
   * two nulls as equal; the operation fields are not compared.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    Object applyOneRefs = PatchProxy.applyOneRefs(other, this, PrimeChannelInfo.class, "7");
    if (applyOneRefs != PatchProxyResult.class) {
      return ((Boolean) applyOneRefs).booleanValue();
    }

    if (this == other) {
      return true;
    }

    if (!(other instanceof PrimeChannelInfo)) {
      return false;
    }

    PrimeChannelInfo primeChannelInfo = (PrimeChannelInfo) other;
    return this.posY == primeChannelInfo.posY
        && this.primeIndex == primeChannelInfo.primeIndex
        && Intrinsics.areEqual(this.primeElement, primeChannelInfo.primeElement)
        && Intrinsics.areEqual(this.secondElement, primeChannelInfo.secondElement)
        && Intrinsics.areEqual(this.moreElement, primeChannelInfo.moreElement)
        && Intrinsics.areEqual(this.adjustedList, primeChannelInfo.adjustedList)
        && Intrinsics.areEqual(this.originalList, primeChannelInfo.originalList);
  }

  @Override
  public int hashCode() {
    Object apply = PatchProxy.apply(this, PrimeChannelInfo.class, "6");
    if (apply != PatchProxyResult.class) {
      return ((Number) apply).intValue();
    }

    // A 31-multiplier fold over the seven fields in declaration order; e.g. posY 2 and primeIndex
    // 1 give 2*31+1 = 63 before the elements are folded in. A null moreElement contributes 0.
    int result =
        ((this.posY * 31 + this.primeIndex) * 31
            + (this.primeElement != null ? this.primeElement.hashCode() : 0)) * 31
            + (this.secondElement != null ? this.secondElement.hashCode() : 0);
    result = result * 31 + (this.moreElement != null ? this.moreElement.hashCode() : 0);
    result = result * 31 + (this.adjustedList != null ? this.adjustedList.hashCode() : 0);
    result = result * 31 + (this.originalList != null ? this.originalList.hashCode() : 0);
    return result;
  }

  @Override
  @NotNull
  public String toString() {
    Object apply = PatchProxy.apply(this, PrimeChannelInfo.class, "5");
    if (apply != PatchProxyResult.class) {
      return (String) apply;
    }

    // Prints the fields in constructor order; the operation fields are not printed, so their unset
    // state never matters here.
    StringBuilder sb = new StringBuilder();
    sb.append("PrimeChannelInfo(posY=").append(this.posY);
    sb.append(", primeIndex=").append(this.primeIndex);
    sb.append(", primeElement=").append(this.primeElement);
    sb.append(", secondElement=").append(this.secondElement);
    sb.append(", moreElement=").append(this.moreElement);
    sb.append(", adjustedList=").append(this.adjustedList);
    sb.append(", originalList=").append(this.originalList);
    sb.append(")");
    return sb.toString();
  }
}
