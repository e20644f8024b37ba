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
  Observable<PermissionResult> getActivityPermission(@NotNull FragmentActivity activity, @NotNull String str);

  @Nullable
  Observable<PermissionResult> getFragmentPermission(@NotNull Fragment fragment, @NotNull String str);

  boolean hasPermission(@NotNull Context context, @NotNull String str);

  /**
   * Shared bodies that implementers call explicitly, passing themselves as the provider.
   */
  final class DefaultImpls {
    public static boolean hasPermission(AlbumPermissionProvider provider, @NotNull Context context, @NotNull String str) {
      Object apply = PatchProxy.applyThreeRefs(provider, context, str, null, DefaultImpls.class, "3");
      if (apply != PatchProxyResult.class) {
        return ((Boolean) apply).booleanValue();
      }
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(str, "permissionStr");
      return PermissionUtils.checkPermission(context, str);
    }

    @Nullable
    public static Observable<PermissionResult> getFragmentPermission(AlbumPermissionProvider provider, @NotNull Fragment fragment, @NotNull String str) {
      Object apply = PatchProxy.applyThreeRefs(provider, fragment, str, null, DefaultImpls.class, "1");
      if (apply != PatchProxyResult.class) {
        return (Observable) apply;
      }
      Intrinsics.checkParameterIsNotNull(fragment, "fragment");
      Intrinsics.checkParameterIsNotNull(str, "permissionStr");
      // A fragment not attached to an activity gives null here, and the method then returns null
      // instead of requesting.
      FragmentActivity activity = fragment.getActivity();
      if (activity != null) {
        // Goes through the provider, so an implementer's own activity logic is the one used.
        return provider.getActivityPermission(activity, str);
      }
      return null;
    }
  }
}
