/*
 * Helpers that add optional fields to a string parameter map. Each writes into the map it is
 * given, or a new empty one when none is passed, and returns that map, so one map can be filled by
 * passing it to several calls in turn. A null or empty input leaves the map unchanged.
 */
package com.npaw.analytics.app

import com.npaw.core.util.StringUtil
import kotlin.jvm.JvmStatic

internal class AppUtils {

    companion object {

        @JvmStatic
        fun populateEventNameParams(
            journeyID: String?,
            params: MutableMap<String, String> = mutableMapOf()
        ): Map<String, String> = params.apply {
            journeyID?.let { put(key = "name", value = it) }
        }

        @JvmStatic
        fun populateScreenNameParams(
            screenName: String?,
            params: MutableMap<String, String> = mutableMapOf()
        ): Map<String, String> = params.apply {
            // A single screen name fills both the page and route keys with the same value.
            screenName?.let {
                put(key = "page", value = it)
                put(key = "route", value = it)
            }
        }

        @JvmStatic
        fun populateDimensionsParams(
            dimensions: Map<String, String>,
            params: MutableMap<String, String> = mutableMapOf()
        ): Map<String, String> = params.apply {
            // An empty dimensions map adds no key at all, rather than a serialized empty value.
            if (dimensions.isNotEmpty())
                put(key = "dimensions", value = StringUtil.toString(dimensions))
        }

        @JvmStatic
        fun populateMetricsParams(
            metrics: Map<String, Double>,
            params: MutableMap<String, String> = mutableMapOf()
        ): Map<String, String> = params.apply {
            if (metrics.isNotEmpty())
                put(key = "values", value = StringUtil.toString(metrics))
        }
    }
}
