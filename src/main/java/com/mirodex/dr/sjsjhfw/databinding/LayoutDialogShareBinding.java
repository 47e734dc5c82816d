/*
 * Wraps the layout_dialog_share resource so callers get its Button, its TextView and four
 * LinearLayout children as typed final fields. Both inflate methods end in bind, and bind can also
 * be called on a view tree the caller already has. bind looks up each child by id in a fixed order
 * and either builds the binding or throws, so a returned instance never holds a null field.
 */
package com.mirodex.dr.sjsjhfw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.sjsjhfw.R;

public final class LayoutDialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btDialogCancel;

  @NonNull
  public final LinearLayout copy;

  @NonNull
  public final LinearLayout file;

  @NonNull
  public final LinearLayout qq;

  @NonNull
  public final TextView tvSurplus;

  @NonNull
  public final LinearLayout weixin;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private LayoutDialogShareBinding(@NonNull LinearLayout rootView, @NonNull Button btDialogCancel,
      @NonNull LinearLayout copy, @NonNull LinearLayout file, @NonNull LinearLayout qq,
      @NonNull TextView tvSurplus, @NonNull LinearLayout weixin) {
    this.rootView = rootView;
    this.btDialogCancel = btDialogCancel;
    this.copy = copy;
    this.file = file;
    this.qq = qq;
    this.tvSurplus = tvSurplus;
    this.weixin = weixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent is still used to build layout
    // params, but attaching is done by hand below. That way bind receives the inflated root, not
    // the parent that inflate would return if asked to attach.
    View root = inflater.inflate(R.layout.layout_dialog_share, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogShareBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_dialog_cancel;
      Button btDialogCancel = rootView.findViewById(id);
      if (btDialogCancel == null) {
        break missingId;
      }

      id = R.id.copy;
      LinearLayout copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.file;
      LinearLayout file = rootView.findViewById(id);
      if (file == null) {
        break missingId;
      }

      id = R.id.qq;
      LinearLayout qq = rootView.findViewById(id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.tv_surplus;
      TextView tvSurplus = rootView.findViewById(id);
      if (tvSurplus == null) {
        break missingId;
      }

      id = R.id.weixin;
      LinearLayout weixin = rootView.findViewById(id);
      if (weixin == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutDialogShareBinding((LinearLayout) rootView, btDialogCancel, copy, file, qq,
          tvSurplus, weixin);
    }
    // Turns the numeric id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
