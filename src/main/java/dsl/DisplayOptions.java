package dsl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Base of views built in code: subclasses build their view in createView with the helpers here.
 */
public abstract class DisplayOptions {
    @NotNull
    private final Context context;

    public DisplayOptions(@NotNull Context context) {
        this.context = context;
    }

    @NotNull
    public Context getContext() {
        return context;
    }

    @Nullable
    private View contentView;

    @NotNull
    public abstract View createView();

    @NotNull
    public View getContentView() {
        if (contentView == null) {
            contentView = createView();
        }
        return contentView;
    }

    public int scaleWidth(@NotNull View view, float multiplier) {
        return (int) (multiplier * view.getResources().getDisplayMetrics().density);
    }

    @NotNull
    public FrameLayout.LayoutParams buildLayoutParams(@NotNull FrameLayout view,
            @Nullable Function1<? super FrameLayout.LayoutParams, Unit> config) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (config != null) {
            config.invoke(params);
        }
        return params;
    }

    @NotNull
    public FrameLayout getFrameLayoutById(@Nullable Integer id, @NotNull ViewGroup.LayoutParams params,
            @Nullable Function1<? super FrameLayout, Unit> config) {
        FrameLayout frameLayout = new FrameLayout(context);
        if (id != null) {
            frameLayout.setId(id);
        }
        frameLayout.setLayoutParams(params);
        if (config != null) {
            config.invoke(frameLayout);
        }
        return frameLayout;
    }

    @NotNull
    public TextView getTextViewWithId(@NotNull ViewGroup parent, @Nullable Integer id,
            @NotNull ViewGroup.LayoutParams params, @Nullable Function1<? super TextView, Unit> config) {
        TextView textView = new TextView(parent.getContext());
        if (id != null) {
            textView.setId(id);
        }
        if (config != null) {
            config.invoke(textView);
        }
        parent.addView(textView, params);
        return textView;
    }
}
