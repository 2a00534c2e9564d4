/*
 * A media row's item: its source and its type, 1 video (iframe), 2 image (img) or 3 audio. The
 * type picks the binder that shows the row.
 */
package co.zenverex.model

import android.widget.ImageView
import co.zenverex.binder.BinderAudioItemView
import co.zenverex.binder.BinderImageItemView
import co.zenverex.binder.BinderVideoItemView
import com.zenverex.adapter.base.IFlexibleItem
import com.zenverex.adapter.base.ItemViewBinder
import kotlin.reflect.KClass

class MultiMedia(val src: String, val type: Int) : IFlexibleItem {

    /**
     * Applied by the image row before it loads src.
     */
    var scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER

    internal val viewType: KClass<out ItemViewBinder<MultiMedia, *>>
        get() = when (type) {
            1 -> BinderVideoItemView::class
            2 -> BinderImageItemView::class
            3 -> BinderAudioItemView::class
            else -> throw IllegalArgumentException("Unknown media type $type")
        }
}
