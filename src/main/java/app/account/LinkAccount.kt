/*
 * Wraps three strings identifying an account and gives the object value equality over all of them,
 * so instances with the same uid, serviceToken and security are interchangeable as map or set
 * keys.
 */
package app.account

class LinkAccount(@JvmField var uid: String,
                       @JvmField var serviceToken: String,
                       @JvmField var security: String) {

    /**
     * Combines the three field hashes with multiplier 31, in the same order that equals checks
     * them.
     */
    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31*result + serviceToken.hashCode()
        result = 31*result + security.hashCode()
        return result
    }

    override fun toString(): String {
        return "[Pigeon Account] uid:$uid token:$serviceToken security:$security"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as LinkAccount

        if (uid != other.uid) return false
        if (serviceToken != other.serviceToken) return false
        if (security != other.security) return false
        return true
    }
}
