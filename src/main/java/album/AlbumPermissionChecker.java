/*
 * Implements AlbumPermissionProvider on top of the interface's DefaultImpls behaviour, with a
 * PatchProxy hook in front of each method. getActivityPermission repeats the default logic inline
 * and requests the permission through PermissionUtils. getFragmentPermission and hasPermission
 * call DefaultImpls directly. A fragment request therefore resolves to its activity and comes back
 * through getActivityPermission on this object.
 */
package album;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import albumpermission.PermissionUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import permission.PermissionResult;

import io.reactivex.Observable;

public final class AlbumPermissionChecker implements AlbumPermissionProvider {
  @Override
  @NotNull
  public Observable<PermissionResult> getActivityPermission(@NotNull FragmentActivity activity, @NotNull String permission) {
    Object apply = PatchProxy.applyTwoRefs(activity, permission, this, AlbumPermissionChecker.class, "2");
    if (apply != PatchProxyResult.class) {
      return (Observable) apply;
    }
    // A null activity or permission fails the Kotlin intrinsic check, which names the parameter as
    // activity or permissionStr.
    Intrinsics.checkParameterIsNotNull(activity, "activity");
    Intrinsics.checkParameterIsNotNull(permission, "permissionStr");
    // Default implementation of the provider, applied inline
    Object defaultApply = PatchProxy.applyThreeRefs(this, activity, permission, null, AlbumPermissionProvider.DefaultImpls.class, "2");
    Observable observable;
    // Two patch points are consulted in turn: this class's own, then one under DefaultImpls.class
    // with id "2". The permission is requested only when neither returns a result.
    if (defaultApply != PatchProxyResult.class) {
      observable = (Observable) defaultApply;
    } else {
      Intrinsics.checkParameterIsNotNull(activity, "activity");
      Intrinsics.checkParameterIsNotNull(permission, "permissionStr");
      observable = PermissionUtils.requestPermission(activity, permission);
      // The Observable handed back must not be null; a null result from PermissionUtils fails this
      // check.
      Intrinsics.checkExpressionValueIsNotNull(observable, "KsAlbumPermissionUtils.r\u2026(activity, permissionStr)");
    }
    return observable;
  }

  @Override
  @Nullable
  public Observable<PermissionResult> getFragmentPermission(@NotNull Fragment fragment, @NotNull String permission) {
    Object apply = PatchProxy.applyTwoRefs(fragment, permission, this, AlbumPermissionChecker.class, "1");
    if (apply != PatchProxyResult.class) {
      return (Observable) apply;
    }
    Intrinsics.checkParameterIsNotNull(fragment, "fragment");
    Intrinsics.checkParameterIsNotNull(permission, "permissionStr");
    // May return null, because DefaultImpls gives null when the fragment has no activity attached.
    return AlbumPermissionProvider.DefaultImpls.getFragmentPermission(this, fragment, permission);
  }

  @Override
  public boolean hasPermission(@NotNull Context context, @NotNull String permission) {
    Object apply = PatchProxy.applyTwoRefs(context, permission, this, AlbumPermissionChecker.class, "3");
    if (apply != PatchProxyResult.class) {
      return ((Boolean) apply).booleanValue();
    }
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(permission, "permissionStr");
    // Answers synchronously through PermissionUtils.checkPermission unless a patch intervenes.
    return AlbumPermissionProvider.DefaultImpls.hasPermission(this, context, permission);
  }
}
