/*
 * Binds layout_view_dialog, whose CardView root contains a LinearLayout group and three TextViews
 * for delete, rename and save. Both inflate overloads end in bind, which checks the four IDs in a
 * fixed order and either returns the binding or throws a NullPointerException naming the first one
 * missing.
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

public final class LayoutViewDialogBinding implements ViewBinding {
  /**
   * The root is a CardView, so getRoot returns that type, and bind's cast fails if the layout's
   * root changes.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final TextView tvSave;

  private LayoutViewDialogBinding(@NonNull CardView rootView, @NonNull LinearLayout groupLayout,
      @NonNull TextView tvDelete, @NonNull TextView tvRename, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.groupLayout = groupLayout;
    this.tvDelete = tvDelete;
    this.tvRename = tvRename;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout parameters. The addView below
    // attaches the view, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_view_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewDialogBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each lookup, so it still holds the failing ID when a break
    // leaves the block.
    missingId: {
      // groupLayout is checked first, so if it and any of the text views are all missing, the
      // message names groupLayout.
      id = R.id.groupLayout;
      LinearLayout groupLayout = rootView.findViewById(R.id.groupLayout);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(R.id.tvDelete);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvRename;
      TextView tvRename = rootView.findViewById(R.id.tvRename);
      if (tvRename == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(R.id.tvSave);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException for a root
      // that is not a CardView.
      return new LayoutViewDialogBinding((CardView) rootView, groupLayout, tvDelete, tvRename,
          tvSave);
    }
    // Turns the stored integer ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
