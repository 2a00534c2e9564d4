package co.zenverex

import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.RecyclerView
import co.zenverex.ext.viewScope
import co.zenverex.widget.HtmlView
import kotlinx.coroutines.job
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * Idles the main looper until submitTo's coroutine is done; parsing runs on a real IO thread.
 */
fun HtmlView.awaitParse() {
    val job = viewScope.coroutineContext.job
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (job.children.none()) return
        Thread.sleep(10)
    }
    fail("submitTo did not finish")
}

/**
 * Lays the list out at a fixed size and returns its row views.
 */
fun RecyclerView.rows(): List<View> {
    measure(
        MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY)
    )
    layout(0, 0, 1080, 1920)
    return (0 until childCount).map { getChildAt(it) }
}
