/*
 * Holds typed references to the views of one adapter_engineer_list item: a rounded avatar image
 * and five text views under a LinearLayout root. Callers get an instance through inflate or by
 * calling bind on an existing row view, and both paths end in bind. bind resolves all six children
 * in a fixed order. An instance can exist only when every child was found, so its public fields
 * can be used without null checks.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class AdapterEngineerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView engineersAvatar;

  @NonNull
  public final TextView engineersBtn;

  @NonNull
  public final TextView engineersContent;

  @NonNull
  public final TextView engineersLevel;

  @NonNull
  public final TextView engineersName;

  @NonNull
  public final TextView engineersNum;

  private AdapterEngineerListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView engineersAvatar, @NonNull TextView engineersBtn,
      @NonNull TextView engineersContent, @NonNull TextView engineersLevel,
      @NonNull TextView engineersName, @NonNull TextView engineersNum) {
    this.rootView = rootView;
    this.engineersAvatar = engineersAvatar;
    this.engineersBtn = engineersBtn;
    this.engineersContent = engineersContent;
    this.engineersLevel = engineersLevel;
    this.engineersName = engineersName;
    this.engineersNum = engineersNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEngineerListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, so its sizing depends
    // on wherever the view is later added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEngineerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_engineer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEngineerListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first absent id, so when several views are
    // missing, only the earliest is reported, starting with engineers_avatar.
    missingId: {
      id = R.id.engineers_avatar;
      RoundedImageView engineersAvatar = rootView.findViewById(id);
      if (engineersAvatar == null) {
        break missingId;
      }

      id = R.id.engineers_btn;
      TextView engineersBtn = rootView.findViewById(id);
      if (engineersBtn == null) {
        break missingId;
      }

      id = R.id.engineers_content;
      TextView engineersContent = rootView.findViewById(id);
      if (engineersContent == null) {
        break missingId;
      }

      id = R.id.engineers_level;
      TextView engineersLevel = rootView.findViewById(id);
      if (engineersLevel == null) {
        break missingId;
      }

      id = R.id.engineers_name;
      TextView engineersName = rootView.findViewById(id);
      if (engineersName == null) {
        break missingId;
      }

      id = R.id.engineers_num;
      TextView engineersNum = rootView.findViewById(id);
      if (engineersNum == null) {
        break missingId;
      }

      return new AdapterEngineerListBinding((LinearLayout) rootView, engineersAvatar, engineersBtn,
          engineersContent, engineersLevel, engineersName, engineersNum);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
