/*
 * Supplies a level taken from a BehaviorSubject: the subject's current value is the starting
 * level, and later values are throttled, deduplicated and delivered on the Android main thread to
 * registered listeners. The constructor requires the subject to already hold a value. Listeners
 * are kept in a set and receive the current level when they register. release disposes the
 * subscription and forgets the listeners, after which addListener does nothing.
 */
package app.performance;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.refresh2.Level;
import app.refresh2.LevelListener;
import app.refresh2.LevelSource;

import io.reactivex.subjects.BehaviorSubject;

public final class DebugLevelEvaluator<L extends Level<L>> implements LevelSource<L> {
    /**
     * Subscription to the filtered subject stream; its disposed state also serves as the released
     * flag that addListener checks.
     */
    public final Disposable levelSubscription;

    public final HashSet<LevelListener<L>> observers;

    @Override
    @NotNull
    public L getLevel() {
        return currentLevel;
    }

    /**
     * Starts as the subject's initial value and is replaced on the main thread by each value that
     * passes the stream operators.
     */
    public L currentLevel;

    @Override
    public void release() {
        levelSubscription.dispose();
        observers.clear();
    }


    /**
     * This source has no numeric score, so it returns null.
     */
    @Override
    @Nullable
    public Integer getScore() {
        return null;
    }

    @Override
    public void addListener(@NotNull LevelListener<L> observer) {
        if (levelSubscription.isDisposed()) {
            return;
        }
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
        // The listener is called with the current level even when it was already registered, so
        // adding it twice gives two callbacks.
        observer.onLevelChanged(currentLevel);
    }

    @Override
    public void removeListener(@NotNull LevelListener<L> observer) {
        observers.remove(observer);
    }

    public DebugLevelEvaluator(@NotNull BehaviorSubject<L> debugSubject) {
        L level = debugSubject.getValue();
        if (level == null) {
            throw new IllegalStateException("Debug Subject must have default value.");
        }
        this.currentLevel = level;
        // throttleLast passes only the latest value of each 2-second window, so A, B and C within
        // one window give just C; skip(1) then drops the first value that gets through, normally
        // the initial level already held in currentLevel.
        this.levelSubscription =
                debugSubject.hide()
                        // 限制分发的频率
                        .throttleLast(2L, TimeUnit.SECONDS)
                        // 值相同时不分发事件
                        .distinctUntilChanged(LevelEqualityPredicate.SAME_LEVEL)
                        // 过滤第一次的默认值
                        .skip(1L)
                        // 在主线程分发事件
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<L>() {
                            @Override
                            public void accept(L emittedLevel) {
                                DebugLevelEvaluator.this.currentLevel = emittedLevel;
                                // Iterating over a copy lets a listener add or remove listeners
                                // during its callback without a ConcurrentModificationException.
                                for (LevelListener<L> observer : new ArrayList<>(DebugLevelEvaluator.this.observers)) {
                                    observer.onLevelChanged(DebugLevelEvaluator.this.currentLevel);
                                }
                            }
                        });
        this.observers = new HashSet<>();
    }

    /**
     * The supplier is invoked once, during construction.
     */
    public DebugLevelEvaluator(@NotNull Function0<BehaviorSubject<L>> supplier) {
        this(supplier.invoke());
    }

}
