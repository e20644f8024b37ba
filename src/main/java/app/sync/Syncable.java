package app.sync;

import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import androidx.annotation.NonNull;

/**
 * 기본적인 데이터 사용처 간에 상태 동기화를 위한 interface
 */
public interface Syncable<T extends Syncable> {

    /**
     * lifecycle 의 수명 범위 내에서 상태 동기화 시작
     *
     * @param activityLifecycle activity lifecycle
     */
    @Deprecated
    void startSyncWithActivity(final Observable<ActivityEvent> activityLifecycle);

    /**
     * lifecycle 의 수명 범위 내에서 상태 동기화 시작
     *
     * @param fragmentLifecycle fragment lifecycle
     */
    @Deprecated
    void startSyncWithFragment(final Observable<FragmentEvent> fragmentLifecycle);

    /**
     * lifecycle 의 수명 범위 내에서 상태 동기화 시작
     *
     * @param fragmentLifecycle fragment lifecycle
     * @param onSyncListener   sync 이벤트 발생 시 동기화 작업.
     */
    @Deprecated
    void startSyncWithFragment(final Observable<FragmentEvent> fragmentLifecycle, final Consumer<T> onSyncListener);

    /**
     * 지금 상태 동기화 시작
     */
    void fireSync();

    /**
     * sync event 받을 시 처리 할 작업.
     *
     * @param onSyncListener sync 이벤트 발생 시 동기화 작업.
     */
    void startSync(Consumer<T> onSyncListener);

    /**
     * 이벤트를 받아 처리할 작업 수행하도록 알려준다.
     *
     * @param data 대상 데이터
     */
    void onSync(Syncable data);

    /**
     * sync stop
     */
    void stopSync();

    /**
     * 식별자를 조회함.
     */
    String getBizId();

    /**
     * Sync 수행
     *
     * @param data 대상 데이터
     */
    void sync(@NonNull T data);
}
