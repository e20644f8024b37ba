/*
 * Declares how the album asks for and checks runtime permissions. An activity request gives an
 * Observable of PermissionResult, a fragment request gives a nullable one, and a Context check
 * gives a boolean. DefaultImpls holds the default bodies as static methods that take the provider
 * as their first argument, the form Kotlin uses so Java implementers can call interface defaults.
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

@kotlin.Metadata
public interface AlbumPermissionProvider {
  @NotNull
  Observable<PermissionResult> getActivityPermission(@NotNull FragmentActivity activity, @NotNull String permission);

  @Nullable
  Observable<PermissionResult> getFragmentPermission(@NotNull Fragment fragment, @NotNull String permission);

  boolean hasPermission(@NotNull Context context, @NotNull String permission);

  final class DefaultImpls {
    public static boolean hasPermission(AlbumPermissionProvider provider, @NotNull Context context, @NotNull String permission) {
      Object apply = PatchProxy.applyThreeRefs(provider, context, permission, null, DefaultImpls.class, "3");
      if (apply != PatchProxyResult.class) {
        return ((Boolean) apply).booleanValue();
      }
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(permission, "permissionStr");
      // Without a patch the answer comes from PermissionUtils.checkPermission, and the provider
      // argument is not used.
      return PermissionUtils.checkPermission(context, permission);
    }

    @Nullable
    public static Observable<PermissionResult> getFragmentPermission(AlbumPermissionProvider provider, @NotNull Fragment fragment, @NotNull String permission) {
      Object apply = PatchProxy.applyThreeRefs(provider, fragment, permission, null, DefaultImpls.class, "1");
      if (apply != PatchProxyResult.class) {
        return (Observable) apply;
      }
      Intrinsics.checkParameterIsNotNull(fragment, "fragment");
      Intrinsics.checkParameterIsNotNull(permission, "permissionStr");
      // A fragment with no activity gives null rather than an Observable, so callers must handle
      // null. An attached one is routed back through the provider's own getActivityPermission, so
      // an override there also covers fragment requests.
      FragmentActivity activity = fragment.getActivity();
      if (activity != null) {
        return provider.getActivityPermission(activity, permission);
      }
      return null;
    }
  }
}
