/*
 * Stand-in for androidx.viewbinding, which no registry here serves: the type of the generated
 * binding classes.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
  @NonNull
  View getRoot();
}
