/*
 * A coroutine scope tied to a view's window attachment. When the view detaches, every child
 * coroutine is cancelled while the context's job stays active, so the same scope works again after
 * the view is reattached.
 */
package co.zenverex.ext

import android.util.Log
import android.view.View
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren

class ViewCoroutineScope(
    view: View,
    override val coroutineContext: CoroutineContext
) : CoroutineScope, View.OnAttachStateChangeListener {

    init {
        //监听 从window分离
        view.addOnAttachStateChangeListener(this)
    }

    override fun onViewAttachedToWindow(v: View?) {
    }

    override fun onViewDetachedFromWindow(v: View?) {
        Log.d("ViewCoroutineScope", "coroutineContext cancelled.")
        coroutineContext.cancelChildren()
    }

}
