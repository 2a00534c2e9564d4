/*
 * Binds MultiMedia items to video rows of a RecyclerView adapter built on ItemViewBinder.
 * onCreateViewHolder inflates BinderVideoItemViewBinding but passes only its root view to
 * ViewHolder, and onBindViewHolder forwards each item to ViewHolder.setData, so per-item display
 * lives in the holder.
 */
package co.zenverex.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.zenverex.model.MultiMedia
import co.zenverex.widgets.databinding.BinderVideoItemViewBinding
import com.zenverex.adapter.base.ItemViewBinder

internal class BinderVideoItemView : ItemViewBinder<MultiMedia, BinderVideoItemView.ViewHolder>() {

    /**
     * Only the root view is kept, so the holder reaches child views through that View rather than
     * the binding.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        ViewHolder(BinderVideoItemViewBinding.inflate(inflater, parent, false).root)

    override fun onBindViewHolder(holder: ViewHolder, item: MultiMedia) {
        // Runs on every bind, including when a recycled holder is reused for another item.
        holder.setData(item)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun setData(item: MultiMedia) {

        }
    }
}
