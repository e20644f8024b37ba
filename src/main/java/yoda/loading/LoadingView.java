package yoda.loading;

import android.content.Context;
import android.view.View;

import com.kwai.yoda.bridge.YodaException;

import java.io.File;

import org.jetbrains.annotations.Nullable;

/**
 * A loading view controller: makes its view, shows a file or resource in it and hides it.
 */
public abstract class LoadingView {
    @Nullable
    public View view;

    @Nullable
    public View getView() {
        return view;
    }

    public void setView(@Nullable View view) {
        this.view = view;
    }

    public abstract View createView(Context context);

    public abstract void showFile(@Nullable File file) throws YodaException;

    public abstract void showResource(int id, @Nullable String type) throws YodaException;

    public abstract void hide() throws YodaException;
}
