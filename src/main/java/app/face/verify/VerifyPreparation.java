package app.face.verify;

import java.util.Map;

import verifymodel.ExtParams;

/** Runs just before the verification request: marks whether it is a retry after a failed upload. */
public class VerifyPreparation implements Runnable {
    public final FacePresenter host;
    public final Map<String, Object> taskParams;

    public VerifyPreparation(FacePresenter host, Map<String, Object> taskParams) {
        this.host = host;
        this.taskParams = taskParams;
    }

    @Override
    public void run() {
        ExtParams params = (ExtParams) taskParams.get("validateParams");
        params.setOssErrorRetry(Boolean.TRUE.equals(taskParams.get("ossErrorRetry")));
    }
}
