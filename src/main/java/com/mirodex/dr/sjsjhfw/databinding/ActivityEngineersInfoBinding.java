/*
 * Gives typed access to the activity_engineers_info layout: a RoundedImageView from the
 * roundedimageview library, three EditText inputs and six TextViews under a LinearLayout root.
 * inflate produces the view tree and passes its root to bind. bind fetches all ten children by id
 * in declaration order and constructs the holder with final fields, or throws a
 * NullPointerException naming the first id with no matching view. Callers read or write the views
 * through the public fields, and the binding keeps no other state.
 */
package com.mirodex.dr.sjsjhfw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.sjsjhfw.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityEngineersInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view comes from a library, so a layout element of another class under this id makes the
   * typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView engineersInfoAvatar;

  @NonNull
  public final TextView engineersInfoBtn;

  @NonNull
  public final TextView engineersInfoContent;

  /**
   * The types differ across the content ids: content and content2 are TextViews while content1 is
   * an EditText. Changing any of their classes in the layout breaks the matching cast in bind.
   */
  @NonNull
  public final EditText engineersInfoContent1;

  @NonNull
  public final TextView engineersInfoContent2;

  @NonNull
  public final TextView engineersInfoLevel;

  @NonNull
  public final TextView engineersInfoName;

  @NonNull
  public final EditText engineersInfoPhone;

  @NonNull
  public final EditText engineersInfoQq;

  @NonNull
  public final TextView engineersInfoSatisfaction;

  private ActivityEngineersInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView engineersInfoAvatar, @NonNull TextView engineersInfoBtn,
      @NonNull TextView engineersInfoContent, @NonNull EditText engineersInfoContent1,
      @NonNull TextView engineersInfoContent2, @NonNull TextView engineersInfoLevel,
      @NonNull TextView engineersInfoName, @NonNull EditText engineersInfoPhone,
      @NonNull EditText engineersInfoQq, @NonNull TextView engineersInfoSatisfaction) {
    this.rootView = rootView;
    this.engineersInfoAvatar = engineersInfoAvatar;
    this.engineersInfoBtn = engineersInfoBtn;
    this.engineersInfoContent = engineersInfoContent;
    this.engineersInfoContent1 = engineersInfoContent1;
    this.engineersInfoContent2 = engineersInfoContent2;
    this.engineersInfoLevel = engineersInfoLevel;
    this.engineersInfoName = engineersInfoName;
    this.engineersInfoPhone = engineersInfoPhone;
    this.engineersInfoQq = engineersInfoQq;
    this.engineersInfoSatisfaction = engineersInfoSatisfaction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEngineersInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root's XML layout params have no
    // container to be generated against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEngineersInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so that the return value is the new root rather
    // than the parent; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_engineers_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEngineersInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ten checks run in field order, and each assigns id before findViewById. The first null
    // breaks out of the labeled block with id still set and skips the constructor. For example, a
    // layout lacking only engineers_info_qq passes eight checks and reports that id.
    missingId: {
      id = R.id.engineers_info_avatar;
      RoundedImageView engineersInfoAvatar = rootView.findViewById(id);
      if (engineersInfoAvatar == null) {
        break missingId;
      }

      id = R.id.engineers_info_btn;
      TextView engineersInfoBtn = rootView.findViewById(id);
      if (engineersInfoBtn == null) {
        break missingId;
      }

      id = R.id.engineers_info_content;
      TextView engineersInfoContent = rootView.findViewById(id);
      if (engineersInfoContent == null) {
        break missingId;
      }

      id = R.id.engineers_info_content1;
      EditText engineersInfoContent1 = rootView.findViewById(id);
      if (engineersInfoContent1 == null) {
        break missingId;
      }

      id = R.id.engineers_info_content2;
      TextView engineersInfoContent2 = rootView.findViewById(id);
      if (engineersInfoContent2 == null) {
        break missingId;
      }

      id = R.id.engineers_info_level;
      TextView engineersInfoLevel = rootView.findViewById(id);
      if (engineersInfoLevel == null) {
        break missingId;
      }

      id = R.id.engineers_info_name;
      TextView engineersInfoName = rootView.findViewById(id);
      if (engineersInfoName == null) {
        break missingId;
      }

      id = R.id.engineers_info_phone;
      EditText engineersInfoPhone = rootView.findViewById(id);
      if (engineersInfoPhone == null) {
        break missingId;
      }

      id = R.id.engineers_info_qq;
      EditText engineersInfoQq = rootView.findViewById(id);
      if (engineersInfoQq == null) {
        break missingId;
      }

      id = R.id.engineers_info_satisfaction;
      TextView engineersInfoSatisfaction = rootView.findViewById(id);
      if (engineersInfoSatisfaction == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeeded; the cast requires the inflated root
      // to be a LinearLayout.
      return new ActivityEngineersInfoBinding((LinearLayout) rootView, engineersInfoAvatar,
          engineersInfoBtn, engineersInfoContent, engineersInfoContent1, engineersInfoContent2,
          engineersInfoLevel, engineersInfoName, engineersInfoPhone, engineersInfoQq,
          engineersInfoSatisfaction);
    }
    // The message is built from the resource name rather than the integer id, so the error points
    // straight at the XML id that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
