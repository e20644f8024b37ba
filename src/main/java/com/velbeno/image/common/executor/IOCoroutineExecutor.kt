/*
 * Runs each submitted Runnable as its own coroutine in a single shared scope on Dispatchers.IO,
 * with parallelism capped when ImageConfig.ioThreadLimit() is positive. The scope is built once,
 * when the object is first used, so the limit is read only then. SupervisorJob keeps one failing
 * task from cancelling the scope or the tasks beside it.
 */
package com.velbeno.image.common.executor

import config.ImageConfig
import com.kwai.robust.PatchProxy
import com.velbeno.utility.Log
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob

object IOCoroutineExecutor : Executor {
    // A limit of zero or less means the IO dispatcher is used without a parallelism cap
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() +
        if (ImageConfig.ioThreadLimit() <= 0) {
            Log.debug("IOCoroutineExecutor", "Using unlimited Dispatchers.IO")
            Dispatchers.IO
        } else {
            Log.debug("IOCoroutineExecutor", "Using limited Dispatchers.IO")
            // With a limit of 4, at most four commands run at once and the rest wait for a free
            // slot.
            Dispatchers.IO.limitedParallelism(ImageConfig.ioThreadLimit())
        }
    )

    override fun execute(command: Runnable) {
        if (PatchProxy.applyVoidOneRefs(command, this, IOCoroutineExecutor::class.java, "1")) {
            return
        }
        // execute returns at once; the command runs later on an IO thread, so its exceptions do
        // not reach the caller.
        scope.launch {
            Log.debug("IOCoroutineExecutor", "kwaiImage IO task running on coroutine: $isActive")
            command.run()
        }
    }
}
