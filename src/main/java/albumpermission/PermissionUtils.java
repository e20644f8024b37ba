package albumpermission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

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
        fragment.subject = subject;
        fragment.requestPermissions(new String[] {permission}, 1);
        return subject;
    }

    public static class RequestFragment extends Fragment {
        PublishSubject<PermissionResult> subject;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            PublishSubject<PermissionResult> current = subject;
            if (current == null) {
                return;
            }
            subject = null;
            for (int i = 0; i < permissions.length; i++) {
                current.onNext(new PermissionResult(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED));
            }
            current.onComplete();
        }
    }
}
