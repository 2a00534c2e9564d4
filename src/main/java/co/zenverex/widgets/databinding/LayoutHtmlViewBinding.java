/*
 * Inflates or wraps the HTML view layout and returns a holder for its root ConstraintLayout, a
 * RecyclerView and a preview TextView. Both inflate overloads pass the inflated root to bind. bind
 * looks up both children and builds the holder only if both exist; otherwise it throws and names
 * the one that is missing.
 */
package co.zenverex.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenverex.widgets.R;

public final class LayoutHtmlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPreview;

  private LayoutHtmlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvPreview) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHtmlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHtmlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the returned view as the layout root, and the addView
    // below attaches it when requested.
    View root = inflater.inflate(R.layout.layout_html_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHtmlViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order, recycler_view then tv_preview, so when both are absent the exception
    // names recycler_view.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException for any other root type.
      return new LayoutHtmlViewBinding((ConstraintLayout) rootView, recyclerView, tvPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resolved resource name of the missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
