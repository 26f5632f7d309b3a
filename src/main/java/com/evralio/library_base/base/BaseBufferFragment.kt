/*
 * Tracks whether the fragment is resumed and uses that flag to run a task either at once or at the
 * next onResume. The deferred task runs a single time because its observer removes itself.
 */
package com.evralio.library_base.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

open class BaseBufferFragment : Fragment() {

    private var resumed: Boolean = false

    fun isResumedFlag(): Boolean {
        return resumed
    }

    fun isRapidClickInActivity(): Boolean {
        var rapidClick = false

        // Only a BaseActivity host is asked about rapid clicks; any other host, or no host, yields
        // false.
        if (activity is BaseActivity) {
            rapidClick = (activity as BaseActivity).isRapidClick()
        }

        return rapidClick
    }

    fun runOnResumeOnce(func: () -> Unit) {
        if (isResumedFlag()) {
            func.invoke()
        } else {
            val lifecycleObserver = object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    func.invoke()
                    // Removing the observer inside the callback keeps a later pause and resume
                    // from invoking func again.
                    lifecycle.removeObserver(this)
                }
            }
            lifecycle.addObserver(lifecycleObserver)
        }
    }

    fun setResumed(resumed: Boolean) {
        this.resumed = resumed
    }

    override fun onPause() {
        super.onPause()
        setResumed(false)
    }

    override fun onResume() {
        super.onResume()
        setResumed(true)
    }

}
