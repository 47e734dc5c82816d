/*
 * Wraps layout_dialog_notice, a LinearLayout root with a Button, two TextViews and a RecyclerView.
 * inflate creates the tree and sends it to bind, which resolves bt_dialog_cancel, nt_title,
 * rv_list and tv_surplus in that order and throws at the first that is absent. Its fields match
 * LayoutDialogBottomPublicBinding's apart from the added ntTitle, yet the two classes share no
 * type, so code written for one cannot take the other.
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

public final class LayoutDialogNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btDialogCancel;

  @NonNull
  public final TextView ntTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSurplus;

  private LayoutDialogNoticeBinding(@NonNull LinearLayout rootView, @NonNull Button btDialogCancel,
      @NonNull TextView ntTitle, @NonNull RecyclerView rvList, @NonNull TextView tvSurplus) {
    this.rootView = rootView;
    this.btDialogCancel = btDialogCancel;
    this.ntTitle = ntTitle;
    this.rvList = rvList;
    this.tvSurplus = tvSurplus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogNoticeBinding bind(@NonNull View rootView) {
    // A missing required view is reported by its resource name.
    int id;
    missingId: {
      Button btDialogCancel = rootView.findViewById(R.id.bt_dialog_cancel);
      if (btDialogCancel == null) {
        id = R.id.bt_dialog_cancel;
        break missingId;
      }

      TextView ntTitle = rootView.findViewById(R.id.nt_title);
      if (ntTitle == null) {
        id = R.id.nt_title;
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

      return new LayoutDialogNoticeBinding((LinearLayout) rootView, btDialogCancel, ntTitle, rvList,
          tvSurplus);
    }
    // getResourceName gives the full name of the missing ID, package and type included, so the
    // message points to the exact entry. An ID that is not in the resources would make this call
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
