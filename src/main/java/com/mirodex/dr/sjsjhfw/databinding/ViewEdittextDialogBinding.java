/*
 * Holds typed references to the views of view_edittext_dialog: a LinearLayout form with a title, a
 * description, three rows that each pair a key TextView with an EditText (user id, mobile and
 * vcode, the last with its own button text), separator views and a save text. inflate builds the
 * layout and passes it to bind. bind finds each child by id in a fixed order and builds the
 * binding only when all are present, so callers can use every field without null checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.sjsjhfw.R;

public final class ViewEdittextDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alDes;

  @NonNull
  public final TextView alSaveBtn;

  @NonNull
  public final TextView alTitle;

  /**
   * Same object as the root; bind fills it by cast, not by lookup.
   */
  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final ConstraintLayout layoutUserId;

  @NonNull
  public final ConstraintLayout layoutUserMobile;

  @NonNull
  public final ConstraintLayout layoutVcode;

  /**
   * line0, line1 and line2 are typed as plain View, so any view class carrying these ids passes
   * the lookup.
   */
  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llBt;

  @NonNull
  public final RelativeLayout tvRl;

  @NonNull
  public final TextView userIdKey;

  @NonNull
  public final EditText userIdValue;

  @NonNull
  public final TextView userMobileKey;

  @NonNull
  public final EditText userMobileValue;

  @NonNull
  public final TextView vcodeBtn;

  @NonNull
  public final TextView vcodeKey;

  @NonNull
  public final EditText vcodeValue;

  /**
   * Receives the root twice, as rootView and as lLayoutBg, both coming from the same object in
   * bind.
   */
  private ViewEdittextDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView alDes,
      @NonNull TextView alSaveBtn, @NonNull TextView alTitle, @NonNull LinearLayout lLayoutBg,
      @NonNull ConstraintLayout layoutUserId, @NonNull ConstraintLayout layoutUserMobile,
      @NonNull ConstraintLayout layoutVcode, @NonNull View line0, @NonNull View line1,
      @NonNull View line2, @NonNull LinearLayout llBt, @NonNull RelativeLayout tvRl,
      @NonNull TextView userIdKey, @NonNull EditText userIdValue, @NonNull TextView userMobileKey,
      @NonNull EditText userMobileValue, @NonNull TextView vcodeBtn, @NonNull TextView vcodeKey,
      @NonNull EditText vcodeValue) {
    this.rootView = rootView;
    this.alDes = alDes;
    this.alSaveBtn = alSaveBtn;
    this.alTitle = alTitle;
    this.lLayoutBg = lLayoutBg;
    this.layoutUserId = layoutUserId;
    this.layoutUserMobile = layoutUserMobile;
    this.layoutVcode = layoutVcode;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.llBt = llBt;
    this.tvRl = tvRl;
    this.userIdKey = userIdKey;
    this.userIdValue = userIdValue;
    this.userMobileKey = userMobileKey;
    this.userMobileValue = userMobileValue;
    this.vcodeBtn = vcodeBtn;
    this.vcodeKey = vcodeKey;
    this.vcodeValue = vcodeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEdittextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since it is dereferenced to add the root.
   */
  @NonNull
  public static ViewEdittextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so bind gets the layout root
    // instead of the parent that an attaching inflate returns.
    View root = inflater.inflate(R.layout.view_edittext_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; the cast for lLayoutBg fails otherwise.
   */
  @NonNull
  public static ViewEdittextDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups stop at the first miss. If al_des exists but al_save_btn does not, id holds
      // al_save_btn when the block is left, so that name appears in the exception and later views
      // are never searched.
      id = R.id.al_des;
      TextView alDes = rootView.findViewById(id);
      if (alDes == null) {
        break missingId;
      }

      id = R.id.al_save_btn;
      TextView alSaveBtn = rootView.findViewById(id);
      if (alSaveBtn == null) {
        break missingId;
      }

      id = R.id.al_title;
      TextView alTitle = rootView.findViewById(id);
      if (alTitle == null) {
        break missingId;
      }

      // The background layout is the root itself, so no lookup or null check is needed. A root of
      // another type throws ClassCastException here, after the first three lookups have already
      // succeeded.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.layout_user_id;
      ConstraintLayout layoutUserId = rootView.findViewById(id);
      if (layoutUserId == null) {
        break missingId;
      }

      id = R.id.layout_user_mobile;
      ConstraintLayout layoutUserMobile = rootView.findViewById(id);
      if (layoutUserMobile == null) {
        break missingId;
      }

      id = R.id.layout_vcode;
      ConstraintLayout layoutVcode = rootView.findViewById(id);
      if (layoutVcode == null) {
        break missingId;
      }

      id = R.id.line0;
      View line0 = rootView.findViewById(id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_bt;
      LinearLayout llBt = rootView.findViewById(id);
      if (llBt == null) {
        break missingId;
      }

      id = R.id.tv_rl;
      RelativeLayout tvRl = rootView.findViewById(id);
      if (tvRl == null) {
        break missingId;
      }

      id = R.id.user_id_key;
      TextView userIdKey = rootView.findViewById(id);
      if (userIdKey == null) {
        break missingId;
      }

      id = R.id.user_id_value;
      // findViewById is generic and infers EditText from the variable. A view with this id but of
      // another class throws ClassCastException rather than being reported as missing.
      EditText userIdValue = rootView.findViewById(id);
      if (userIdValue == null) {
        break missingId;
      }

      id = R.id.user_mobile_key;
      TextView userMobileKey = rootView.findViewById(id);
      if (userMobileKey == null) {
        break missingId;
      }

      id = R.id.user_mobile_value;
      EditText userMobileValue = rootView.findViewById(id);
      if (userMobileValue == null) {
        break missingId;
      }

      id = R.id.vcode_btn;
      TextView vcodeBtn = rootView.findViewById(id);
      if (vcodeBtn == null) {
        break missingId;
      }

      id = R.id.vcode_key;
      TextView vcodeKey = rootView.findViewById(id);
      if (vcodeKey == null) {
        break missingId;
      }

      id = R.id.vcode_value;
      EditText vcodeValue = rootView.findViewById(id);
      if (vcodeValue == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root is passed both as rootView and
      // as lLayoutBg.
      return new ViewEdittextDialogBinding((LinearLayout) rootView, alDes, alSaveBtn, alTitle,
          lLayoutBg, layoutUserId, layoutUserMobile, layoutVcode, line0, line1, line2, llBt, tvRl,
          userIdKey, userIdValue, userMobileKey, userMobileValue, vcodeBtn, vcodeKey, vcodeValue);
    }
    // Converts the id of the first missing view into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
