/*
 * Immutable value holding one content ID string, with data-class equality and copying.
 */
package com.brightcove.commonfilms.mysaveditems

data class OfflineUpdateEvent(val contentId: String)
