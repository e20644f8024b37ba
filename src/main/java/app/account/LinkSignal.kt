/*
 * Carries one signal message, made of a sub-biz, a command, a user id and an optional raw payload,
 * and defines value equality over these. Hash and equality both pass subBiz through orDefault and
 * compare the payload bytes by content. For example, the no-arg instance equals a signal with
 * subBiz "0", empty command and uid, and a null payload.
 */
package app.account

class LinkSignal(@JvmField val subBiz: String,
                      @JvmField val command: String,
                      @JvmField val uid: String,
                      @JvmField val payload: ByteArray?) {

    constructor(): this("", "", "", null)

    override fun hashCode(): Int {
        var result = subBiz.orDefault().hashCode()
        result = 31*result + command.hashCode()
        result = 31*result + uid.hashCode()
        // The content hash agrees with contentEquals in equals, so equal byte arrays that are
        // different objects still hash alike; a null payload adds 0.
        result = 31*result + (payload?.contentHashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as LinkSignal

        if (subBiz.orDefault() != other.subBiz.orDefault()) return false
        if (command != other.command) return false
        if (uid != other.uid) return false
        if (payload != null) {
            if (other.payload == null) {
                return false
            } else {
                if (!payload.contentEquals(other.payload)) {
                    return false
                }
            }
        } else if (other.payload != null) {
            return false
        }
        return true
    }

    // An empty sub-biz compares like "0"
    fun String?.orDefault(): String {
        if (isNullOrEmpty()) {
            return "0"
        }
        return this!!
    }

    companion object
}
