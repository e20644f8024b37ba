/*
 * Gson-serialized message holding a type string under "msgType" and a payload under "markdown". It
 * has value equality over both fields.
 */
package app.base2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MarkDownMessage {
   @SerializedName("msgType")
   @NotNull
   public final String msgType;
   @SerializedName("markdown")
   @NotNull
   public final VideoDownloadContext markDown;

   // bit 0 of mask selects the default message type
   public MarkDownMessage(String msgType, VideoDownloadContext markDown, int mask, DefaultConstructorMarker marker) {
      String type;
      // When mask bit 0 is set, the passed msgType is ignored: a mask of 1 with a null msgType
      // still yields "markdown". With the bit clear, the given value is kept.
      if ((mask & 1) != 0) {
         type = "markdown";
      } else {
         type = msgType;
      }

      // A null type or payload throws here, so both fields are never null afterwards and hashCode
      // can call them directly.
      Intrinsics.checkNotNullParameter(type, "msgType");
      Intrinsics.checkNotNullParameter(markDown, "markDown");
      this.msgType = type;
      this.markDown = markDown;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MarkDownMessage)) {
         return false;
      } else {
         MarkDownMessage that = (MarkDownMessage)other;
         if (!Intrinsics.areEqual(this.msgType, that.msgType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.markDown, that.markDown)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the two field hashes with factor 31, matching the fields equals compares.
      return this.msgType.hashCode() * 31 + this.markDown.hashCode();
   }

   @NotNull
   @Override
   public String toString() {
      return "MarkDownMessage(msgType=" + this.msgType + ", markDown=" + this.markDown + ')';
   }
}
