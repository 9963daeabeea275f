/*
 * One-method contract; implementers supply closeApp, with no default body.
 */
package app.error

interface CloseAppViewModelDelegate {
    fun closeApp()
}
