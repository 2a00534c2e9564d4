/*
 * Binds MultiMedia items to audio rows of a RecyclerView adapter built on ItemViewBinder:
 * onCreateViewHolder inflates BinderAudioItemViewBinding and wraps it in ViewHolder, and
 * onBindViewHolder then receives that holder together with each item.
 */
package co.zenverex.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.zenverex.model.MultiMedia
import co.zenverex.widgets.databinding.BinderAudioItemViewBinding
import com.zenverex.adapter.base.ItemViewBinder

internal class BinderAudioItemView : ItemViewBinder<MultiMedia, BinderAudioItemView.ViewHolder>() {

  /**
   * Passing parent with attachToRoot false lets the layout's params resolve against the list while
   * RecyclerView attaches the row itself.
   */
  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
    ViewHolder(BinderAudioItemViewBinding.inflate(inflater, parent, false))

  override fun onBindViewHolder(holder: ViewHolder, item: MultiMedia) {

  }

  /**
   * Holds the whole binding for access to the layout's views; its root is the view RecyclerView
   * displays.
   */
  class ViewHolder(private val view: BinderAudioItemViewBinding) : RecyclerView.ViewHolder(view.root)

}
