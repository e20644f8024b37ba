package app.rennotro;

public interface LoadInterceptCallback {
    void onIntercept();
}
