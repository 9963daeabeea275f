/*
 * Wraps a ProfileEditViewModel so that invoking this object calls its onDoneClick.
 */
package profileselector

class DoneClickFunction(
    private val receiver: ProfileEditViewModel
) : () -> Unit {
    fun callOnDoneClick() {
        receiver.onDoneClick()
    }

    override fun invoke() {
        callOnDoneClick()
    }
}
