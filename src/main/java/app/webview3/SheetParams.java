package app.webview3;

import io.reactivex.ObservableEmitter;

public interface SheetParams {
    Listener getLifeCycler();

    interface Listener {
        void onCreate();

        void onStart();

        void onResume();

        void onPause();

        void onStop();

        void onDestroy();

        void onNext(Object event);

        void onComplete();

        void onError(Throwable error);

        void setSubscriber(ObservableEmitter<String> subscriber);
    }
}
