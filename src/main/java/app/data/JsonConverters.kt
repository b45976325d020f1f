package app.data

import org.json.JSONArray

/** Lists of strings (a work order's photo paths) stored as a JSON array. */
object JsonConverters {
    @JvmStatic
    fun toStringList(json: String): List<String> {
        val array = JSONArray(json)
        return List(array.length()) { array.getString(it) }
    }

    @JvmStatic
    fun fromStringList(list: List<String>): String = JSONArray(list).toString()
}
