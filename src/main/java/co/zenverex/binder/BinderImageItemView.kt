/*
 * Binds a MultiMedia item to a list row that shows one image. The binder inflates the row layout
 * for each view holder. Each bind passes the item to the holder, which applies the item's scale
 * type and has Glide load the source into the image view.
 */
package co.zenverex.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.zenverex.model.MultiMedia
import co.zenverex.widgets.databinding.BinderMultimediaItemViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zenverex.adapter.base.ItemViewBinder

/**
 * @do - 图片类型
 */
internal class BinderImageItemView : ItemViewBinder<MultiMedia, BinderImageItemView.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = BinderMultimediaItemViewBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: MultiMedia) {
        holder.setData(item)
    }

    internal class ViewHolder(private val mRootView: BinderMultimediaItemViewBinding) :
        RecyclerView.ViewHolder(mRootView.root) {
        fun setData(item: MultiMedia) {
            val src = item.src
            mRootView.ivContent.scaleType = item.scaleType
            // An empty source loads nothing and clears what a recycled holder showed before.
            if (src.isNotEmpty()) {
                Glide.with(itemView.context)
                    .applyDefaultRequestOptions(RequestOptions().fitCenter())
                    .load(item.src)
                    .into(mRootView.ivContent)
            } else {
                Glide.with(itemView.context).clear(mRootView.ivContent)
            }
        }

    }
}
