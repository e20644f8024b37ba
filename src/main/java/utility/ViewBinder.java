package utility;

import android.view.View;

public final class ViewBinder {

    public static <T extends View> T findView(View root, int id) {
        return (T) root.findViewById(id);
    }

    public static <T extends View> T find(View root, int id) {
        return findView(root, id);
    }

    public static <T extends View> T findById(View root, int id) {
        return findView(root, id);
    }

    public static <T extends View> T bindWidget(View root, int id) {
        return findView(root, id);
    }

    public static <T extends View> T bindView(View root, int id) {
        return findView(root, id);
    }

    public static <T extends View> T bind(View root, int id) {
        return findView(root, id);
    }

    public static void bindClick(View root, View.OnClickListener listener, int id) {
        View view = root.findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public static void bind(View root, View.OnClickListener listener, int id) {
        bindClick(root, listener, id);
    }

    public static void bindClickListener(View root, View.OnClickListener listener, int id) {
        bindClick(root, listener, id);
    }

    public static void setClickListener(View root, View.OnClickListener listener, int id) {
        bindClick(root, listener, id);
    }

    public static void setOnClickListener(View root, View.OnClickListener listener, int id) {
        bindClick(root, listener, id);
    }

    public static void bindLongClick(View root, View.OnLongClickListener listener, int id) {
        View view = root.findViewById(id);
        if (view != null) {
            view.setOnLongClickListener(listener);
        }
    }

    public static void setLongClickListener(View root, View.OnLongClickListener listener, int id) {
        bindLongClick(root, listener, id);
    }
}
