/*
 * Wraps layout_dialog_service, a LinearLayout root holding a nested LinearLayout and seven
 * TextViews. inflate builds the tree and passes it to bind, which resolves all eight children by
 * ID in field order and stops at the first absent one, throwing a NullPointerException that names
 * it. The root itself is cast rather than looked up, so the layout must keep a LinearLayout as its
 * outermost element.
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

public final class LayoutDialogServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * checkLin is an inner container found through check_lin and is a different view from the root
   * returned by getRoot().
   */
  @NonNull
  public final LinearLayout checkLin;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView splashPolicyDeclareContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView user;

  private LayoutDialogServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkLin, @NonNull TextView privacy,
      @NonNull TextView splashPolicyDeclareContent, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvExplain, @NonNull TextView tvTitle,
      @NonNull TextView user) {
    this.rootView = rootView;
    this.checkLin = checkLin;
    this.privacy = privacy;
    this.splashPolicyDeclareContent = splashPolicyDeclareContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvExplain = tvExplain;
    this.tvTitle = tvTitle;
    this.user = user;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogServiceBinding bind(@NonNull View rootView) {
    // A missing required view is reported by its resource name.
    int id;
    missingId: {
      // All eight IDs must resolve. If only the last one, user, is missing, seven lookups succeed
      // and their results are discarded when the exception is thrown.
      LinearLayout checkLin = rootView.findViewById(R.id.check_lin);
      if (checkLin == null) {
        id = R.id.check_lin;
        break missingId;
      }

      TextView privacy = rootView.findViewById(R.id.privacy);
      if (privacy == null) {
        id = R.id.privacy;
        break missingId;
      }

      TextView splashPolicyDeclareContent = rootView.findViewById(R.id.splash_policy_declare_content);
      if (splashPolicyDeclareContent == null) {
        id = R.id.splash_policy_declare_content;
        break missingId;
      }

      // R.id values are shared across layouts, so tvCancel here is the same ID that
      // LayoutDialogServicePrivateBinding looks up. bind searches only under this root, so a match
      // in another layout never counts.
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

      TextView tvExplain = rootView.findViewById(R.id.tvExplain);
      if (tvExplain == null) {
        id = R.id.tvExplain;
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      TextView user = rootView.findViewById(R.id.user);
      if (user == null) {
        id = R.id.user;
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Seven of them are TextViews, so
      // swapping two would still compile and would bind the wrong views.
      return new LayoutDialogServiceBinding((LinearLayout) rootView, checkLin, privacy,
          splashPolicyDeclareContent, tvCancel, tvConfirm, tvExplain, tvTitle, user);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
