/*
 * Singleton pairing SharedPreferences from JsonUtil with an insertion-ordered RankABParam cache
 * keyed by string.
 */
package app.rerank

import android.content.SharedPreferences
import json.JsonUtil
import java.util.LinkedHashMap

object RankParamStore {
    val preferences = JsonUtil.get("DefaultPreferenceHelper") as SharedPreferences
    val paramCache: MutableMap<String, RankABParam> = LinkedHashMap()
}
