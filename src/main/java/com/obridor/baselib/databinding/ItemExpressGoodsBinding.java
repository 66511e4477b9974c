/*
 * Binds the item_express_goods layout, a RelativeLayout root with a goods image and four TextViews
 * for name, price, quantity and SKU name, to typed fields. The one-argument inflate delegates to
 * the three-argument one with no parent, which inflates and then calls bind. bind resolves the
 * five children in declaration order and stops at the first missing one, so a binding is built
 * only when all of them exist.
 */
package com.obridor.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obridor.baselib.R;

public final class ItemExpressGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSkuName;

  private ItemExpressGoodsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgGoods,
      @NonNull TextView tvGoodsName, @NonNull TextView tvPrice, @NonNull TextView tvQuantity,
      @NonNull TextView tvSkuName) {
    this.rootView = rootView;
    this.imgGoods = imgGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvSkuName = tvSkuName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpressGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpressGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is requested, so the inflater uses parent only for
    // layout parameters and the explicit addView does the attach. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_express_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run img_goods, tv_goods_name, tv_price, tv_quantity, then tv_sku_name. For example,
    // with tv_price absent, id equals R.id.tv_price when the block breaks, so the error names it
    // and the last two are never looked up.
    missingId: {
      id = R.id.img_goods;
      ImageView imgGoods = rootView.findViewById(id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_sku_name;
      TextView tvSkuName = rootView.findViewById(id);
      if (tvSkuName == null) {
        break missingId;
      }

      return new ItemExpressGoodsBinding((RelativeLayout) rootView, imgGoods, tvGoodsName, tvPrice,
          tvQuantity, tvSkuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
