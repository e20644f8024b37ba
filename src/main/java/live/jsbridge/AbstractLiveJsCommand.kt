/*
 * Runs one JS bridge command for a subclass that supplies the payload class and builds the result.
 * bindCommand must run before attach, since it sets the lateinit target and params and records
 * whether the callback id is allowed. attach launches on the main scope and looks the target up
 * through the LiveJsHost service. It answers with an error result if the target is missing or
 * rejected by the page filter; otherwise doExecute decodes on IO, calls parseResult, encodes on IO
 * and dispatches. destroy cancels the scope.
 */
package live.jsbridge

import com.kuaishou.live.jsbridge.LiveJsBridgeLogTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import container.WebViewParams

abstract class AbstractLiveJsCommand : LiveJsPageRouter {

    protected lateinit var commandId: LiveJsCommandTarget
    protected lateinit var serviceManager: WebViewParams
    /**
     * Main.immediate runs the launched block at once when attach is already called on the main
     * thread.
     */
    private val scope by lazy { CoroutineScope(Dispatchers.Main.immediate) }
    protected var isAllowedMethod: Boolean = false

    /**
     * 获取解析Payload的Class
     */
    abstract override fun getPageClass(): Class<*>?

    final override fun destroy() {
        scope.cancel()
    }

    final override fun bindCommand(commandId: LiveJsCommandTarget, serviceManager: WebViewParams) {
        this.commandId = commandId
        this.serviceManager = serviceManager
        // 记录回调是否在允许列表中，编码结果时使用
        isAllowedMethod = commandId.callbackId?.let { callbackId ->
            LiveJsAllowedMethods.allowedMethods.contains(callbackId)
        } ?: false
    }

    final override fun attach(params: LiveJsCommandRequest, resolver: LiveJsCallback, jsPage: LiveJsPageRouter.LiveJsPageCallback) {
        Logger.i(LiveJsBridgeLogTag.COMMON, "AbstractLiveJsCommand.execute: ${commandId.commandName}.${commandId.callbackId} $params $jsPage")
        scope.launch {
            val service = serviceManager.getService(LiveJsHost::class.java)
            val target = service.findTarget(params.methodName, params.callbackId)
            if (target == null) {
                resolver.dispatchResult(LiveJsCommandResult.factory.ofError("command is not registered"))
            } else if (!(jsPage.pageFilter ?: service.pageFilter).accept(target)) {
                resolver.dispatchResult(LiveJsCommandResult.factory.ofError("command is not available in current scene"))
            } else {
                doExecute(params, resolver, jsPage)
            }
        }
    }

    private suspend fun doExecute(params: LiveJsCommandRequest, resolver: LiveJsCallback, jsPage: LiveJsPageRouter.LiveJsPageCallback) {
        try {
            // With no payload or no page class, data stays null and parseResult receives null.
            val data = params.payload?.let { payload ->
                getPageClass()?.let { pageClass ->
                    withContext(Dispatchers.IO) {
                        decodeParams(params = payload, paramType = pageClass)
                    }
                }
            }
            val result = parseResult(data = data, jsPage = jsPage)
            // 编码结果，返回值不再使用
            withContext(Dispatchers.IO) {
                // The second flag is true for every platform other than DEFAULT.
                result.toJson(isAllowedMethod, jsPage.platform != LiveJsPlatform.DEFAULT)
            }
            Logger.i(LiveJsBridgeLogTag.COMMON, "AbstractLiveJsCommand.execute: ${commandId.commandName}.${commandId.callbackId} result: $result")
            resolver.dispatchResult(result)
        } catch (e: Exception) {
            // Any exception from decoding, parseResult or encoding is sent back as result -1
            // carrying the exception.
            resolver.dispatchResult(LiveJsCommandResult(-1, null, null, e, false, 0, null))
        }
    }

    protected abstract suspend fun parseResult(data: Any?, jsPage: LiveJsPageRouter.LiveJsPageCallback): LiveJsCommandResult
}
