/*
 * Runnable created by registerNativeProcessor and handed to state.execute. When run, it looks up
 * the InferenceTask named by task in EveManager.taskManager. It then puts call under scheme into
 * that task's native processors from InferenceProcessors.
 */
package eve.wrapper

import app.lua.TypeValue
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import com.kwai.sdk.eve.EveManager
import com.kwai.sdk.eve.internal.common.utils.EveLog
import eve.inference.InferenceManager
import eve.inference.InferenceProcessors
import eve.inference2.ExtendedTaskStore
import eve.inference2.InferenceProcessor
import eve.task.InferenceTask
import eve.task.TaskManager

class NativeProcessTask(
    @JvmField val task: String,
    @JvmField val scheme: String,
    @JvmField val call: InferenceProcessor<TypeValue, ExtendedTaskStore, TypeValue>,
) : Runnable {
    override fun run() {
        if (PatchProxy.applyVoid(this, NativeProcessTask::class.java, "1")) return
        if (PatchProxy.applyVoidThreeRefs(task, scheme, call, EveManager, EveManager::class.java, "7")) return
        val inferenceManager = EveManager.inferenceManager
        val taskManager = EveManager.taskManager
        val taskPatch = PatchProxy.applyOneRefs(task, taskManager, TaskManager::class.java, "8")
        val inferenceTask = if (taskPatch !== PatchProxyResult::class.java) {
            taskPatch as InferenceTask
        } else {
            taskManager.getTask(task)
        }
        // Interception is checked at three levels: this task, EveManager and InferenceManager. The
        // processor is stored only when none of them handles the call.
        if (!PatchProxy.applyVoidThreeRefs(inferenceTask, scheme, call, inferenceManager, InferenceManager::class.java, "1")) {
            EveLog.i("EveInferenceManager#registerNativeProcessor begin ${inferenceTask.name} $scheme ${call.javaClass}")
            InferenceProcessors.getNativeProcessors(inferenceTask).put(scheme, call)
        }
    }
}
