/*
 * Binds the video row layout, whose root is a ConstraintLayout and whose child views the binding
 * doesn't expose, so it holds only that root. Both inflate methods build the layout and pass it to
 * bind, which wraps it. bind can also wrap a view that was inflated elsewhere.
 */
package co.zenverex.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.zenverex.widgets.R;

public final class BinderVideoItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private BinderVideoItemViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderVideoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderVideoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params, and
    // the flag then decides alone whether the root is added.
    View root = inflater.inflate(R.layout.binder_video_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderVideoItemViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a ConstraintLayout.
    return new BinderVideoItemViewBinding((ConstraintLayout) rootView);
  }
}
