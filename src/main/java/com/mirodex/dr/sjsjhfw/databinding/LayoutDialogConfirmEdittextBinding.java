/*
 * Wraps layout_dialog_confirm_edittext, a LinearLayout root with an EditText, a nested
 * LinearLayout, a RelativeLayout and three TextViews. inflate builds the view tree and passes it
 * to bind, which resolves six children by ID in a fixed order and throws at the first one that is
 * absent, naming that ID. Once built, every field is final and non-null, so callers can read the
 * edit text or set listeners on the text views without null checks.
 */
package com.mirodex.dr.sjsjhfw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.sjsjhfw.R;

public final class LayoutDialogConfirmEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  /**
   * llBt and tvRl are inner containers found by ID; only rootView is the outer LinearLayout.
   */
  @NonNull
  public final LinearLayout llBt;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final RelativeLayout tvRl;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogConfirmEdittextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull LinearLayout llBt, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull RelativeLayout tvRl, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llBt = llBt;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvRl = tvRl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogConfirmEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogConfirmEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, addView adds the
    // root as the parent's last child.
    View root = inflater.inflate(R.layout.layout_dialog_confirm_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogConfirmEdittextBinding bind(@NonNull View rootView) {
    // A missing required view is reported by its resource name.
    int id;
    missingId: {
      // The order of these checks decides which ID an error names: with both etContent and tvTitle
      // missing, the message names etContent, because it is looked up first.
      EditText etContent = rootView.findViewById(R.id.etContent);
      if (etContent == null) {
        id = R.id.etContent;
        break missingId;
      }

      LinearLayout llBt = rootView.findViewById(R.id.ll_bt);
      if (llBt == null) {
        id = R.id.ll_bt;
        break missingId;
      }

      TextView tvCancel = rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
        id = R.id.tvCancel;
        break missingId;
      }

      TextView tvConfirm = rootView.findViewById(R.id.tvConfirm);
      if (tvConfirm == null) {
        id = R.id.tvConfirm;
        break missingId;
      }

      RelativeLayout tvRl = rootView.findViewById(R.id.tv_rl);
      if (tvRl == null) {
        id = R.id.tv_rl;
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      // The constructor is private, so bind is the only way to get an instance, and every instance
      // has passed all six lookups.
      return new LayoutDialogConfirmEdittextBinding((LinearLayout) rootView, etContent, llBt,
          tvCancel, tvConfirm, tvRl, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
