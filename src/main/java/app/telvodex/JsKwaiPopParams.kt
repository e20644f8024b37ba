/*
 * Serializable pair of a name and a params string that defaults to "{}".
 */
package app.telvodex

import java.io.Serializable

data class JsKwaiPopParams(
  val name: String = "",
  val params: String = "{}"
) : Serializable {

  companion object {
    const val serialVersionUID: Long = -46L
  }
}
