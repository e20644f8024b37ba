/*
 * Runnable that hides the given seek bar's progress text by calling showProgressText(false) each
 * time it runs.
 */
package app.ui4;

import com.kwai.feature.post.api.widget.PrettifyDoubleSeekBar;

/**
 * 隐藏文本任务
 */
public final class ProgressTextHideTask implements Runnable {
    public final PrettifyDoubleSeekBar seekBar;

    public ProgressTextHideTask(final PrettifyDoubleSeekBar seekBar) {
        super();
        this.seekBar = seekBar;
    }

    @Override
    public void run() {
		seekBar.showProgressText(false); 
	}
}
