/*
 * Wraps layout_dialog_bottom_public, a LinearLayout root holding a Button, a RecyclerView and a
 * TextView. inflate creates the tree and hands it to bind, which finds the button, the list and
 * the text in that order. bind either returns the binding or throws, naming the first ID that is
 * missing. The binding only holds references; giving rvList an adapter and a layout manager is
 * left to whoever uses it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.sjsjhfw.R;

public final class LayoutDialogBottomPublicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btDialogCancel;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSurplus;

  private LayoutDialogBottomPublicBinding(@NonNull LinearLayout rootView,
      @NonNull Button btDialogCancel, @NonNull RecyclerView rvList, @NonNull TextView tvSurplus) {
    this.rootView = rootView;
    this.btDialogCancel = btDialogCancel;
    this.rvList = rvList;
    this.tvSurplus = tvSurplus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBottomPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBottomPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching
    // happens below, so if attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.layout_dialog_bottom_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBottomPublicBinding bind(@NonNull View rootView) {
    // A missing required view is reported by its resource name.
    int id;
    missingId: {
      // These IDs are the same R.id values that LayoutDialogNoticeBinding looks up, so renaming
      // one of them affects both bind methods.
      Button btDialogCancel = rootView.findViewById(R.id.bt_dialog_cancel);
      if (btDialogCancel == null) {
        id = R.id.bt_dialog_cancel;
        break missingId;
      }

      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        id = R.id.rv_list;
        break missingId;
      }

      TextView tvSurplus = rootView.findViewById(R.id.tv_surplus);
      if (tvSurplus == null) {
        id = R.id.tv_surplus;
        break missingId;
      }

      return new LayoutDialogBottomPublicBinding((LinearLayout) rootView, btDialogCancel, rvList,
          tvSurplus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
