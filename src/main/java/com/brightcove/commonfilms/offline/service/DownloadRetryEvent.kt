/*
 * Value-compared pair of a content ID and a video cloud ID.
 */
package com.brightcove.commonfilms.offline.service

data class DownloadRetryEvent(val contentId: String, val videoCloudId: String)
