/*
 * Binds the item_rv_vip_price layout to a LinearLayout root with four TextViews found by id:
 * purchase, tvContent, tvPrice and tvRemark. The inflate overloads produce the tree and pass it to
 * bind. bind resolves the four in that order and either constructs the binding or throws a
 * NullPointerException naming the first absent id.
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

public final class ItemRvVipPriceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView purchase;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRemark;

    private ItemRvVipPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView purchase,
            @NonNull TextView tvContent, @NonNull TextView tvPrice, @NonNull TextView tvRemark) {
        this.rootView = rootView;
        this.purchase = purchase;
        this.tvContent = tvContent;
        this.tvPrice = tvPrice;
        this.tvRemark = tvRemark;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvVipPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rv_vip_price, parent, false);
        // Because attaching happens after inflate, attachToParent true with a null parent fails
        // here with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvVipPriceBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // A view with this id that is not a TextView fails this cast with ClassCastException
            // rather than being reported as missing.
            id = R.id.purchase;
            TextView purchase = (TextView) rootView.findViewById(id);
            if (purchase == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = (TextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // Example: if only tvPrice is missing, purchase and tvContent are found, the break
            // leaves id at R.id.tvPrice, and tvRemark is not searched.
            id = R.id.tvPrice;
            TextView tvPrice = (TextView) rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvRemark;
            TextView tvRemark = (TextView) rootView.findViewById(id);
            if (tvRemark == null) {
                break missingId;
            }

            // All four children are non-null here; the root is cast to LinearLayout for the
            // rootView field.
            return new ItemRvVipPriceBinding((LinearLayout) rootView, purchase, tvContent, tvPrice,
                    tvRemark);
        }
        // getResourceName turns the failed id into a name such as package:id/tvPrice for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
