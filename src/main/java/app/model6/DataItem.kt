/*
 * Gson model that pairs an objectID with a Long countor; clone makes a shallow field copy.
 */
package app.model6

import com.google.gson.annotations.SerializedName

class DataItem : Cloneable {
    @SerializedName("objectID")
    lateinit var objectID: String

    @SerializedName("countor")
    var countor: Long = 0

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone() as DataItem
    }
}
