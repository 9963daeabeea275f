/*
 * Represents a content view event sent to track_view. The constructor passes url to a(value, name,
 * flag) with true and each non-null optional field with false. The constructor is declared to
 * throw IllegalArgumentException. c() serialises the kept values with the timestamp formatted by
 * o_2.a.
 */
package com.salesforce.marketingcloud.analytics.piwama

import android.text.TextUtils
import com.salesforce.marketingcloud.internal.o_2
import org.json.JSONObject
import java.util.Date

/**
 * A view is when a user looks at a piece of content.
 *
 **/
internal class h_2 @Throws(IllegalArgumentException::class) constructor(
    url: String,
    title: String?,
    item: String?,
    search: String?,
    private val timestamp: Date
) : c_2 {

    private val url = a(url, "url", true)
    /**
     * A null optional field stays null without calling a.
     */
    private val title = title?.let { a(it, "title", false) }
    private val item = item?.let { a(it, "item", false) }
    private val search = search?.let { a(it, "search", false) }

    override fun a(): String {
        return ""
    }

    override fun b(): Int {
        return 8888
    }

    override fun e(): Date = timestamp

    override fun d(): String {
        return "track_view"
    }

    override fun c(): JSONObject {
        return JSONObject().apply {
            put("api_endpoint", d())
            put("timestamp", o_2.a(e()))
            put("url", url)

            // url is always written, but title, item and search are left out of the JSON when they
            // are null or empty.
            if (!TextUtils.isEmpty(title)) {
                put("title", title)
            }
            if (!TextUtils.isEmpty(item)) {
                put("item", item)
            }
            if (!TextUtils.isEmpty(search)) {
                put("search", search)
            }
        }
    }

    fun f(): String? = item

    fun g(): String? = search

    fun h(): String? = title

    fun i(): String = url
}
