/*
 * Closes the face screen when verification continues in a later protocol. It tells the fragment
 * the verify has ended, passes "PENDING" for both status arguments and the facade's static extras
 * to the configured flow checker if there is one, and then finishes the host activity.
 */
package app.face.verify;

import android.app.Activity;

import com.dtf.face.verify.DTFaceFacade;
import com.dtf.face.verify.IFlowCheck;

import java.util.Map;

import app.face.config.FaceConfigHolder;

public class VerifyEndTask implements Runnable {
    public final FacePresenter host;

    public VerifyEndTask(FacePresenter host) {
        this.host = host;
    }

    @Override
    public void run() {
        this.host.fragment.onVerifyEnd();
        FaceConfigHolder faceConfig = FaceConfigHolder.getInstance();
        Activity activity = this.host.activity;
        Map<String, Object> extras = DTFaceFacade.S_EXTRAS;
        IFlowCheck flowCheck = faceConfig.flowChecker;
        if (flowCheck != null) {
            flowCheck.gotoNextFlow(activity, "PENDING", "PENDING", extras);
        }
        this.host.activity.finish();
    }
}
