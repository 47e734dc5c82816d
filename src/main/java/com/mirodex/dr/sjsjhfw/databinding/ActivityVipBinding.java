/*
 * Binds the views of the activity_vip layout into typed, final fields, so callers reach them
 * without doing their own lookups. A caller either uses one of the two inflate overloads, which
 * both end in bind, or passes an already inflated root straight to bind. bind looks up sixty-three
 * views by id in a fixed order. Only when every one is found does it hand them all to the private
 * constructor; the first absent id ends the search with a NullPointerException that names it. Once
 * built, the binding only holds references and changes nothing in the view tree.
 */
package com.mirodex.dr.sjsjhfw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.sjsjhfw.R;

public final class ActivityVipBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind casts the view it
   * receives to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is filled once in bind from the view whose id matches it. Ids written with
   * underscores become camel case (btn_purchase gives btnPurchase, tv_walk gives tvWalk), while
   * camel-case ids such as linCode are kept as they are. Every field is final, so it points at
   * that same view for the binding's whole life.
   */
  @NonNull
  public final CardView btExchange;

  @NonNull
  public final Button btnNewPurchase;

  @NonNull
  public final Button btnPurchase;

  @NonNull
  public final TextView ccc;

  @NonNull
  public final LinearLayout ddd;

  @NonNull
  public final RelativeLayout dddd;

  /**
   * The one EditText among the fields; every other text field is a TextView.
   */
  @NonNull
  public final EditText exchangeCode;

  @NonNull
  public final TextView exchangeCodeText;

  @NonNull
  public final TextView headText;

  @NonNull
  public final LinearLayout linAgreement;

  @NonNull
  public final LinearLayout linCode;

  @NonNull
  public final LinearLayout linNewBtn;

  @NonNull
  public final LinearLayout linPrice1;

  @NonNull
  public final LinearLayout linPrice2;

  @NonNull
  public final LinearLayout linPrice3;

  @NonNull
  public final LinearLayout linWalk;

  @NonNull
  public final LinearLayout lvButton;

  @NonNull
  public final LinearLayout lvChoice;

  @NonNull
  public final LinearLayout lvRemarks;

  @NonNull
  public final LinearLayout newLinPrice1;

  @NonNull
  public final LinearLayout newLinPrice2;

  @NonNull
  public final LinearLayout newLinPrice3;

  @NonNull
  public final TextView newPrice;

  @NonNull
  public final TextView oneTv;

  @NonNull
  public final TextView oneTv1;

  @NonNull
  public final TextView oneTv2;

  @NonNull
  public final TextView original1;

  @NonNull
  public final TextView original2;

  @NonNull
  public final TextView original3;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout primary;

  /**
   * This class attaches no adapter to any of the five RecyclerView fields, so each list shows no
   * rows until a caller supplies one.
   */
  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final RecyclerView rvRemark;

  @NonNull
  public final RecyclerView rvRightNew;

  @NonNull
  public final RecyclerView rvRights;

  @NonNull
  public final RecyclerView rvRights2;

  /**
   * Typed as the androidx.appcompat Toolbar, not the framework android.widget.Toolbar, so the
   * layout must use the appcompat class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarLeftImageBack;

  @NonNull
  public final TextView toolbarVip;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvPrice1;

  /**
   * tvPrice1 is a TextView, but tvPrice1Bottom and tvPrice1Top are LinearLayouts, and the same
   * split holds for the 2 and 3 groups; the layout must keep those classes despite the shared tv
   * prefix.
   */
  @NonNull
  public final LinearLayout tvPrice1Bottom;

  @NonNull
  public final LinearLayout tvPrice1Top;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final LinearLayout tvPrice2Bottom;

  @NonNull
  public final LinearLayout tvPrice2Top;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final LinearLayout tvPrice3Bottom;

  @NonNull
  public final LinearLayout tvPrice3Top;

  @NonNull
  public final TextView tvRemark1;

  @NonNull
  public final TextView tvRemark2;

  @NonNull
  public final TextView tvRemark3;

  @NonNull
  public final TextView tvWalk;

  @NonNull
  public final TextView twoTv;

  @NonNull
  public final TextView twoTv1;

  @NonNull
  public final TextView twoTv2;

  @NonNull
  public final TextView vipAgreement;

  /**
   * The three checkbox views are held as plain View, so the layout may use any view class for
   * them, and a caller must cast before using any API beyond View.
   */
  @NonNull
  public final View vipCheckbox1;

  @NonNull
  public final View vipCheckbox2;

  @NonNull
  public final View vipCheckbox3;

  @NonNull
  public final ImageView vipImg;

  /**
   * Called only from bind, after every lookup has returned non-null; the parameters come in the
   * same order as the fields, and each is stored unchanged.
   */
  private ActivityVipBinding(@NonNull RelativeLayout rootView, @NonNull CardView btExchange,
      @NonNull Button btnNewPurchase, @NonNull Button btnPurchase, @NonNull TextView ccc,
      @NonNull LinearLayout ddd, @NonNull RelativeLayout dddd, @NonNull EditText exchangeCode,
      @NonNull TextView exchangeCodeText, @NonNull TextView headText,
      @NonNull LinearLayout linAgreement, @NonNull LinearLayout linCode,
      @NonNull LinearLayout linNewBtn, @NonNull LinearLayout linPrice1,
      @NonNull LinearLayout linPrice2, @NonNull LinearLayout linPrice3,
      @NonNull LinearLayout linWalk, @NonNull LinearLayout lvButton, @NonNull LinearLayout lvChoice,
      @NonNull LinearLayout lvRemarks, @NonNull LinearLayout newLinPrice1,
      @NonNull LinearLayout newLinPrice2, @NonNull LinearLayout newLinPrice3,
      @NonNull TextView newPrice, @NonNull TextView oneTv, @NonNull TextView oneTv1,
      @NonNull TextView oneTv2, @NonNull TextView original1, @NonNull TextView original2,
      @NonNull TextView original3, @NonNull TextView price, @NonNull RelativeLayout primary,
      @NonNull RecyclerView rvPrice, @NonNull RecyclerView rvRemark,
      @NonNull RecyclerView rvRightNew, @NonNull RecyclerView rvRights,
      @NonNull RecyclerView rvRights2, @NonNull Toolbar toolbar,
      @NonNull ImageButton toolbarLeftImageBack, @NonNull TextView toolbarVip,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvContent3,
      @NonNull TextView tvPrice1, @NonNull LinearLayout tvPrice1Bottom,
      @NonNull LinearLayout tvPrice1Top, @NonNull TextView tvPrice2,
      @NonNull LinearLayout tvPrice2Bottom, @NonNull LinearLayout tvPrice2Top,
      @NonNull TextView tvPrice3, @NonNull LinearLayout tvPrice3Bottom,
      @NonNull LinearLayout tvPrice3Top, @NonNull TextView tvRemark1, @NonNull TextView tvRemark2,
      @NonNull TextView tvRemark3, @NonNull TextView tvWalk, @NonNull TextView twoTv,
      @NonNull TextView twoTv1, @NonNull TextView twoTv2, @NonNull TextView vipAgreement,
      @NonNull View vipCheckbox1, @NonNull View vipCheckbox2, @NonNull View vipCheckbox3,
      @NonNull ImageView vipImg) {
    this.rootView = rootView;
    this.btExchange = btExchange;
    this.btnNewPurchase = btnNewPurchase;
    this.btnPurchase = btnPurchase;
    this.ccc = ccc;
    this.ddd = ddd;
    this.dddd = dddd;
    this.exchangeCode = exchangeCode;
    this.exchangeCodeText = exchangeCodeText;
    this.headText = headText;
    this.linAgreement = linAgreement;
    this.linCode = linCode;
    this.linNewBtn = linNewBtn;
    this.linPrice1 = linPrice1;
    this.linPrice2 = linPrice2;
    this.linPrice3 = linPrice3;
    this.linWalk = linWalk;
    this.lvButton = lvButton;
    this.lvChoice = lvChoice;
    this.lvRemarks = lvRemarks;
    this.newLinPrice1 = newLinPrice1;
    this.newLinPrice2 = newLinPrice2;
    this.newLinPrice3 = newLinPrice3;
    this.newPrice = newPrice;
    this.oneTv = oneTv;
    this.oneTv1 = oneTv1;
    this.oneTv2 = oneTv2;
    this.original1 = original1;
    this.original2 = original2;
    this.original3 = original3;
    this.price = price;
    this.primary = primary;
    this.rvPrice = rvPrice;
    this.rvRemark = rvRemark;
    this.rvRightNew = rvRightNew;
    this.rvRights = rvRights;
    this.rvRights2 = rvRights2;
    this.toolbar = toolbar;
    this.toolbarLeftImageBack = toolbarLeftImageBack;
    this.toolbarVip = toolbarVip;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvPrice1 = tvPrice1;
    this.tvPrice1Bottom = tvPrice1Bottom;
    this.tvPrice1Top = tvPrice1Top;
    this.tvPrice2 = tvPrice2;
    this.tvPrice2Bottom = tvPrice2Bottom;
    this.tvPrice2Top = tvPrice2Top;
    this.tvPrice3 = tvPrice3;
    this.tvPrice3Bottom = tvPrice3Bottom;
    this.tvPrice3Top = tvPrice3Top;
    this.tvRemark1 = tvRemark1;
    this.tvRemark2 = tvRemark2;
    this.tvRemark3 = tvRemark3;
    this.tvWalk = tvWalk;
    this.twoTv = twoTv;
    this.twoTv1 = twoTv1;
    this.twoTv2 = twoTv2;
    this.vipAgreement = vipAgreement;
    this.vipCheckbox1 = vipCheckbox1;
    this.vipCheckbox2 = vipCheckbox2;
    this.vipCheckbox3 = vipCheckbox3;
    this.vipImg = vipImg;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the RelativeLayout bind received, so
   * callers get the concrete type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes get no
   * LayoutParams from a parent, and the caller must place the root itself, for example through
   * setContentView(getRoot()).
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent, when given, only supplies LayoutParams
   * for the root during inflation. Attaching happens afterwards through addView, and only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    // addView runs before bind, so the lookups happen with the root already inside parent;
    // findViewById on the root still searches only the root and its descendants.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view tree. Each findViewById searches rootView and its
   * descendants, and its generic result is cast to the declared type at the assignment, so a view
   * of the wrong class throws ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // A break out of this labeled block skips the return, so control falls to the exception with
    // id still holding the id that failed. The order of lookups therefore decides which id is
    // reported when several are absent: with both btn_purchase and vipImg missing, btn_purchase is
    // named.
    missingId: {
      // id is assigned before each lookup, never after, so that a break always leaves the failing
      // id in it.
      id = R.id.btExchange;
      CardView btExchange = rootView.findViewById(id);
      if (btExchange == null) {
        break missingId;
      }

      id = R.id.btnNewPurchase;
      Button btnNewPurchase = rootView.findViewById(id);
      if (btnNewPurchase == null) {
        break missingId;
      }

      // The id is btn_purchase, with an underscore, while the button just above uses the
      // camel-case id btnNewPurchase; the two forms must match the layout exactly.
      id = R.id.btn_purchase;
      Button btnPurchase = rootView.findViewById(id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.ccc;
      TextView ccc = rootView.findViewById(id);
      if (ccc == null) {
        break missingId;
      }

      id = R.id.ddd;
      LinearLayout ddd = rootView.findViewById(id);
      if (ddd == null) {
        break missingId;
      }

      id = R.id.dddd;
      RelativeLayout dddd = rootView.findViewById(id);
      if (dddd == null) {
        break missingId;
      }

      id = R.id.exchange_code;
      EditText exchangeCode = rootView.findViewById(id);
      if (exchangeCode == null) {
        break missingId;
      }

      id = R.id.exchange_code_text;
      TextView exchangeCodeText = rootView.findViewById(id);
      if (exchangeCodeText == null) {
        break missingId;
      }

      id = R.id.head_text;
      TextView headText = rootView.findViewById(id);
      if (headText == null) {
        break missingId;
      }

      id = R.id.lin_agreement;
      LinearLayout linAgreement = rootView.findViewById(id);
      if (linAgreement == null) {
        break missingId;
      }

      id = R.id.linCode;
      LinearLayout linCode = rootView.findViewById(id);
      if (linCode == null) {
        break missingId;
      }

      id = R.id.linNewBtn;
      LinearLayout linNewBtn = rootView.findViewById(id);
      if (linNewBtn == null) {
        break missingId;
      }

      // The three old price rows use underscore ids (lin_price1 to lin_price3), while the
      // newLinPrice rows further down use camel-case ids; both are plain LinearLayouts.
      id = R.id.lin_price1;
      LinearLayout linPrice1 = rootView.findViewById(id);
      if (linPrice1 == null) {
        break missingId;
      }

      id = R.id.lin_price2;
      LinearLayout linPrice2 = rootView.findViewById(id);
      if (linPrice2 == null) {
        break missingId;
      }

      id = R.id.lin_price3;
      LinearLayout linPrice3 = rootView.findViewById(id);
      if (linPrice3 == null) {
        break missingId;
      }

      id = R.id.linWalk;
      LinearLayout linWalk = rootView.findViewById(id);
      if (linWalk == null) {
        break missingId;
      }

      id = R.id.lvButton;
      LinearLayout lvButton = rootView.findViewById(id);
      if (lvButton == null) {
        break missingId;
      }

      id = R.id.lvChoice;
      LinearLayout lvChoice = rootView.findViewById(id);
      if (lvChoice == null) {
        break missingId;
      }

      id = R.id.lvRemarks;
      LinearLayout lvRemarks = rootView.findViewById(id);
      if (lvRemarks == null) {
        break missingId;
      }

      id = R.id.newLinPrice1;
      LinearLayout newLinPrice1 = rootView.findViewById(id);
      if (newLinPrice1 == null) {
        break missingId;
      }

      id = R.id.newLinPrice2;
      LinearLayout newLinPrice2 = rootView.findViewById(id);
      if (newLinPrice2 == null) {
        break missingId;
      }

      id = R.id.newLinPrice3;
      LinearLayout newLinPrice3 = rootView.findViewById(id);
      if (newLinPrice3 == null) {
        break missingId;
      }

      id = R.id.newPrice;
      TextView newPrice = rootView.findViewById(id);
      if (newPrice == null) {
        break missingId;
      }

      id = R.id.oneTv;
      TextView oneTv = rootView.findViewById(id);
      if (oneTv == null) {
        break missingId;
      }

      id = R.id.oneTv1;
      TextView oneTv1 = rootView.findViewById(id);
      if (oneTv1 == null) {
        break missingId;
      }

      id = R.id.oneTv2;
      TextView oneTv2 = rootView.findViewById(id);
      if (oneTv2 == null) {
        break missingId;
      }

      id = R.id.original1;
      TextView original1 = rootView.findViewById(id);
      if (original1 == null) {
        break missingId;
      }

      id = R.id.original2;
      TextView original2 = rootView.findViewById(id);
      if (original2 == null) {
        break missingId;
      }

      id = R.id.original3;
      TextView original3 = rootView.findViewById(id);
      if (original3 == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.primary;
      RelativeLayout primary = rootView.findViewById(id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.rvPrice;
      RecyclerView rvPrice = rootView.findViewById(id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.rvRemark;
      RecyclerView rvRemark = rootView.findViewById(id);
      if (rvRemark == null) {
        break missingId;
      }

      id = R.id.rvRightNew;
      RecyclerView rvRightNew = rootView.findViewById(id);
      if (rvRightNew == null) {
        break missingId;
      }

      id = R.id.rvRights;
      RecyclerView rvRights = rootView.findViewById(id);
      if (rvRights == null) {
        break missingId;
      }

      id = R.id.rvRights2;
      RecyclerView rvRights2 = rootView.findViewById(id);
      if (rvRights2 == null) {
        break missingId;
      }

      // The appcompat Toolbar type is checked here: a framework Toolbar in the layout with this id
      // fails with ClassCastException at this assignment, not with the missing-id exception.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLeftImageBack;
      ImageButton toolbarLeftImageBack = rootView.findViewById(id);
      if (toolbarLeftImageBack == null) {
        break missingId;
      }

      id = R.id.toolbarVip;
      TextView toolbarVip = rootView.findViewById(id);
      if (toolbarVip == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvContent3;
      TextView tvContent3 = rootView.findViewById(id);
      if (tvContent3 == null) {
        break missingId;
      }

      // The three price groups are looked up in the order text, Bottom, Top, so a layout missing
      // both tvPrice1Top and tvPrice2 reports tvPrice1Top.
      id = R.id.tvPrice1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPrice1Bottom;
      LinearLayout tvPrice1Bottom = rootView.findViewById(id);
      if (tvPrice1Bottom == null) {
        break missingId;
      }

      id = R.id.tvPrice1Top;
      LinearLayout tvPrice1Top = rootView.findViewById(id);
      if (tvPrice1Top == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvPrice2Bottom;
      LinearLayout tvPrice2Bottom = rootView.findViewById(id);
      if (tvPrice2Bottom == null) {
        break missingId;
      }

      id = R.id.tvPrice2Top;
      LinearLayout tvPrice2Top = rootView.findViewById(id);
      if (tvPrice2Top == null) {
        break missingId;
      }

      id = R.id.tvPrice3;
      TextView tvPrice3 = rootView.findViewById(id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.tvPrice3Bottom;
      LinearLayout tvPrice3Bottom = rootView.findViewById(id);
      if (tvPrice3Bottom == null) {
        break missingId;
      }

      id = R.id.tvPrice3Top;
      LinearLayout tvPrice3Top = rootView.findViewById(id);
      if (tvPrice3Top == null) {
        break missingId;
      }

      id = R.id.tvRemark1;
      TextView tvRemark1 = rootView.findViewById(id);
      if (tvRemark1 == null) {
        break missingId;
      }

      id = R.id.tvRemark2;
      TextView tvRemark2 = rootView.findViewById(id);
      if (tvRemark2 == null) {
        break missingId;
      }

      id = R.id.tvRemark3;
      TextView tvRemark3 = rootView.findViewById(id);
      if (tvRemark3 == null) {
        break missingId;
      }

      // Underscore id tv_walk maps to the field tvWalk; the LinearLayout around it was looked up
      // earlier under the camel-case id linWalk.
      id = R.id.tv_walk;
      TextView tvWalk = rootView.findViewById(id);
      if (tvWalk == null) {
        break missingId;
      }

      id = R.id.twoTv;
      TextView twoTv = rootView.findViewById(id);
      if (twoTv == null) {
        break missingId;
      }

      id = R.id.twoTv1;
      TextView twoTv1 = rootView.findViewById(id);
      if (twoTv1 == null) {
        break missingId;
      }

      id = R.id.twoTv2;
      TextView twoTv2 = rootView.findViewById(id);
      if (twoTv2 == null) {
        break missingId;
      }

      id = R.id.vipAgreement;
      TextView vipAgreement = rootView.findViewById(id);
      if (vipAgreement == null) {
        break missingId;
      }

      // Assigned to plain View, so any class the layout uses for this id passes; only a null
      // result ends the search.
      id = R.id.vip_checkbox1;
      View vipCheckbox1 = rootView.findViewById(id);
      if (vipCheckbox1 == null) {
        break missingId;
      }

      id = R.id.vip_checkbox2;
      View vipCheckbox2 = rootView.findViewById(id);
      if (vipCheckbox2 == null) {
        break missingId;
      }

      id = R.id.vip_checkbox3;
      View vipCheckbox3 = rootView.findViewById(id);
      if (vipCheckbox3 == null) {
        break missingId;
      }

      // Last lookup in the chain; reaching the return below means all the ids above resolved.
      id = R.id.vipImg;
      ImageView vipImg = rootView.findViewById(id);
      if (vipImg == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout is the final step and has no id check of its own,
      // so a layout whose top element is another class throws ClassCastException here, after all
      // the lookups have succeeded.
      return new ActivityVipBinding((RelativeLayout) rootView, btExchange, btnNewPurchase,
          btnPurchase, ccc, ddd, dddd, exchangeCode, exchangeCodeText, headText, linAgreement,
          linCode, linNewBtn, linPrice1, linPrice2, linPrice3, linWalk, lvButton, lvChoice,
          lvRemarks, newLinPrice1, newLinPrice2, newLinPrice3, newPrice, oneTv, oneTv1, oneTv2,
          original1, original2, original3, price, primary, rvPrice, rvRemark, rvRightNew, rvRights,
          rvRights2, toolbar, toolbarLeftImageBack, toolbarVip, tvContent1, tvContent2, tvContent3,
          tvPrice1, tvPrice1Bottom, tvPrice1Top, tvPrice2, tvPrice2Bottom, tvPrice2Top, tvPrice3,
          tvPrice3Bottom, tvPrice3Top, tvRemark1, tvRemark2, tvRemark3, tvWalk, twoTv, twoTv1,
          twoTv2, vipAgreement, vipCheckbox1, vipCheckbox2, vipCheckbox3, vipImg);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, so a
    // missing purchase button gives a name ending in id/btn_purchase; it throws
    // Resources.NotFoundException if the id is not in the resource table.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never get a partial binding: either every field is set or this exception propagates
    // out of bind and out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
