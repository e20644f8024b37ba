package componentmodel;

public interface ComponentDataBinder {
    void onBind(Object data);
}
