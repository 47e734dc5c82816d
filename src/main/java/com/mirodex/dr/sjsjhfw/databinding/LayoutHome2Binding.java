/*
 * Binds the layout_home_2 resource, whose LinearLayout root holds thirteen required LinearLayout
 * children: five with home2-style ids and eight with home_bt ids. Callers go through inflate,
 * which inflates the resource and then calls bind, or call bind directly on an existing tree. bind
 * looks up the children in a fixed order and keeps the id being tried in a local. On the first
 * null result it leaves the labeled block and throws with that id's name, so no binding with a
 * null field is ever returned.
 */
package com.mirodex.dr.sjsjhfw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.sjsjhfw.R;

public final class LayoutHome2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout home21Ppt;

  @NonNull
  public final LinearLayout home2Doc;

  @NonNull
  public final LinearLayout home2Pdf;

  @NonNull
  public final LinearLayout home2Ppt;

  @NonNull
  public final LinearLayout home2Top;

  @NonNull
  public final LinearLayout homeBt1;

  @NonNull
  public final LinearLayout homeBt2;

  @NonNull
  public final LinearLayout homeBt3;

  @NonNull
  public final LinearLayout homeBt4;

  @NonNull
  public final LinearLayout homeBt5;

  @NonNull
  public final LinearLayout homeBt6;

  @NonNull
  public final LinearLayout homeBt7;

  @NonNull
  public final LinearLayout homeBt8;

  /**
   * All thirteen children share the type LinearLayout. The compiler cannot catch arguments given
   * in the wrong order, so the call in bind must match this parameter list position by position.
   */
  private LayoutHome2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout home21Ppt,
      @NonNull LinearLayout home2Doc, @NonNull LinearLayout home2Pdf,
      @NonNull LinearLayout home2Ppt, @NonNull LinearLayout home2Top,
      @NonNull LinearLayout homeBt1, @NonNull LinearLayout homeBt2, @NonNull LinearLayout homeBt3,
      @NonNull LinearLayout homeBt4, @NonNull LinearLayout homeBt5, @NonNull LinearLayout homeBt6,
      @NonNull LinearLayout homeBt7, @NonNull LinearLayout homeBt8) {
    this.rootView = rootView;
    this.home21Ppt = home21Ppt;
    this.home2Doc = home2Doc;
    this.home2Pdf = home2Pdf;
    this.home2Ppt = home2Ppt;
    this.home2Top = home2Top;
    this.homeBt1 = homeBt1;
    this.homeBt2 = homeBt2;
    this.homeBt3 = homeBt3;
    this.homeBt4 = homeBt4;
    this.homeBt5 = homeBt5;
    this.homeBt6 = homeBt6;
    this.homeBt7 = homeBt7;
    this.homeBt8 = homeBt8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root. Passing the parent
    // still lets its layout params apply.
    View root = inflater.inflate(R.layout.layout_home_2, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHome2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The first five lookups cover home21_ppt, home2_doc, home2_pdf, home2_ppt and home2_top,
      // and the eight home_bt ids follow. With both home2_pdf and home_bt2 missing, the message
      // names home2_pdf.
      id = R.id.home21_ppt;
      LinearLayout home21Ppt = rootView.findViewById(id);
      if (home21Ppt == null) {
        break missingId;
      }

      id = R.id.home2_doc;
      LinearLayout home2Doc = rootView.findViewById(id);
      if (home2Doc == null) {
        break missingId;
      }

      id = R.id.home2_pdf;
      LinearLayout home2Pdf = rootView.findViewById(id);
      if (home2Pdf == null) {
        break missingId;
      }

      id = R.id.home2_ppt;
      LinearLayout home2Ppt = rootView.findViewById(id);
      if (home2Ppt == null) {
        break missingId;
      }

      id = R.id.home2_top;
      LinearLayout home2Top = rootView.findViewById(id);
      if (home2Top == null) {
        break missingId;
      }

      id = R.id.home_bt1;
      LinearLayout homeBt1 = rootView.findViewById(id);
      if (homeBt1 == null) {
        break missingId;
      }

      id = R.id.home_bt2;
      LinearLayout homeBt2 = rootView.findViewById(id);
      if (homeBt2 == null) {
        break missingId;
      }

      id = R.id.home_bt3;
      LinearLayout homeBt3 = rootView.findViewById(id);
      if (homeBt3 == null) {
        break missingId;
      }

      id = R.id.home_bt4;
      LinearLayout homeBt4 = rootView.findViewById(id);
      if (homeBt4 == null) {
        break missingId;
      }

      id = R.id.home_bt5;
      LinearLayout homeBt5 = rootView.findViewById(id);
      if (homeBt5 == null) {
        break missingId;
      }

      id = R.id.home_bt6;
      LinearLayout homeBt6 = rootView.findViewById(id);
      if (homeBt6 == null) {
        break missingId;
      }

      id = R.id.home_bt7;
      LinearLayout homeBt7 = rootView.findViewById(id);
      if (homeBt7 == null) {
        break missingId;
      }

      id = R.id.home_bt8;
      LinearLayout homeBt8 = rootView.findViewById(id);
      if (homeBt8 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root must be a LinearLayout for the
      // cast.
      return new LayoutHome2Binding((LinearLayout) rootView, home21Ppt, home2Doc, home2Pdf,
          home2Ppt, home2Top, homeBt1, homeBt2, homeBt3, homeBt4, homeBt5, homeBt6, homeBt7,
          homeBt8);
    }
    // Reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
