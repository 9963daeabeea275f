package com.brightcove.commonfilms.offline.service

import android.content.Context
import android.os.Bundle

import yi.a_2

/**
 * Work that can be written to a Bundle and rebuilt by class name. Subclasses need a public
 * no-argument constructor, or a public inner-style one taking the enclosing class.
 */
abstract class BundleableRunnable {
    /**
     * Execute the runnable.
     */
    abstract fun run(context: Context): Boolean
    /**
     * Save all parameters necessary of running the runnable to the given Bundle.
     * Store any state you need for the run method to work.
     * @param bundle Bundle to save your state to.
     */
    protected abstract fun saveParams(bundle: Bundle?)

    /**
     * Restore all parameters necessary to execute run().
     * @param bundle Bundle containing your previous state.
     */
    protected abstract fun restoreParams(bundle: Bundle?)

    /**
     * Save the runnable to a bundle.
     * Should not be override by derived classes.
     */
    fun saveParamsToBundle(bundle: Bundle): Bundle {
        saveParams(bundle)
        // Written after saveParams so that a subclass key named __class__ cannot replace it.
        bundle.putString("__class__", this.javaClass.name)
        return bundle
    }

    /**
     * Restore a runnable from a bundle.
     * Should not be overriden by derived classes.
     */
    fun loadParamsFromBundle(bundle: Bundle?): Bundle? {
        restoreParams(bundle)
        return bundle
    }

    companion object {
        /**
         * Create a runnable from the given bundle.
         * Bundle must contain data given to saveParams from the runnable's class.
         */
        @JvmStatic
        fun createFromBundle(bundle: Bundle): BundleableRunnable? {
            var clazz: Class<*>? = null
            try {
                clazz = Class.forName(bundle.getString("__class__"))
            } catch (e: ClassNotFoundException) {
                a_2.a.e("Failed to find bundleable runnable class: $e")
            }
            if (clazz == null) {
                return null
            }
            // Rejects classes outside this hierarchy before any instance is created.
            if (!BundleableRunnable::class.java.isAssignableFrom(clazz)) {
                a_2.a.e("Failed to unpack bundleable runnable class (does not derive from BundleableRunnable):" + clazz.getCanonicalName())
                return null
            }
            var runnable: BundleableRunnable? = null
            try {
                runnable = clazz.getConstructor().newInstance() as BundleableRunnable
            } catch (e: Exception) {
                a_2.a.d("Failed to create runnable from default constructor: $e. Will treat as an inner class.")
            }
            if (runnable == null) {
                try {
                    // The enclosing instance is passed as null, so run and restoreParams must not
                    // touch outer members.
                    runnable = clazz.getConstructor(clazz.getEnclosingClass()).newInstance(null) as BundleableRunnable
                } catch (e: Exception) {
                    a_2.a.e("Failed to create runnable from inner-style constructor: $e")
                }
            }
            if (runnable == null) {
                return null
            }
            // State comes from the same bundle that named the class.
            runnable.loadParamsFromBundle(bundle)
            return runnable
        }
    }
}
