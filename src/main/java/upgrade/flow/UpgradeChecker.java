/*
 * Runs an upgrade check on an AsyncTask. startCheck builds a CheckTask and executes it. Its
 * doInBackground asks the application's upgrade service manager to checkUpgrade and passes an
 * UpgradeCheckCallback. That callback routes the result back to the UpgradeResultListener request.
 */
package upgrade.flow;

import android.os.AsyncTask;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

import upgrade.core.UpgradeResultListener;

public class UpgradeChecker {

    public static void startCheck(@NonNull UpgradeResultListener request, boolean force, boolean isWifiAutoInstall) {
        if (!PatchProxy.applyVoidObjectBooleanBoolean(UpgradeChecker.class, "1", null, request, force, isWifiAutoInstall)) {
            // isWifiAutoInstall is passed in the constructor's third slot, where it is stored as
            // silent. A new task is created for every call, because an AsyncTask instance can
            // execute only once.
            new CheckTask(request, force, isWifiAutoInstall).execute(new Void[0]);
        }
    }

    public static class CheckTask extends AsyncTask<Void, Integer, Void> {
        public UpgradeResultListener request;
        public boolean silent;
        public boolean force;

        public CheckTask(UpgradeResultListener request, boolean force, boolean silent) {
            if (!PatchProxy.applyVoidObjectBooleanBoolean(CheckTask.class, "1", this, request, force, silent)) {
                this.request = request;
                this.silent = silent;
                this.force = force;
            }
        }

        @Override
        public Void doInBackground(Void... params) {
            Object apply = PatchProxy.applyOneRefs(params, this, CheckTask.class, "2");
            if (apply != PatchProxyResult.class) {
                return (Void) apply;
            }
            // doInBackground returns null right after handing off. The result reaches the listener
            // only through UpgradeCheckCallback, never through onPostExecute.
            AppContext.getUpgradeService().getManager().checkUpgrade(new UpgradeCheckCallback(this), this.force, this.silent);
            return null;
        }
    }
}
