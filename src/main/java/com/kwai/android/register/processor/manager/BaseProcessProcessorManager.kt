/*
 * Forwards command, notification and click calls to a remote IMultiProcessProcessorInterface bound
 * from the subclass's serviceClass, and queues them while no binder is available. Construction
 * starts a bind. Until onServiceConnected arrives, each call is wrapped in a Runnable, added to
 * paddingList and triggers a bind attempt through checkList. On connect, remote is set and the
 * queue is snapshotted and cleared under one lock, then the queued calls run in arrival order.
 * Disconnects and failed binds clear remote and both flags, so the next call queues again and
 * rebinds.
 */
package com.kwai.android.register.processor.manager

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException

import com.kwai.android.common.utils.ContextProvider
import com.kwai.android.common.utils.PushLogcat
import com.kwai.android.register.IMultiProcessProcessorInterface
import com.kwai.android.register.ISuicideCallback

import monitor.KrnDynamicHostView

abstract class BaseProcessProcessorManager() : IMultiProcessProcessorInterface.Stub() {

    /**
     * Set only on connect and cleared by resetConnectState; null means calls must be queued.
     */
    internal var remote: IMultiProcessProcessorInterface? = null
    /**
     * Pending calls; its monitor also guards the write of remote on connect.
     */
    private val paddingList: MutableList<Runnable> = ArrayList<Runnable>()
    private var isConnected = false
    /**
     * True while a bindService request is outstanding, so bindRemote does not issue a second one.
     */
    private var isBindding = false
    abstract val serviceClass: Class<out Service>

    /**
     * Declared before the init block, so it is already initialized when the constructor's
     * bindRemote passes it to bindService.
     */
    val connectionListener: ServiceConnection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName?) {
            PushLogcat.i("KwaiPushSDK", "MultiProcessProcessor remote(${serviceClass.name}) disconnected")
            // A failing subclass hook is swallowed so the connection state is still reset.
            runCatching { this@BaseProcessProcessorManager.onServiceDisconnected(name) }
            resetConnectState()
        }

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // Setting remote and taking the snapshot in one lock means a concurrent enqueue either
            // lands in this snapshot or sees remote set and runs directly.
            val pending = synchronized(paddingList) {
                remote = IMultiProcessProcessorInterface.Stub.asInterface(service)
                paddingList.toList().also { paddingList.clear() }
            }
            runCatching { this@BaseProcessProcessorManager.onServiceConnected(name, remote) }
            isConnected = true
            isBindding = false
            // Queued calls run outside the lock; a failing call is logged and the rest still run.
            pending.forEach { call ->
                runCatching { call.run() }.onFailure {
                    PushLogcat.e("KwaiPushSDK", "MultiProcess aidl padding call error!! remote(${serviceClass.name})", it)
                    KrnDynamicHostView.errorLogger().logError("tag_error_aidl_error", it.message.orEmpty(), it, "method" to "onServiceConnected")
                }
            }
            PushLogcat.i("KwaiPushSDK", "MultiProcessProcessor remote(${serviceClass.name}) connected")
        }
    }

    init {
        bindRemote()
    }

    /**
     * Rebinds only when something is queued; bindRemote ignores the request if a bind is already
     * under way.
     */
    fun checkList() {
        if (paddingList.size >= 1) {
            bindRemote()
        }
    }

    /**
     * Rechecks remote under the lock, so a call that raced with a connect runs at once instead of
     * waiting in an already drained list.
     */
    private fun enqueue(call: Runnable) {
        synchronized(paddingList) {
            if (remote == null) {
                paddingList.add(call)
                return
            }
        }
        call.run()
    }

    fun resetConnectState() {
        isConnected = false
        isBindding = false
        remote = null
    }

    fun bindRemote() {
        runCatching {
            if (isBindding) {
                PushLogcat.i("KwaiPushSDK", "MultiProcessProcessor remote(${serviceClass.name}) is during connect....")
                // Because runCatching is inline, this return leaves bindRemote itself.
                return
            }
            isBindding = true
            PushLogcat.i("KwaiPushSDK", "MultiProcessProcessor remote(${serviceClass.name}) connecting...")
            ContextProvider.getContext().bindService(
                Intent(ContextProvider.getContext(), serviceClass),
                connectionListener, Context.BIND_AUTO_CREATE
            ).also {
                // A false result means no connection callback will come; the reset clears
                // isBindding so a later call can retry, and the queued calls stay in paddingList.
                if (!it) {
                    PushLogcat.e(
                        "KwaiPushSDK", "MultiProcess aidl connect error result is false!! " +
                                "remote(${serviceClass.name}) paddingSize:${paddingList.size}"
                    )
                    resetConnectState()
                }
            }
        }.onFailure {
            PushLogcat.e(
                "KwaiPushSDK", "MultiProcess aidl connect error!! " +
                        "remote(${serviceClass.name}) paddingSize:${paddingList.size}", it
            )
            KrnDynamicHostView.errorLogger().logError("tag_error_aidl_error", it.message.orEmpty(), it, "method" to "bindRemote")
            resetConnectState()
        }
    }

    @Throws(RemoteException::class)
    open fun onServiceConnected(name: ComponentName?, imppi: IMultiProcessProcessorInterface?) {

    }

    open fun onServiceDisconnected(name: ComponentName?) {

    }

    /**
     * Forwarded only while connected; with no remote the callback is dropped, not queued.
     */
    override fun registerSuicideCallback(callback: ISuicideCallback?) {
        runCatching {
            remote?.registerSuicideCallback(callback)
        }.onFailure {
            PushLogcat.e(
                "KwaiPushSDK", "MultiProcess aidl registerSuicideCallback error!! " +
                        "remote(${serviceClass.name})", it
            )
        }
    }

    override fun commandProcess(data: String, channelIndex: Int, deliverMap: MutableMap<String, String>) {
        runCatching {
            // Copied to a local because a mutable property cannot be smart-cast, and so the check
            // and the call use the same binder.
            val remote = this.remote
            if (remote != null) {
                remote.commandProcess(data, channelIndex, deliverMap)
            } else {
                enqueue(Runnable {
                    // The queued Runnable reads remote when it runs, not when it was queued.
                    this.remote?.commandProcess(data, channelIndex, deliverMap)
                })
                checkList()
            }
        }.onFailure {
            PushLogcat.e(
                "KwaiPushSDK", "MultiProcess aidl commandProcess error!! remote(${serviceClass.name}) " +
                        "channelIndex:${channelIndex} data:${data}", it
            )
            KrnDynamicHostView.errorLogger().logError("tag_error_aidl_error", it.message.orEmpty(), it, "method" to "commandProcess", "channelIndex" to "$channelIndex", "data" to data)
        }
    }

    override fun notificationProcess(data: String, channelIndex: Int, deliverMap: MutableMap<String, String>) {
        runCatching {
            val remote = this.remote
            if (remote != null) {
                remote.notificationProcess(data, channelIndex, deliverMap)
            } else {
                enqueue(Runnable {
                    this.remote?.notificationProcess(data, channelIndex, deliverMap)
                })
                checkList()
            }
        }.onFailure {
            PushLogcat.e(
                "KwaiPushSDK", "MultiProcess aidl notificationProcess" +
                        " error!! remote(${serviceClass.name}) " +
                        "channelIndex:${channelIndex} data:${data}", it
            )
            KrnDynamicHostView.errorLogger().logError("tag_error_aidl_error", it.message.orEmpty(), it, "method" to "notificationProcess", "channelIndex" to "$channelIndex", "data" to data)
        }
    }

    override fun clickProcess(data: String, isPassThrough: Boolean, channelIndex: Int, deliverMap: MutableMap<String, String>) {
        runCatching {
            val remote = this.remote
            if (remote != null) {
                remote.clickProcess(data, isPassThrough, channelIndex, deliverMap)
            } else {
                enqueue(Runnable {
                    this.remote?.clickProcess(data, isPassThrough, channelIndex, deliverMap)
                })
                checkList()
            }
        }.onFailure {
            // Failures, a RemoteException from the remote call included, are logged and reported
            // with the call's arguments rather than thrown to the caller.
            PushLogcat.e(
                "KwaiPushSDK", "MultiProcess aidl clickProcess error!! " +
                        "remote(${serviceClass.name}) " +
                        "isPassThrough:${isPassThrough} channelIndex:${channelIndex} data:${data}", it
            )
            KrnDynamicHostView.errorLogger().logError("tag_error_aidl_error", it.message.orEmpty(), it, "method" to "clickProcess", "channelIndex" to "$channelIndex", "isPassThrough" to "$isPassThrough", "data" to data)
        }
    }
}
