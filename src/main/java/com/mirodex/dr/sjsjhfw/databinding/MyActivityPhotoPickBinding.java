/*
 * Binds the my_activity_photo_pick layout to nine typed fields: toolbar pieces, two RecyclerViews,
 * a SlidingUpPanelLayout with its drag view, and a plain View. Callers use inflate to create the
 * tree or bind to wrap an existing one, and both paths end in bind. bind looks up each id in turn
 * under the root and constructs the binding only once all nine are found. The fields are final and
 * set once in the private constructor, so the views stay reachable for as long as the binding is
 * held.
 */
package com.mirodex.dr.sjsjhfw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.sjsjhfw.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class MyActivityPhotoPickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dragView;

  @NonNull
  public final TextView gallery;

  @NonNull
  public final RecyclerView galleryRcl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView rlToolbar;

  @NonNull
  public final SlidingUpPanelLayout slidingUpPanelLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarBtn;

  @NonNull
  public final View view;

  private MyActivityPhotoPickBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dragView, @NonNull TextView gallery, @NonNull RecyclerView galleryRcl,
      @NonNull RecyclerView recyclerView, @NonNull CardView rlToolbar,
      @NonNull SlidingUpPanelLayout slidingUpPanelLayout, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarBtn, @NonNull View view) {
    this.rootView = rootView;
    this.dragView = dragView;
    this.gallery = gallery;
    this.galleryRcl = galleryRcl;
    this.recyclerView = recyclerView;
    this.rlToolbar = rlToolbar;
    this.slidingUpPanelLayout = slidingUpPanelLayout;
    this.toolbar = toolbar;
    this.toolbarBtn = toolbarBtn;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityPhotoPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityPhotoPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the root by hand keeps the parent's layout
    // params, while the add happens only when attachToParent is true; a null parent with true
    // throws.
    View root = inflater.inflate(R.layout.my_activity_photo_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityPhotoPickBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so when the block is left early it still names
    // the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path, so the order of
    // lookups decides which id is reported when several are missing; with both dragView and
    // toolbar absent, only dragView is named.
    missingId: {
      id = R.id.dragView;
      LinearLayout dragView = rootView.findViewById(id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.gallery;
      TextView gallery = rootView.findViewById(id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.gallery_rcl;
      RecyclerView galleryRcl = rootView.findViewById(id);
      if (galleryRcl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      CardView rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.slidingUpPanelLayout;
      SlidingUpPanelLayout slidingUpPanelLayout = rootView.findViewById(id);
      if (slidingUpPanelLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBtn;
      TextView toolbarBtn = rootView.findViewById(id);
      if (toolbarBtn == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new MyActivityPhotoPickBinding((LinearLayout) rootView, dragView, gallery, galleryRcl,
          recyclerView, rlToolbar, slidingUpPanelLayout, toolbar, toolbarBtn, view);
    }
    // getResourceName turns the integer id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
