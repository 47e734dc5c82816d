/*
 * Binds layout_photo_dialog, whose LinearLayout root holds a title, a content text, a count text
 * and a HorizontalProgressView. Two of the IDs come from com.rain.crow.R and two from the app's
 * own R, so the layout must use exactly those IDs. Both inflate overloads pass the tree to bind,
 * which checks the four IDs in order and throws, naming the first one missing.
 */
package com.mirodex.dr.sjsjhfw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.sjsjhfw.R;
import com.white.progressview.HorizontalProgressView;

public final class LayoutPhotoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView numTV;

  /**
   * The field is named progressCircular, but its type is HorizontalProgressView, found under the
   * ID progress_circular.
   */
  @NonNull
  public final HorizontalProgressView progressCircular;

  @NonNull
  public final TextView title;

  private LayoutPhotoDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView numTV, @NonNull HorizontalProgressView progressCircular,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.numTV = numTV;
    this.progressCircular = progressCircular;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, because attachToRoot is false. A null parent
    // combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_photo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotoDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is resolved through com.rain.crow.R.id rather than the app's R, and id holds that
      // value in case the lookup fails.
      id = com.rain.crow.R.id.content;
      TextView content = rootView.findViewById(com.rain.crow.R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.numTV;
      TextView numTV = rootView.findViewById(R.id.numTV);
      if (numTV == null) {
        break missingId;
      }

      // Like content, this ID comes from com.rain.crow.R, and the found view is assigned to the
      // HorizontalProgressView type.
      id = com.rain.crow.R.id.progress_circular;
      HorizontalProgressView progressCircular = rootView.findViewById(com.rain.crow.R.id.progress_circular);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires the layout's root to be a
      // LinearLayout.
      return new LayoutPhotoDialogBinding((LinearLayout) rootView, content, numTV, progressCircular,
          title);
    }
    // Resolves whichever ID was last stored in id into its full resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
