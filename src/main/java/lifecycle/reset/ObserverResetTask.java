/*
 * Runnable that clears a FixedLifecycleObserver's posted flag and then calls its runPosted.
 */
package lifecycle.reset;

import com.velbeno.gifshow.osbug.FixedLifecycleObserver;

/**
 * 清除观察者的投递标记，并执行其投递的操作
 */
public final class ObserverResetTask implements Runnable {
    public final FixedLifecycleObserver observer;

    /**
     * 构造函数，初始化ObserverResetTask
     * @param observer 目标观察者
     */
    public ObserverResetTask(FixedLifecycleObserver observer) {
        this.observer = observer;
    }

    /**
     * 执行任务，先清除投递标记再执行操作
     */
    @Override
    public final void run() {
        // Clearing the flag first means posted is already false while runPosted runs.
        observer.posted = false; // 清除投递标记
        observer.runPosted(); // 执行投递的操作
    }
}
