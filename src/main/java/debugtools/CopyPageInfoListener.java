package debugtools;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.kwai.evmero.debug.DebugInfoView;

/**
 * Copies the page info shown by the debug view to the clipboard.
 */
public final class CopyPageInfoListener implements View.OnClickListener {
    public final DebugInfoView debugInfoView;
    public final Context context;

    public CopyPageInfoListener(DebugInfoView debugInfoView, Context context) {
        this.debugInfoView = debugInfoView;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("pageInfo", debugInfoView.pageInfoView.getText()));
        }
    }
}
