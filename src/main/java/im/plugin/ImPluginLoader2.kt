/*
 * Makes the IM plugin available and hands out its service objects by interface type. Both prepare
 * paths start from a timer on the computation scheduler. They register the loader's listener, rank
 * or request the "im_plugin" download, and emit true at once when the plugin is already loaded;
 * otherwise an installer decides the result. That boolean is then mapped on the post-load
 * scheduler to the instance from getPlugin. The load methods subscribe, deliver the instance on
 * the callback scheduler and drop every error, while the remaining methods only fill in defaults.
 */
package im.plugin

import android.annotation.SuppressLint
import android.app.Activity
import com.kwai.framework.plugin.downloader.PluginDownloadExtension
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import task.ElapsedTimeTask
import scheduler.AppSchedulers
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.SingleSource as AdLoaderTaskSource
import io.reactivex.functions.Consumer
import app.rx.ThrowingFunction
import java.util.concurrent.TimeUnit
import message.share.ImPluginThree
import message.share.ImPluginTwo
import message.share.MessageService
import callback.ValueConsumer
import plugin3.Service2 as Service
import plugin3.ServiceLocator
import schedule.SchedulerHolder
import pluginfive.ImPluginFive
import pluginfour.ImPluginFour
import implugin.AppServiceHost as ImPluginOne

/**
 * Each subscribe in the load methods discards its Disposable, so a pending load cannot be
 * cancelled by callers; the annotation silences that lint check.
 */
@SuppressLint("CheckResult")
object ImPluginLoader2 {

    /**
     * Error sink for loadPlugin: a failed install, a false result or an unsupported class all end
     * here and are dropped, so run is never called.
     */
    private object SilentErrorConsumerA : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            // 出错了，什么都不做
        }
    }

    /**
     * Same empty sink, used by loadPluginWithBiz.
     */
    private object SilentErrorConsumerB : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            // 出错了，什么都不做
        }
    }

    /**
     * 按插件接口类型取出对应的服务实例
     */
    fun <T : Service> getPlugin(
        clazz: Class<T>
    ): T {
        // Each method begins this way: if PatchProxy returns anything other than the
        // PatchProxyResult class itself, that object becomes the result and the body below is
        // skipped.
        val patchProxyResult = PatchProxy.applyOneRefs(clazz, this, ImPluginLoader2::class.java, "5")
        if (patchProxyResult !== PatchProxyResult::class.java) {
            return patchProxyResult as T
        }
        // Matching is by class equality, so any other Service subtype falls to the exception;
        // inside the prepare chains that exception becomes an error of the Single rather than a
        // crash.
        return when (clazz) {
            MessageService::class.java -> ServiceLocator.get(-1970161698) as T
            ImPluginOne::class.java -> ServiceLocator.get(-141700944) as T
            ImPluginTwo::class.java -> ServiceLocator.get(1167961409) as T
            ImPluginThree::class.java -> ServiceLocator.get(1577376515) as T
            ElapsedTimeTask::class.java -> ServiceLocator.get(1952267771) as T
            ImPluginFour::class.java -> ServiceLocator.get(780361458) as T
            ImPluginFive::class.java -> ServiceLocator.get(891165093) as T
            else -> throw RuntimeException("unsupported im plugin")
        }
    }

    /**
     * Needs no activity and shows no retry dialog; the download itself starts here only at
     * priority 40.
     */
    @JvmStatic
    @JvmOverloads
    fun <T : Service> preparePluginDelayed(
        clazz: Class<T>,
        priority: Int = 0
    ): Single<T> {
        val patchProxyResult = PatchProxy.applyObjectInt(ImPluginLoader2::class.java, "1", null, clazz, priority)
        if (patchProxyResult !== PatchProxyResult::class.java) {
            return patchProxyResult as Single<T>
        }

        // The timer emits on the computation scheduler, so the install decision runs off the
        // caller's thread and only once the Single is subscribed.
        return Single.timer(
            SchedulerHolder.computationScheduler(),
            TimeUnit.MILLISECONDS
        ).flatMap(object : ThrowingFunction<Long, AdLoaderTaskSource<Boolean>> {
            override fun apply(t: Long): AdLoaderTaskSource<Boolean> {
                val patchProxyResult = PatchProxy.applyOneRefs(t, this, this.javaClass, "1")
                if (patchProxyResult !== PatchProxyResult::class.java) {
                    return patchProxyResult as AdLoaderTaskSource<Boolean>
                }
                // A second patch check, keyed to ImPluginLoader with the priority, may replace the
                // whole install step with its own Single.
                val patchProxyResult2 = PatchProxy.applyInt(ImPluginLoader::class.java, "2", null, priority)
                if (patchProxyResult2 !== PatchProxyResult::class.java) {
                    return patchProxyResult2 as Single<Boolean>
                }
                // Registration happens on every call, before the priority is set or a download
                // requested.
                ImPluginLoader.INSTANCE.registerListener()
                PluginDownloadExtension.INSTANCE.setPriority("im_plugin", priority)
                // For example the default 0 from preparePlugin is passed to setPriority, but no
                // download is requested here.
                if (priority == 40) {
                    PluginDownloadExtension.INSTANCE.downloadPlugin("im_plugin")
                }
                // An already loaded plugin emits true directly and SilentInstaller is not used.
                return if (ImPluginLoader.isPluginLoaded()) {
                    PluginLogger.logInfo("installWithoutLoading isLoaded")
                    Single.just(true)
                } else {
                    // SilentInstaller supplies the boolean; false turns into the RuntimeException
                    // in the map step.
                    Single.create(SilentInstaller.INSTANCE as SingleOnSubscribe<Boolean>)
                }
            }
        }).observeOn(AppSchedulers.postLoadScheduler).map(object : ThrowingFunction<Boolean, T> {
            // Runs on postLoadScheduler, so getPlugin is looked up there and only after success is
            // true.
            override fun apply(success: Boolean): T {
                val patchProxyResult = PatchProxy.applyOneRefs(success, this, this.javaClass, "1")
                if (patchProxyResult !== PatchProxyResult::class.java) {
                    return patchProxyResult as T
                }
                return if (success) {
                    getPlugin(clazz)
                } else {
                    throw RuntimeException("error while loading im plugin")
                }
            }
        })
    }

    /**
     * 插件就绪后交给 [run]，加载失败时忽略错误
     */
    @JvmStatic
    fun <T : Service> loadPlugin(
        clazz: Class<T>,
        run: ValueConsumer<T>
    ) {
        if (PatchProxy.applyVoidTwoRefs(clazz, run, null, ImPluginLoader2::class.java, "2")) {
            return
        }

        // Uses the default priority 0; the instance reaches run on callbackScheduler.
        preparePluginDelayed(clazz).observeOn(AppSchedulers.callbackScheduler).subscribe(object : Consumer<T> {
            override fun accept(t: T) {
                if (PatchProxy.applyVoidOneRefs(t, this, this.javaClass, "1")) {
                    return
                }
                run.accept(t)
            }
        }, SilentErrorConsumerA)
    }

    /**
     * 下载并安装插件，完成后发出插件实例
     */
    @JvmStatic
    @JvmOverloads
    fun <T : Service> preparePluginWithBiz(
        activity: Activity,
        clazz: Class<T>,
        showRetryDialog: Boolean = true,
        biz: String = "OTHER"
    ): Single<T> {
        // Guarded by isSupport; when it reports false, no patch lookup happens at all.
        if (PatchProxy.isSupport(ImPluginLoader2::class.java)) {
            val patchProxyResult = PatchProxy.applyFourRefs(
                activity,
                clazz,
                showRetryDialog,
                biz,
                null,
                ImPluginLoader2::class.java,
                "3"
            )
            if (patchProxyResult !== PatchProxyResult::class.java) {
                return patchProxyResult as Single<T>
            }
        }
        // Same chain as preparePluginDelayed, except that the download is always requested and the
        // installer also gets the activity, dialog flag and biz tag.
        return Single.timer(
            SchedulerHolder.computationScheduler(),
            TimeUnit.MILLISECONDS
        ).flatMap(object : ThrowingFunction<Long, AdLoaderTaskSource<Boolean>> {
            override fun apply(t: Long): AdLoaderTaskSource<Boolean> {
                val patchProxyResult = PatchProxy.applyOneRefs(t, this, this.javaClass, "1")
                if (patchProxyResult !== PatchProxyResult::class.java) {
                    return patchProxyResult as AdLoaderTaskSource<Boolean>
                }
                val patchProxyResult2 =
                    PatchProxy.applyObjectBooleanObject(
                        ImPluginLoader::class.java,
                        "3",
                        null,
                        activity,
                        showRetryDialog,
                        biz
                    )
                if (patchProxyResult2 !== PatchProxyResult::class.java) {
                    return patchProxyResult2 as Single<Boolean>
                }
                ImPluginLoader.INSTANCE.registerListener()
                // Requested unconditionally and with no priority set, unlike preparePluginDelayed.
                PluginDownloadExtension.INSTANCE.downloadPlugin("im_plugin")
                return if (ImPluginLoader.isPluginLoaded()) {
                    PluginLogger.logInfo("installWithoutLoading isLoaded")
                    Single.just(true)
                } else {
                    // InstallWithLoading receives biz, activity and showRetryDialog and produces
                    // the boolean; false fails the Single in the map below.
                    Single.create(
                        InstallWithLoading<Boolean>(
                            biz,
                            activity,
                            showRetryDialog
                        ) as SingleOnSubscribe<Boolean>
                    )
                }
            }
        }).observeOn(AppSchedulers.postLoadScheduler).map(object : ThrowingFunction<Boolean, T> {
            override fun apply(success: Boolean): T {
                val patchProxyResult = PatchProxy.applyOneRefs(success, this, this.javaClass, "1")
                if (patchProxyResult !== PatchProxyResult::class.java) {
                    return patchProxyResult as T
                }
                return if (success) {
                    getPlugin(clazz)
                } else {
                    throw RuntimeException("error while loading im plugin")
                }
            }
        })
    }

    /**
     * 插件就绪后交给 [run]，加载失败时忽略错误
     */
    @JvmStatic
    @JvmOverloads
    fun <T : Service> loadPluginWithBiz(
        activity: Activity,
        clazz: Class<T>,
        run: ValueConsumer<T>,
        showRetryDialog: Boolean = true,
        biz: String = "OTHER"
    ) {
        // The five arguments are packed into an array for applyVoid; a true result means nothing
        // is subscribed.
        if (PatchProxy.isSupport(ImPluginLoader2::class.java)
            && PatchProxy.applyVoid(arrayOf<Any?>(activity, clazz, run, showRetryDialog, biz), null, ImPluginLoader2::class.java, "4")
        ) {
            return
        }

        // When omitted, showRetryDialog is true and biz is "OTHER"; errors from any stage go to
        // SilentErrorConsumerB.
        preparePluginWithBiz(
            activity,
            clazz,
            showRetryDialog,
            biz
        ).observeOn(AppSchedulers.callbackScheduler).subscribe(object : Consumer<T> {
            override fun accept(t: T) {
                if (PatchProxy.applyVoidOneRefs(t, this, this.javaClass, "1")) {
                    return
                }
                run.accept(t)
            }
        }, SilentErrorConsumerB)
    }

    /**
     * 使用默认参数调用 [preparePluginWithBiz]
     */
    @JvmStatic
    @JvmOverloads
    fun <T : Service> preparePluginForActivity(
        activity: Activity,
        clazz: Class<T>
    ): Single<T> {
        // Only activity and clazz are forwarded, so showRetryDialog is true and biz is "OTHER".
        val patchProxyResult = PatchProxy.applyTwoRefs(activity, clazz, null, ImPluginLoader2::class.java, "8")
        if (patchProxyResult !== PatchProxyResult::class.java) {
            return patchProxyResult as Single<T>
        }
        return preparePluginWithBiz(activity, clazz)
    }

    /**
     * 使用默认参数调用 [loadPluginWithBiz]
     */
    @JvmStatic
    @JvmOverloads
    fun <T : Service> loadPluginForActivity(
        activity: Activity,
        clazz: Class<T>,
        run: ValueConsumer<T>
    ) {
        // Forwards with the same defaults, so failures are swallowed as in loadPluginWithBiz.
        if (PatchProxy.applyVoidThreeRefs(activity, clazz, run, null, ImPluginLoader2::class.java, "10")) {
            return
        }
        loadPluginWithBiz(activity, clazz, run)
    }

    /**
     * 使用默认优先级调用 [preparePluginDelayed]
     */
    @JvmStatic
    @JvmOverloads
    fun <T : Service> preparePlugin(
        clazz: Class<T>
    ): Single<T> {
        // Resolves to priority 0, so this path ranks the download but does not request it itself.
        val patchProxyResult = PatchProxy.applyOneRefs(clazz, null, ImPluginLoader2::class.java, "6")
        if (patchProxyResult !== PatchProxyResult::class.java) {
            return patchProxyResult as Single<T>
        }
        return preparePluginDelayed(clazz)
    }
}
