package loading;

import android.content.Context;
import android.view.View;

import com.kwai.yoda.bridge.YodaException;

import java.io.File;

import org.jetbrains.annotations.Nullable;

/**
 * A loading animation controller: makes its view, loads a file or resource into it and hides it.
 */
public abstract class LoadingProvider {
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

    public abstract void loadFile(@Nullable File file) throws YodaException;

    public abstract void show(int resInt, @Nullable String color) throws YodaException;

    public abstract void hide() throws YodaException;
}
