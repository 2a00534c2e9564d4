/*
 * Gives each view one coroutine scope, created on first use and stored under a view tag. A
 * supervisor job keeps one failing child from cancelling the others, and immediate main dispatch
 * avoids a redispatch when already on the main thread.
 */
package co.zenverex.ext

import android.view.View
import co.zenverex.widgets.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Coroutine scope cached in the view's tags, created on first access.
 */
val View.viewScope: ViewCoroutineScope
    get() {
        var viewScope = getTag(R.id.view_coroutine_scope) as ViewCoroutineScope?
        if (viewScope == null) {
            viewScope = ViewCoroutineScope(this, SupervisorJob() + Dispatchers.Main.immediate)
            setTag(R.id.view_coroutine_scope, viewScope)
        }
        return viewScope
    }
