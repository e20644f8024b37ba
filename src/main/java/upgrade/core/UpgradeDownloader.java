package upgrade.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.kwai.ksquan.R;
import com.velbeno.download.DownloadListener;
import com.velbeno.download.DownloadManager;
import com.velbeno.download.DownloadTask;
import com.velbeno.upgrade.impl.UpgradeDialog;
import com.velbeno.upgrade.impl.UpgradeInstallHintDialog;
import com.velbeno.upgrade.impl.UpgradeManager;

import java.io.File;

import upgrade.flow.ActivityStateChecker;
import upgrade.flow.AppContext;
import upgrade.flow.ShowInstallHintRunnable;
import upgrade.model.UpgradeInfo;

/**
 * Downloads the new package of an upgrade with the app's DownloadManager into the app's files, as the upgrade dialog's
 * controller: the start button downloads it through an UpgradeManager, the next tap hands it to the installer.
 */
public class UpgradeDownloader implements UpgradeDialog.Controller {

    /**
     * Hears how far the package download is and whether it ended with the package on disk.
     */
    public interface Listener {
        void onProgress(int progress);

        void onDownloadFinished(boolean success);
    }

    public final UpgradeManager manager = new UpgradeManager();
    public final Activity activity;
    public final UpgradeInfo info;
    public final File packageFile;
    public UpgradeDialog dialog;
    public UpgradeInstallHintDialog hintDialog;

    public UpgradeDownloader(Activity activity, UpgradeInfo info) {
        this.activity = activity;
        this.info = info;
        packageFile = new File(new File(activity.getFilesDir(), "upgrade"), "upgrade-" + info.version + ".apk");
        manager.listeners.add(new Listener() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onDownloadFinished(boolean success) {
                manager.finish();
                dialog.disabled = false;
                dialog.downloading = success;
                dialog.packageFile = success ? packageFile : null;
                if (!success) {
                    ((TextView) dialog.findViewById(R.id.upgrade_message)).setText(R.string.upgrade_failed);
                } else if (hintDialog != null) {
                    new ShowInstallHintRunnable(new UpgradeInstallHintDialog.UpgradeInstallHintViews(hintDialog)).run();
                }
            }
        });
    }

    /**
     * Offers the release in the upgrade dialog over the current activity, unless there is none to show it on.
     */
    public static void offer(UpgradeInfo info) {
        FragmentActivity activity = AppContext.getActivityProvider().getActivity();
        if (ActivityStateChecker.isActivityUnusable(activity)) {
            return;
        }
        UpgradeDownloader downloader = new UpgradeDownloader(activity, info);
        UpgradeDialog.Config config = new UpgradeDialog.Config();
        config.title = info.title;
        config.message = info.message;
        downloader.dialog = new UpgradeDialog(activity, downloader, config);
        downloader.dialog.setOnDismissListener(dialog -> downloader.manager.state.dialogShown = false);
        downloader.manager.state.dialogShown = true;
        downloader.dialog.show();
    }

    @Override
    public void startDownload() {
        dialog.disabled = true;
        UpgradeManager.UpgradeTask task = manager.start(activity, null);
        DownloadTask.DownloadRequest request = new DownloadTask.DownloadRequest(info.downloadUrl)
                .setDestinationDir(packageFile.getParent()).setDestinationFileName(packageFile.getName());
        DownloadManager.getInstance().start(request, new DownloadListener() {
            @Override
            public void onProgress(DownloadTask downloadTask, long downloadedSize, long totalSize) {
                task.onProgress(totalSize > 0 ? (int) (downloadedSize * 100 / totalSize) : 0);
            }

            @Override
            public void onTaskCompleted(DownloadTask downloadTask) {
                task.onSuccess();
            }

            @Override
            public void onTaskError(DownloadTask downloadTask, Throwable e) {
                task.onFailure();
            }

            @Override
            public void onTaskCanceled(DownloadTask downloadTask) {
                task.onCancel();
            }
        });
    }

    /**
     * Hands the package to the system installer as a content uri of the app's file provider.
     */
    @Override
    public void install(File file) {
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    @Override
    public void showHint(UpgradeDialog dialog) {
        hintDialog = new UpgradeInstallHintDialog(activity);
        hintDialog.show();
    }
}
