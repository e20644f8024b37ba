package app.face.verify;

import android.app.Activity;
import android.content.Intent;

import com.dtf.face.api.IDTFragment;

/** The page callbacks a face capture presenter hears from the page that holds it. */
public interface FaceLifecycle {
    void prepare(IDTFragment fragment, Activity activity);

    void attachFragment(IDTFragment fragment, Activity activity);

    boolean isActive();

    boolean onBackPressed();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
