/*
 * Holds typed references to the views of the template_order_payment_method layout: a LinearLayout
 * root with two payment option items and their icons, price, original price, reduction and time
 * texts, a close area, a divider and a button. Callers get an instance through inflate, which
 * builds the layout and hands it to bind, or they call bind directly on a view that is already
 * inflated. bind looks up each required child by id and either returns a fully filled binding or
 * throws, so every public field is non-null once an instance exists.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.sjsjhfw.R;

public final class TemplateOrderPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView opAliPay;

  @NonNull
  public final LinearLayout opAliPayItem;

  @NonNull
  public final Button opButton;

  @NonNull
  public final LinearLayout opLinReduction;

  @NonNull
  public final View opLine;

  @NonNull
  public final TextView opOriginalPrice;

  @NonNull
  public final CardView opOriginalPriceLin;

  @NonNull
  public final LinearLayout opPayClose;

  @NonNull
  public final TextView opPayReduction;

  @NonNull
  public final TextView opPrice;

  @NonNull
  public final TextView opTime;

  @NonNull
  public final ImageView opWeChatPayment;

  @NonNull
  public final LinearLayout opWeChatPaymentItem;

  /**
   * Private, so instances come only from bind after every view has been found; it only stores the
   * references it is given.
   */
  private TemplateOrderPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView opAliPay, @NonNull LinearLayout opAliPayItem, @NonNull Button opButton,
      @NonNull LinearLayout opLinReduction, @NonNull View opLine, @NonNull TextView opOriginalPrice,
      @NonNull CardView opOriginalPriceLin, @NonNull LinearLayout opPayClose,
      @NonNull TextView opPayReduction, @NonNull TextView opPrice, @NonNull TextView opTime,
      @NonNull ImageView opWeChatPayment, @NonNull LinearLayout opWeChatPaymentItem) {
    this.rootView = rootView;
    this.opAliPay = opAliPay;
    this.opAliPayItem = opAliPayItem;
    this.opButton = opButton;
    this.opLinReduction = opLinReduction;
    this.opLine = opLine;
    this.opOriginalPrice = opOriginalPrice;
    this.opOriginalPriceLin = opOriginalPriceLin;
    this.opPayClose = opPayClose;
    this.opPayReduction = opPayReduction;
    this.opPrice = opPrice;
    this.opTime = opTime;
    this.opWeChatPayment = opWeChatPayment;
    this.opWeChatPaymentItem = opWeChatPaymentItem;
  }

  /**
   * Returns the root typed as LinearLayout, narrower than the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is attached
   * nowhere.
   */
  @NonNull
  public static TemplateOrderPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static TemplateOrderPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and passes parent only so the root's layout params
    // are made for it. Attaching is done below, because LayoutInflater would return the parent
    // instead of the layout root when attaching, and bind needs the layout root.
    View root = inflater.inflate(R.layout.template_order_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root. Otherwise the cast when the binding is built
   * throws ClassCastException, even if every child is found.
   */
  @NonNull
  public static TemplateOrderPaymentMethodBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if op_ali_pay is
      // found but op_ali_pay_item is not, id still holds op_ali_pay_item when the block is left,
      // so that name is reported and later views are never searched.
      id = R.id.op_ali_pay;
      ImageView opAliPay = rootView.findViewById(id);
      if (opAliPay == null) {
        break missingId;
      }

      id = R.id.op_ali_pay_item;
      LinearLayout opAliPayItem = rootView.findViewById(id);
      if (opAliPayItem == null) {
        break missingId;
      }

      id = R.id.op_button;
      Button opButton = rootView.findViewById(id);
      if (opButton == null) {
        break missingId;
      }

      id = R.id.op_lin_reduction;
      LinearLayout opLinReduction = rootView.findViewById(id);
      if (opLinReduction == null) {
        break missingId;
      }

      id = R.id.op_line;
      View opLine = rootView.findViewById(id);
      if (opLine == null) {
        break missingId;
      }

      id = R.id.op_original_price;
      TextView opOriginalPrice = rootView.findViewById(id);
      if (opOriginalPrice == null) {
        break missingId;
      }

      id = R.id.op_original_price_lin;
      CardView opOriginalPriceLin = rootView.findViewById(id);
      if (opOriginalPriceLin == null) {
        break missingId;
      }

      id = R.id.op_pay_close;
      LinearLayout opPayClose = rootView.findViewById(id);
      if (opPayClose == null) {
        break missingId;
      }

      id = R.id.op_pay_reduction;
      TextView opPayReduction = rootView.findViewById(id);
      if (opPayReduction == null) {
        break missingId;
      }

      id = R.id.op_price;
      TextView opPrice = rootView.findViewById(id);
      if (opPrice == null) {
        break missingId;
      }

      id = R.id.op_time;
      TextView opTime = rootView.findViewById(id);
      if (opTime == null) {
        break missingId;
      }

      id = R.id.op_we_chat_payment;
      ImageView opWeChatPayment = rootView.findViewById(id);
      if (opWeChatPayment == null) {
        break missingId;
      }

      id = R.id.op_we_chat_payment_item;
      LinearLayout opWeChatPaymentItem = rootView.findViewById(id);
      if (opWeChatPaymentItem == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new TemplateOrderPaymentMethodBinding((LinearLayout) rootView, opAliPay, opAliPayItem,
          opButton, opLinReduction, opLine, opOriginalPrice, opOriginalPriceLin, opPayClose,
          opPayReduction, opPrice, opTime, opWeChatPayment, opWeChatPaymentItem);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets no partial binding; a layout that lacks any of these ids fails here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
