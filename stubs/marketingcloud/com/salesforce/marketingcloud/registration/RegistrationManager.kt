/*
 * Stands in for the Marketing Cloud SDK's com.salesforce.marketingcloud.registration
 * .RegistrationManager, which no registry here serves: the contact key, set through edit() and
 * commit(), kept in memory.
 */
package com.salesforce.marketingcloud.registration

class RegistrationManager {
    var contactKey: String? = null
        private set

    inner class Editor {
        private var pending: String? = contactKey

        fun setContactKey(contactKey: String) = apply { pending = contactKey }

        fun commit(): Boolean {
            contactKey = pending
            return true
        }
    }

    fun edit() = Editor()
}
