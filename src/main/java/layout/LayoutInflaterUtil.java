package layout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kuaishou.ax2c.PreLoader;

public class LayoutInflaterUtil {

    public static View inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToRoot) {
        return inflater.inflate(layoutId, parent, attachToRoot);
    }

    public static View inflate(Context context, int layoutId, ViewGroup parent, boolean attachToRoot, LayoutInflater inflater, int bootCount) {
        if (bootCount == 0) {
            return PreLoader.getInstance().getOrWait(context, layoutId, parent, attachToRoot);
        }
        return (inflater != null ? inflater : LayoutInflater.from(context)).inflate(layoutId, parent, attachToRoot);
    }

    public static View inflate(Context context, int layoutId, ViewGroup parent, boolean attachToRoot) {
        return LayoutInflater.from(context).inflate(layoutId, parent, attachToRoot);
    }

    public static View inflate(ViewGroup parent, int layoutId) {
        return inflate(parent, layoutId, false);
    }

    public static View inflate(ViewGroup parent, int layoutId, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, attachToRoot);
    }

    public static View inflate(ViewGroup parent, int layoutId, boolean attachToRoot, LayoutInflater inflater) {
        return (inflater != null ? inflater : LayoutInflater.from(parent.getContext())).inflate(layoutId, parent, attachToRoot);
    }

    public static View inflate(Context context, int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    public static View inflateFromContext(Context context, int layoutId, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }
}
