package app.guard

import com.kwai.sdk.eve.InferenceState

/** One record EveLocalGuard keeps of an inference: when (in seconds), of which task and version. */
interface GuardRecord {
    val timeSecs: Long
    val taskId: String
    val version: String
}

/** An inference that started. */
data class InferenceStartRecord(
    override val timeSecs: Long,
    override val taskId: String,
    override val version: String
) : GuardRecord

/** An inference that finished, with its end state and cost in milliseconds. */
data class InferenceFinishRecord(
    override val timeSecs: Long,
    override val taskId: String,
    override val version: String,
    val state: InferenceState,
    val cost: Long
) : GuardRecord
