/*
 * Forwards the install process's finish event, with its success flag and message, to
 * InstallUtils.finishInstall.
 */
package app.install;

import com.kuaishou.webkit.process.UtilsProcessService;

/**
 * 安装结束回调
 */
public class UtilsProcessCallback implements UtilsProcessService.InstallListener {


    @Override
    public void onInstallFinish(boolean installResult, final String customMsg) {
        InstallUtils.finishInstall(installResult, customMsg);
    }
}
