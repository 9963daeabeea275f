/*
 * Holds a content ID with a download auth string that may be null.
 */
package com.brightcove.commonfilms.offline

data class OfflineDownloadAuth(val contentId: String, val downloadAuth: String?)
