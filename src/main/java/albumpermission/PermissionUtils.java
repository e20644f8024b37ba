package albumpermission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import permission.PermissionResult;

public final class PermissionUtils {
    private static final String FRAGMENT_TAG = "album_permission_request";

    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static Observable<PermissionResult> requestPermission(FragmentActivity activity, String permission) {
        if (checkPermission(activity, permission)) {
            return Observable.just(new PermissionResult(permission, true));
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        }
        PublishSubject<PermissionResult> subject = PublishSubject.create();
        int requestCode = fragment.nextRequestCode;
        fragment.nextRequestCode = (requestCode % 0xFFFF) + 1;
        fragment.pending.put(requestCode, subject);
        fragment.requestPermissions(new String[] {permission}, requestCode);
        return subject;
    }

    public static class RequestFragment extends Fragment {
        final Map<Integer, PublishSubject<PermissionResult>> pending = new HashMap<>();
        int nextRequestCode = 1;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            PublishSubject<PermissionResult> current = pending.remove(requestCode);
            if (current == null) {
                return;
            }
            for (int i = 0; i < permissions.length; i++) {
                current.onNext(new PermissionResult(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED));
            }
            current.onComplete();
        }
    }
}
