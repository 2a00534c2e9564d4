/*
 * Runs the example under Robolectric and prints what it shows: mvn test -Dtest=ExampleRun
 */
package co.zenverex.example

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.zenverex.awaitParse
import co.zenverex.rows
import co.zenverex.widget.HtmlView
import co.zenverex.widgets.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Runs on Robolectric, so the activity, its layout and the HtmlView are built on a simulated
 * Android runtime with no device.
 */
@RunWith(RobolectricTestRunner::class)
class ExampleRun {

    @Test
    fun show() {
        // setup() takes the activity through create, start and resume, so onCreate has already
        // handed the sample to submitTo.
        val activity = Robolectric.buildActivity(ExampleActivity::class.java).setup().get()
        val htmlView = activity.findViewById<HtmlView>(R.id.html_view)
        // The preview is printed before awaitParse lets the parse finish.
        println("Preview: " + activity.findViewById<TextView>(R.id.tv_preview).text)
        htmlView.awaitParse()
        // rows() measures and lays the list out so its children exist, then each row's text is
        // printed with its index.
        htmlView.findViewById<RecyclerView>(R.id.recycler_view).rows().forEachIndexed { i, row ->
            println("Row $i: " + row.findViewById<TextView>(R.id.tv_content).text)
        }
    }
}
