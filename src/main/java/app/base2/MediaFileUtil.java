/*
 * Resolves a file's absolute path to its MediaStore content URI. Access is gated per business
 * type, and each allowed lookup is recorded with that type's policy. An inaccessible type or a
 * path with no matching row both give null.
 */
package app.base2;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.JvmStatic;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import app.media.MediaStoreQuery;
import apiaccess.ApiAccessRecorder;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.albumcontrol.AlbumAccessControl;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MediaFileUtil {
   @NotNull
   public static final MediaFileUtil INSTANCE = new MediaFileUtil();

   @JvmStatic
   @Nullable
   public static final Uri queryMediaUri(@NotNull String bizType, @NotNull Uri mediaExternalContentUri, @NotNull String absolutePath) {
      Intrinsics.checkNotNullParameter(bizType, "bizType");
      Intrinsics.checkNotNullParameter(mediaExternalContentUri, "mediaExternalContentUri");
      Intrinsics.checkNotNullParameter(absolutePath, "absolutePath");
      AlbumAccessControl accessControl = AlbumAccessControl.INSTANCE;
      Objects.requireNonNull(accessControl);
      // Any result other than the PatchProxyResult class sentinel replaces the normal path and is
      // used directly as the access flag.
      Object patchResult = PatchProxy.applyTwoRefs("ContentResolver.query", bizType, accessControl,
              AlbumAccessControl.class, "3");
      boolean accessible;
      if (patchResult != PatchProxyResult.class) {
         accessible = (Boolean) patchResult;
      } else {
         // On the normal path the query is recorded against the bizType's policy and then always
         // allowed.
         ApiAccessRecorder recorder = ApiAccessRecorder.INSTANCE;
         recorder.record("ContentResolver.query", bizType, recorder.getPolicy(bizType));
         accessible = true;
      }
      Uri uri = null;
      MediaStoreQuery.Media media;
      if (!accessible) {
         CommonUtilLogger.getInstance().log("MediaFileUtil", bizType + " queryMediaByAbsolutePath inaccessible");
         media = null;
      } else {
         // Matches the _data column exactly against the absolute path and keeps only the first
         // row, or null when there are none.
         media = CollectionsKt.firstOrNull(MediaStoreQuery.query(mediaExternalContentUri, "_data = ?", new String[]{absolutePath}));
      }

      if (media != null) {
         uri = media.getUri();
      }

      return uri;
   }
}
