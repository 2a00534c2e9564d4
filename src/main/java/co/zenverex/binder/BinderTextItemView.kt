/*
 * Binds a Text item to a list row whose TextView shows markdown rendered by Markwon, with every
 * holder sharing the Markwon instance given to the binder. Binding first applies the item's text
 * appearance, then renders the content, then applies any explicit size, color or gravity, so the
 * item's own values win over the appearance.
 */
package co.zenverex.binder

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.zenverex.model.Style
import co.zenverex.model.Text
import co.zenverex.widgets.databinding.BinderTextItemViewBinding
import com.zenverex.adapter.base.ItemViewBinder
import io.noties.markwon.Markwon

/**
 * @do - Text View
 */
internal class BinderTextItemView(private val markdown: Markwon) :
    ItemViewBinder<Text, BinderTextItemView.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = BinderTextItemViewBinding.inflate(inflater, parent, false)
        return ViewHolder(markdown, binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Text) {
        holder.setData(item)
    }

    internal class ViewHolder(
        private val markdown: Markwon,
        private val view: BinderTextItemViewBinding
    ) : RecyclerView.ViewHolder(view.root) {
        fun setData(item: Text) {
            view.tvContent.apply {
                val textAppearance = item.style.config.defaultTextAppearance
                // API 23 added the setTextAppearance call without a context; older releases need
                // the overload that takes one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setTextAppearance(textAppearance)
                } else {
                    setTextAppearance(context, textAppearance)
                }
            }

            markdown.setMarkdown(view.tvContent, item.content)

            setTextStyleIfNeeded(item.style)
        }

        // -1 marks a style value that was not set
        private fun setTextStyleIfNeeded(style: Style) {
            view.tvContent.apply {
                if (style.textSize != -1f) {
                    // The setter reads the value as sp, so 16f gives 16sp; -1f keeps the size from
                    // the appearance.
                    this.textSize = style.textSize
                }
                if (style.color != -1) {
                    // The color field holds a color resource id, which is resolved against the
                    // view's context before use.
                    this.setTextColor(ContextCompat.getColor(context, style.color))
                }
                if (style.gravity != -1) {
                    this.gravity = style.gravity
                }
            }

        }
    }
}
