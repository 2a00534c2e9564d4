/*
 * Shows parsed HTML as rows of text and multimedia in a RecyclerView, with a preview TextView in
 * place until content is submitted. The constructor reads the config from XML attributes and
 * builds a Markwon renderer with HTML, strikethrough, linkify, syntax-highlight and table plugins.
 * onFinishInflate registers a binder for each item type and fills the preview. submitTo then hides
 * the preview, parses through the repository on the IO dispatcher and submits the result. Binders
 * must be registered before submitTo delivers any data.
 */
package co.zenverex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import co.zenverex.HtmlViewConfig
import co.zenverex.binder.BinderAudioItemView
import co.zenverex.binder.BinderImageItemView
import co.zenverex.binder.BinderTextItemView
import co.zenverex.binder.BinderVideoItemView
import co.zenverex.ext.toHtml
import co.zenverex.ext.viewScope
import co.zenverex.model.MultiMedia
import co.zenverex.model.Text
import co.zenverex.module.GrammarLocatorDef
import co.zenverex.repository.IParseHtmlRepository
import co.zenverex.repository.ParseHtmlRepositoryImpl
import co.zenverex.widgets.databinding.LayoutHtmlViewBinding

import com.zenverex.adapter.FlexibleAdapter

import io.noties.markwon.Markwon
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.linkify.LinkifyPlugin
import io.noties.markwon.syntax.Prism4jThemeDefault
import io.noties.markwon.syntax.SyntaxHighlightPlugin
import io.noties.prism4j.Prism4j

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HtmlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Read once at construction, this same config fills the preview and is passed to every parse.
     */
    private val config = HtmlViewConfig.create(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this view
     * at once.
     */
    private val mRootView = LayoutHtmlViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val mRepository: IParseHtmlRepository = ParseHtmlRepositoryImpl()

    private val mAdapter: FlexibleAdapter = FlexibleAdapter()

    /**
     * A failed parse is only printed, so submit is skipped and the preview stays hidden.
     */
    private val mCoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
    }

    private val prism4j = Prism4j(GrammarLocatorDef())

    private val prism4jTheme = Prism4jThemeDefault.create()

    /**
     * Every text row's binder shares this renderer, so all rows render with the same plugin set.
     */
    private val mMarkdown: Markwon = Markwon.builder(context)
        .usePlugin(HtmlPlugin.create())
        .usePlugin(StrikethroughPlugin.create())
        .usePlugin(LinkifyPlugin.create())
        .usePlugin(SyntaxHighlightPlugin.create(prism4j, prism4jTheme))
        .usePlugin(TablePlugin.create(context))
        .build()

    override fun onFinishInflate() {
        super.onFinishInflate()
        mAdapter.register(Text::class,
            BinderTextItemView(mMarkdown))

        // Each multimedia item picks its binder by its own view type
        mAdapter.register(MultiMedia::class)
            .to(BinderImageItemView(), BinderVideoItemView(), BinderAudioItemView())
            .withKotlinClassLinker { _, data ->
                return@withKotlinClassLinker data.viewType
            }

        val recycledViewPool = RecyclerView.RecycledViewPool()
        mRootView.recyclerView.apply {
            adapter = mAdapter
            setRecycledViewPool(recycledViewPool)
            // Keeps up to 50 off-screen rows bound, so scrolling back to them does not rebind.
            setItemViewCacheSize(50)
        }

        mRootView.tvPreview.apply {
            text = config.content.toHtml()
            // The setTextAppearance overload that takes only a resource needs API 23, so older
            // devices use the one that takes a Context.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
                setTextAppearance(
                    config.defaultTextAppearance
                )
            else
                setTextAppearance(context,
                    config.defaultTextAppearance
                )
        }

    }

    fun submitTo(html: String) {
        mRootView.tvPreview.isVisible = false
        // The exception handler sits in the launch context, so an error thrown while parsing
        // reaches it.
        viewScope.launch(mCoroutineExceptionHandler) {
            val data = withContext(Dispatchers.IO) {
                mRepository.parse(html = html, config = config)
            }

            // Runs only after parsing finishes, and data may be null because the repository's
            // return type allows it.
            mAdapter.submit(data)
        }
    }

}
