/*
 * Describes an app-close analytics event with name app_close, code 0 and endpoint track_event.
 */
package com.salesforce.marketingcloud.analytics.piwama

import org.json.JSONObject
import java.util.Date

internal class PiCloseEvent(private val timestamp: Date): c_2 {

    override fun a(): String {
        return "app_close"
    }

    override fun b(): Int {
        return 0
    }

    override fun c(): JSONObject {
        return JSONObject().apply {
            // The payload is an empty JSONObject that a(JSONObject) fills before it is returned.
            a(this)
        }
    }

    override fun e(): Date {
        return timestamp;
    }

    override fun d(): String {
        return "track_event"
    }
}
