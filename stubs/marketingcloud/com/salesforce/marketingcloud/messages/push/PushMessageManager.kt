/*
 * Stands in for the Marketing Cloud SDK's com.salesforce.marketingcloud.messages.push
 * .PushMessageManager, which no registry here serves: the push-enabled switch, kept in memory.
 */
package com.salesforce.marketingcloud.messages.push

class PushMessageManager {
    var isPushEnabled: Boolean = false
        private set

    fun enablePush() {
        isPushEnabled = true
    }

    fun disablePush() {
        isPushEnabled = false
    }
}
