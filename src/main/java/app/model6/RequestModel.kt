/*
 * Gson model of a request type and its DataItem. clone is shallow, so both copies share one
 * DataItem.
 */
package app.model6

import com.google.gson.annotations.SerializedName

class RequestModel : Cloneable {
    @SerializedName("reqType")
    var reqType = 0

    @SerializedName("data")
    lateinit var data: DataItem

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone() as RequestModel
    }

    companion object
}
