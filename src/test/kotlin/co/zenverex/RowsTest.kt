/*
 * Robolectric checks of the row binders, using the list inside the test layout. Items go straight
 * to its FlexibleAdapter, and rows() lays them out. The tests cover how a text row puts its own
 * Style over the config's text appearance, how MultiMedia's type picks the video, image or audio
 * binder, and how an image row treats scaleType, an empty source and a rebind. Glide's custom view
 * target tag on the ImageView shows whether Glide was given the view.
 */
package co.zenverex

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.zenverex.binder.BinderAudioItemView
import co.zenverex.binder.BinderImageItemView
import co.zenverex.binder.BinderVideoItemView
import co.zenverex.model.MultiMedia
import co.zenverex.model.Style
import co.zenverex.model.Text
import co.zenverex.widgets.R
import com.zenverex.adapter.FlexibleAdapter
import com.zenverex.adapter.base.IFlexibleItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RowsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The config's text appearance applies first; an unstyled row here comes out at 16sp with
     * start gravity.
     */
    private val config = HtmlViewConfig(R.style.HtmlViewAppearance, "")
    private val recyclerView = LayoutInflater.from(context).inflate(R.layout.test_html_view, null)
        .findViewById<RecyclerView>(R.id.recycler_view)

    /**
     * submit replaces all items and notifies a full change, then rows() measures at 1080x1920 so
     * each item gets a laid-out view.
     */
    private fun show(vararg items: IFlexibleItem): List<View> {
        (recyclerView.adapter as FlexibleAdapter).submit(items.toList())
        return recyclerView.rows()
    }

    @Test
    fun textRowAppliesItsOwnStyleOverTheAppearance() {
        val styled = Style(config).apply {
            textSize = 20f
            // color holds a color resource id, not a colour value, so the check resolves it with
            // ContextCompat.getColor.
            color = android.R.color.holo_red_dark
            gravity = Gravity.END
        }
        // The content is rendered as markdown, so **own** shows as own.
        val rows = show(Text("**own**", styled), Text("plain", Style(config)))
            .map { it.findViewById<TextView>(R.id.tv_content) }
        val sp = context.resources.displayMetrics.scaledDensity

        assertEquals("own", rows[0].text.toString())
        // textSize is in sp, so 20 becomes 20 times scaledDensity in pixels.
        assertEquals(20f * sp, rows[0].textSize, 0.01f)
        assertEquals(ContextCompat.getColor(context, android.R.color.holo_red_dark), rows[0].currentTextColor)
        // The mask drops the vertical bits so that only START or END is compared.
        assertEquals(Gravity.END, rows[0].gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK)
        // With every field at -1, the second row keeps the appearance's size and gravity.
        assertEquals(16f * sp, rows[1].textSize, 0.01f)
        assertEquals(Gravity.START, rows[1].gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK)
    }

    @Test
    fun mediaRowsArePickedByType() {
        val image = MultiMedia("file:///none.png", 2).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        val noSource = MultiMedia("", 2).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        // Types 1, 2 and 3 give the video, image and audio holders, and an empty source still
        // takes the image binder.
        val rows = show(MultiMedia("v.html", 1), image, noSource, MultiMedia("a.mp3", 3))
        val holders = rows.map { recyclerView.getChildViewHolder(it) }

        assertTrue(holders[0] is BinderVideoItemView.ViewHolder)
        assertTrue(holders[1] is BinderImageItemView.ViewHolder)
        assertTrue(holders[2] is BinderImageItemView.ViewHolder)
        assertTrue(holders[3] is BinderAudioItemView.ViewHolder)

        val loaded = rows[1].findViewById<ImageView>(R.id.iv_content)
        // scaleType is applied whether or not src is empty, but only a non-empty src leaves a
        // Glide target tag on the view.
        assertEquals(ImageView.ScaleType.CENTER_CROP, loaded.scaleType)
        assertNotNull(loaded.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
        val empty = rows[2].findViewById<ImageView>(R.id.iv_content)
        assertEquals(ImageView.ScaleType.CENTER_CROP, empty.scaleType)
        assertNull(empty.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
        // The audio row's play icon has a drawable set.
        assertNotNull(rows[3].findViewById<ImageView>(R.id.ic_play).drawable)
    }

    @Test
    fun recycledImageRowDropsTheOldImageForAnEmptySource() {
        show(MultiMedia("file:///none.png", 2).apply { scaleType = ImageView.ScaleType.CENTER_CROP })
        // The second submit rebinds the row view from the first. The new item's default FIT_CENTER
        // replaces CENTER_CROP, and no Glide target tag remains, so the old image isn't kept for
        // an empty source.
        val row = show(MultiMedia("", 2))[0].findViewById<ImageView>(R.id.iv_content)

        assertEquals(ImageView.ScaleType.FIT_CENTER, row.scaleType)
        assertNull(row.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
    }
}
