/*
 * Binds layout_view_dialog_delete, whose CardView root contains a LinearLayout group and two
 * TextViews named tvDeleteComplete and tvRecover. Both inflate overloads end in bind, which checks
 * the three IDs in order and returns the binding or throws a NullPointerException naming the first
 * one missing.
 */
package com.mirodex.dr.sjsjhfw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.sjsjhfw.R;

public final class LayoutViewDialogDeleteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Shares the groupLayout ID with LayoutViewDialogBinding, but it is looked up only within this
   * binding's own tree.
   */
  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final TextView tvDeleteComplete;

  @NonNull
  public final TextView tvRecover;

  private LayoutViewDialogDeleteBinding(@NonNull CardView rootView,
      @NonNull LinearLayout groupLayout, @NonNull TextView tvDeleteComplete,
      @NonNull TextView tvRecover) {
    this.rootView = rootView;
    this.groupLayout = groupLayout;
    this.tvDeleteComplete = tvDeleteComplete;
    this.tvRecover = tvRecover;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewDialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewDialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only, because attachToRoot is false. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_view_dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewDialogDeleteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, if tvDeleteComplete and tvRecover are both absent,
    // the error names tvDeleteComplete.
    missingId: {
      id = R.id.groupLayout;
      LinearLayout groupLayout = rootView.findViewById(R.id.groupLayout);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.tvDeleteComplete;
      TextView tvDeleteComplete = rootView.findViewById(R.id.tvDeleteComplete);
      if (tvDeleteComplete == null) {
        break missingId;
      }

      id = R.id.tvRecover;
      TextView tvRecover = rootView.findViewById(R.id.tvRecover);
      if (tvRecover == null) {
        break missingId;
      }

      // The cast requires a CardView root and throws ClassCastException otherwise.
      return new LayoutViewDialogDeleteBinding((CardView) rootView, groupLayout, tvDeleteComplete,
          tvRecover);
    }
    // The id variable holds the first ID whose lookup returned null, and it is resolved to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
