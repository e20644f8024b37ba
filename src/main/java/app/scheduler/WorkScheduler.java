package app.scheduler;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkQuery;
import androidx.work.WorkRequest;

import androidx.annotation.NonNull;

import app.concurrent.ListenableFuture;

import workimpl.WorkManagerInitializer;
import app.workmanager.WorkManagerProvider;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * 【作用】后台任务调度门面，封装任务的入队、取消、修剪、查询与依赖链（beginUniqueWork/beginWith）。
 */
@SuppressLint("AddedAbstractMethod")
public abstract class WorkScheduler {

    /**
     * 获取调度器实例
     *
     * @param context 应用上下文
     * @return WorkScheduler实例
     */
    @NonNull
    public static WorkScheduler getInstance(@NonNull Context context) {
        // The instance comes from WorkManagerProvider, so every caller gets whatever object that
        // provider returns for this context.
        return WorkManagerProvider.getWorkManager(context);
    }

    /**
     * 初始化调度器
     *
     * @param context 应用上下文
     * @param provider 初始化配置
     */
    public static void initialize(@NonNull Context context, @NonNull KrnDynamicHostView provider) {
        // Setup is handed to WorkManagerInitializer with the given provider; this class keeps no
        // state of its own from it.
        WorkManagerInitializer.initialize(context, provider);
    }

    /**
     * 开始唯一命名的工作链
     *
     * @param uniqueWorkName 唯一工作名称
     * @param policy         当已存在同名工作时应采取的策略
     * @param work           起始工作
     * @return 唯一命名工作链
     */
    @NonNull
    public abstract FileManagerDelegateImpl beginUniqueWork(@NonNull String uniqueWorkName, @NonNull ExistingWorkPolicy policy,
                                               @NonNull List<OneTimeWorkRequest> work);

    /**
     * 开始一个工作链
     *
     * @param work 起始工作
     * @return 工作链
     */
    @NonNull
    public abstract FileManagerDelegateImpl beginWith(@NonNull List<OneTimeWorkRequest> work);

    /**
     * 将指定工作加入队列
     *
     * @param work 要排队的工作
     * @return 表示此操作的结果
     */
    @NonNull
    public final DisplayOptions enqueue(@NonNull WorkRequest work) {
        // A single request is wrapped in Collections.singletonList, which is immutable, so
        // enqueueAll implementations must read the list and never add to or remove from it.
        // Enqueuing one request and enqueuing a one-element list therefore take the same path and
        // give the same result type.
        return enqueueAll(Collections.singletonList(work));
    }

    /**
     * 将指定工作加入队列
     *
     * @param work 要排队的工作
     * @return 表示此操作的结果
     */
    @NonNull
    public abstract DisplayOptions enqueueAll(@NonNull List<? extends WorkRequest> work);

    /**
     * 以唯一名称将工作加入队列
     *
     * @param uniqueWorkName 唯一工作名称
     * @param policy         当已存在同名工作时应采取的策略
     * @param workRequest    要排队的工作
     * @return 表示此操作的结果
     */
    @NonNull
    public abstract DisplayOptions enqueueUniqueWork(@NonNull String uniqueWorkName,
                                        @NonNull ExistingWorkPolicy policy,
                                        @NonNull List<OneTimeWorkRequest> workRequest);

    /**
     * 以唯一名称将周期性工作加入队列
     *
     * @param uniqueWorkName 唯一工作名称
     * @param policy         当已存在同名工作时应采取的策略
     * @param work           要排队的周期性工作
     * @return 表示此操作的结果
     */
    @NonNull
    public abstract DisplayOptions enqueueUniquePeriodicWork(@NonNull String uniqueWorkName,
                                                @NonNull ExistingPeriodicWorkPolicy policy,
                                                @NonNull PeriodicWorkRequest work);

    /**
     * 取消工作请求
     *
     * @param id 工作请求的ID
     * @return 表示此操作的结果
     */
    @NonNull
    public abstract DisplayOptions cancelWorkById(@NonNull UUID id);

    /**
     * 创建用于取消{@code id}的工作请求的PendingIntent
     *
     * @param id 工作请求的ID
     * @return PendingIntent
     */
    @NonNull
    public abstract PendingIntent createCancelPendingIntent(@NonNull UUID id);

    /**
     * 取消指定名称{@code name}的唯一工作
     *
     * @param name 工作名称
     * @return 表示此操作的结果
     */
    @NonNull
    public abstract DisplayOptions cancelUniqueWork(@NonNull String name);

    /**
     * 取消带有指定{@code tag}的工作
     *
     * @param tag 工作标签
     * @return 表示此操作的结果
     */
    @NonNull
    public abstract DisplayOptions cancelAllWorkByTag(@NonNull String tag);

    /**
     * 取消所有未完成的工作
     *
     * @return 表示此操作的结果
     */
    @NonNull
    public abstract DisplayOptions cancelAllWork();

    /**
     * 修剪已完成的工作记录
     *
     * @return 表示此操作的结果
     */
    @NonNull
    public abstract DisplayOptions pruneWork();

    /**
     * 返回一个 {@link LiveData} ，其中包含给定 id 的 {@link WorkInfo}
     *
     * @param id The {@link UUID} of the work
     * @return A {@link LiveData} with the {@link WorkInfo} corresponding to
     * {@code id}
     */
    @NonNull
    public abstract LiveData<WorkInfo> getWorkInfoLiveData(
            @NonNull UUID id);

    /**
     * @param id The {@link UUID} of the work
     * @return A {@link ListenableFuture} with the {@link WorkInfo} corresponding to
     * {@code id}
     */
    @NonNull
    public abstract ListenableFuture<WorkInfo> getWorkInfoFuture(
            @NonNull UUID id);

    /**
     * 返回匹配给定 {@code query} 的工作的 {@link LiveData}
     *
     * @param query A {@link WorkQuery} to match a collection of WorkInfo
     * @return A {@link LiveData} with a collection of {@link WorkInfo}
     * objects matching {@code query}
     */
    @NonNull
    public abstract LiveData<List<WorkInfo>> getWorkInfosLiveData(
            @NonNull WorkQuery query);

    /**
     * @param query A {@link WorkQuery} to match a collection of WorkInfo
     * @return A {@link ListenableFuture} with a collection of {@link WorkInfo} objects
     * that match {@code query}
     */
    @NonNull
    public abstract ListenableFuture<List<WorkInfo>> getWorkInfosFuture(
            @NonNull WorkQuery query);

    /**
     * @param tag The tag used to identify the work
     * @return A {@link LiveData} with a collection of {@link WorkInfo} objects
     * that match {@code tag}
     */
    @NonNull
    public abstract LiveData<List<WorkInfo>> getWorkInfosByTagLiveData(
            @NonNull String tag);

    /**
     * @param tag The tag used to identify the work
     * @return A {@link ListenableFuture} with a collection of {@link WorkInfo}
     * objects matching {@code tag}
     */
    @NonNull
    public abstract ListenableFuture<List<WorkInfo>> getWorkInfosByTagFuture(
            @NonNull String tag);

    /**
     * @param uniqueWorkName The unique name used to identify the work
     * @return A {@link LiveData} with a collection of {@link WorkInfo}
     * objects matching a unique chain of work identified by {@code uniqueWorkName}
     */
    @NonNull
    public abstract LiveData<List<WorkInfo>> getWorkInfosForUniqueWorkLiveData(
            @NonNull String uniqueWorkName);

    /**
     * @param uniqueWorkName The unique name used to identify the chain of work
     * @return A {@link ListenableFuture} with a collection of {@link WorkInfo} objects
     * that match a unique chain of work identified by {@code uniqueWorkName}
     */
    @NonNull
    public abstract ListenableFuture<List<WorkInfo>> getWorkInfosForUniqueWorkFuture(
            @NonNull String uniqueWorkName);

    /**
     * 返回一个 {@link LiveData} ，包含上次调用 {@link
     * #cancelAllWork()} 的时间。
     *
     * @return A {@link LiveData} containing the time {@link
     * #cancelAllWork()} was last called
     */
    @NonNull
    public abstract LiveData<Long> getLastCancelTimeLiveData();

    /**
     * 返回一个 {@link ListenableFuture} ，包含上次调用
     * {@link #cancelAllWork()} 的时间。
     *
     * @return {@link ListenableFuture} containing the time {@link #cancelAllWork()} was last
     * called
     */
    @NonNull
    public abstract ListenableFuture<Long> getLastCancelTimeFuture();
}
