/*
 * Binds the layout_member view tree and exposes each of its named views as a final field: a
 * purchase button, a back image, a rights list, an agreement text and three numbered sets of price
 * views. Both inflate overloads end in bind, which checks nineteen child IDs in a fixed order. It
 * either returns the binding or throws a NullPointerException naming the first ID it did not find.
 * The fields are set once, in the private constructor, so each binding refers to a single view
 * tree.
 */
package com.mirodex.dr.sjsjhfw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.sjsjhfw.R;

/**
 * 会员付款页
 **/
public final class LayoutMemberBinding implements ViewBinding {
  /**
   * This is the layout's top view, returned by getRoot. bind casts the given root to LinearLayout,
   * so a layout with any other root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPurchase;

  /**
   * First of three containers. The suffixes 1 to 3 recur in the newDay, newSelect, priceNPrice and
   * priceNTime fields, and nothing in this class ties those sets together beyond the names.
   */
  @NonNull
  public final LinearLayout linPrice1;

  @NonNull
  public final LinearLayout linPrice2;

  @NonNull
  public final LinearLayout linPrice3;

  @NonNull
  public final ImageView memberBack;

  @NonNull
  public final TextView newDay1;

  @NonNull
  public final TextView newDay2;

  @NonNull
  public final TextView newDay3;

  @NonNull
  public final ImageView newSelect1;

  @NonNull
  public final ImageView newSelect2;

  @NonNull
  public final ImageView newSelect3;

  @NonNull
  public final TextView price1Price;

  @NonNull
  public final TextView price1Time;

  @NonNull
  public final TextView price2Price;

  @NonNull
  public final TextView price2Time;

  @NonNull
  public final TextView price3Price;

  @NonNull
  public final TextView price3Time;

  /**
   * This class only locates the list and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvRights;

  @NonNull
  public final TextView vipAgreementNew;

  /**
   * The constructor is private, so instances come only from bind. Its parameters follow the same
   * order as the lookups in bind.
   */
  private LayoutMemberBinding(@NonNull LinearLayout rootView, @NonNull Button btnPurchase,
      @NonNull LinearLayout linPrice1, @NonNull LinearLayout linPrice2,
      @NonNull LinearLayout linPrice3, @NonNull ImageView memberBack, @NonNull TextView newDay1,
      @NonNull TextView newDay2, @NonNull TextView newDay3, @NonNull ImageView newSelect1,
      @NonNull ImageView newSelect2, @NonNull ImageView newSelect3, @NonNull TextView price1Price,
      @NonNull TextView price1Time, @NonNull TextView price2Price, @NonNull TextView price2Time,
      @NonNull TextView price3Price, @NonNull TextView price3Time,
      @NonNull RecyclerView rvRights, @NonNull TextView vipAgreementNew) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.linPrice1 = linPrice1;
    this.linPrice2 = linPrice2;
    this.linPrice3 = linPrice3;
    this.memberBack = memberBack;
    this.newDay1 = newDay1;
    this.newDay2 = newDay2;
    this.newDay3 = newDay3;
    this.newSelect1 = newSelect1;
    this.newSelect2 = newSelect2;
    this.newSelect3 = newSelect3;
    this.price1Price = price1Price;
    this.price1Time = price1Time;
    this.price2Price = price2Price;
    this.price2Time = price2Time;
    this.price3Price = price3Price;
    this.price3Time = price3Time;
    this.rvRights = rvRights;
    this.vipAgreementNew = vipAgreementNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because attachToRoot is false. The addView
    // call below does the attaching, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before every lookup, so when a break leaves the block it still
    // holds the ID that failed.
    missingId: {
      // The order of these checks decides which ID is reported when several are absent. For
      // example, if both lin_price2 and rvRights are missing, the message names lin_price2,
      // because the lookup stops at the first null.
      id = R.id.btn_purchase;
      Button btnPurchase = rootView.findViewById(R.id.btn_purchase);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.lin_price1;
      LinearLayout linPrice1 = rootView.findViewById(R.id.lin_price1);
      if (linPrice1 == null) {
        break missingId;
      }

      id = R.id.lin_price2;
      LinearLayout linPrice2 = rootView.findViewById(R.id.lin_price2);
      if (linPrice2 == null) {
        break missingId;
      }

      id = R.id.lin_price3;
      LinearLayout linPrice3 = rootView.findViewById(R.id.lin_price3);
      if (linPrice3 == null) {
        break missingId;
      }

      id = R.id.member_back;
      ImageView memberBack = rootView.findViewById(R.id.member_back);
      if (memberBack == null) {
        break missingId;
      }

      id = R.id.newDay1;
      TextView newDay1 = rootView.findViewById(R.id.newDay1);
      if (newDay1 == null) {
        break missingId;
      }

      id = R.id.newDay2;
      TextView newDay2 = rootView.findViewById(R.id.newDay2);
      if (newDay2 == null) {
        break missingId;
      }

      id = R.id.newDay3;
      TextView newDay3 = rootView.findViewById(R.id.newDay3);
      if (newDay3 == null) {
        break missingId;
      }

      id = R.id.newSelect1;
      ImageView newSelect1 = rootView.findViewById(R.id.newSelect1);
      if (newSelect1 == null) {
        break missingId;
      }

      id = R.id.newSelect2;
      ImageView newSelect2 = rootView.findViewById(R.id.newSelect2);
      if (newSelect2 == null) {
        break missingId;
      }

      id = R.id.newSelect3;
      ImageView newSelect3 = rootView.findViewById(R.id.newSelect3);
      if (newSelect3 == null) {
        break missingId;
      }

      id = R.id.price1_price;
      TextView price1Price = rootView.findViewById(R.id.price1_price);
      if (price1Price == null) {
        break missingId;
      }

      id = R.id.price1_time;
      TextView price1Time = rootView.findViewById(R.id.price1_time);
      if (price1Time == null) {
        break missingId;
      }

      id = R.id.price2_price;
      TextView price2Price = rootView.findViewById(R.id.price2_price);
      if (price2Price == null) {
        break missingId;
      }

      id = R.id.price2_time;
      TextView price2Time = rootView.findViewById(R.id.price2_time);
      if (price2Time == null) {
        break missingId;
      }

      id = R.id.price3_price;
      TextView price3Price = rootView.findViewById(R.id.price3_price);
      if (price3Price == null) {
        break missingId;
      }

      id = R.id.price3_time;
      TextView price3Time = rootView.findViewById(R.id.price3_time);
      if (price3Time == null) {
        break missingId;
      }

      id = R.id.rvRights;
      RecyclerView rvRights = rootView.findViewById(R.id.rvRights);
      if (rvRights == null) {
        break missingId;
      }

      id = R.id.vip_agreement_new;
      TextView vipAgreementNew = rootView.findViewById(R.id.vip_agreement_new);
      if (vipAgreementNew == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view.
      return new LayoutMemberBinding((LinearLayout) rootView, btnPurchase, linPrice1, linPrice2,
          linPrice3, memberBack, newDay1, newDay2, newDay3, newSelect1, newSelect2, newSelect3,
          price1Price, price1Time, price2Price, price2Time, price3Price, price3Time, rvRights,
          vipAgreementNew);
    }
    // getResourceName turns the saved integer ID into its full resource name, which is then added
    // to the message. If these Resources do not know the ID, this call throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
