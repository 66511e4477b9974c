/*
 * Wraps the inflated R.layout.fragment_prize_info tree, whose root is a NestedScrollView, and
 * keeps a final reference to 29 descendant views found by ID plus the root itself as nsvContainer.
 * Both inflate overloads inflate the layout and pass its root to bind, which callers can also use
 * on a view they inflated themselves. bind looks up every view in a fixed order and builds the
 * object only when all are present; otherwise it throws a NullPointerException naming the first ID
 * that came back null. The fields are final, so an instance always points at the same views.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;
import com.obridor.baselib.common.view.CommonItem;
import com.obridor.baselib.widget.MaxHeightRecyclerView;

public final class FragmentPrizeInfoBinding implements ViewBinding {
  /**
   * Private so that only getRoot exposes it; it is the same NestedScrollView instance that
   * nsvContainer holds, because bind fills both from one argument.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Flow is a ConstraintLayout virtual helper that places the views it references; it is still
   * looked up and checked like any other child, so a layout without it makes bind throw.
   */
  @NonNull
  public final Flow flowAddress;

  @NonNull
  public final Flow flowAddressUser;

  @NonNull
  public final Flow flowInfo;

  @NonNull
  public final Flow flowLogistic;

  @NonNull
  public final Flow flowLogisticInfo;

  @NonNull
  public final Flow flowLogisticNum;

  /**
   * A ConstraintLayout Group passes its visibility to every view it references, so changing this
   * one view's visibility shows or hides all its members at once.
   */
  @NonNull
  public final Group groupAddressInfo;

  @NonNull
  public final Group groupLogistic;

  @NonNull
  public final CommonItem itemPrizeStatus;

  @NonNull
  public final CommonItem itemPrizeType;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  /**
   * Not looked up by ID: bind stores the root itself here, so this field and getRoot() return one
   * object.
   */
  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final MaxHeightRecyclerView rvLogistic;

  @NonNull
  public final Space spaceLogisticOne;

  @NonNull
  public final Space spaceLogisticThree;

  @NonNull
  public final Space spaceLogisticTwo;

  @NonNull
  public final Space spaceOne;

  @NonNull
  public final Space spaceTwo;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvLogisticCompany;

  @NonNull
  public final TextView tvLogisticEmpty;

  @NonNull
  public final TextView tvLogisticNum;

  @NonNull
  public final TextView tvLogisticTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View vDivider;

  /**
   * Private, so bind is the only route to an instance and every argument has already been
   * null-checked; several parameters share a type, so the call in bind must keep this exact order
   * or views land in the wrong fields without any compile error.
   */
  private FragmentPrizeInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clContainer, @NonNull Flow flowAddress,
      @NonNull Flow flowAddressUser, @NonNull Flow flowInfo, @NonNull Flow flowLogistic,
      @NonNull Flow flowLogisticInfo, @NonNull Flow flowLogisticNum,
      @NonNull Group groupAddressInfo, @NonNull Group groupLogistic,
      @NonNull CommonItem itemPrizeStatus, @NonNull CommonItem itemPrizeType,
      @NonNull AppCompatImageView ivArrowRight, @NonNull NestedScrollView nsvContainer,
      @NonNull MaxHeightRecyclerView rvLogistic, @NonNull Space spaceLogisticOne,
      @NonNull Space spaceLogisticThree, @NonNull Space spaceLogisticTwo, @NonNull Space spaceOne,
      @NonNull Space spaceTwo, @NonNull TextView tvAddAddress, @NonNull TextView tvAddressDetail,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvCopy,
      @NonNull TextView tvLogisticCompany, @NonNull TextView tvLogisticEmpty,
      @NonNull TextView tvLogisticNum, @NonNull TextView tvLogisticTitle, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull View vDivider) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.flowAddress = flowAddress;
    this.flowAddressUser = flowAddressUser;
    this.flowInfo = flowInfo;
    this.flowLogistic = flowLogistic;
    this.flowLogisticInfo = flowLogisticInfo;
    this.flowLogisticNum = flowLogisticNum;
    this.groupAddressInfo = groupAddressInfo;
    this.groupLogistic = groupLogistic;
    this.itemPrizeStatus = itemPrizeStatus;
    this.itemPrizeType = itemPrizeType;
    this.ivArrowRight = ivArrowRight;
    this.nsvContainer = nsvContainer;
    this.rvLogistic = rvLogistic;
    this.spaceLogisticOne = spaceLogisticOne;
    this.spaceLogisticThree = spaceLogisticThree;
    this.spaceLogisticTwo = spaceLogisticTwo;
    this.spaceOne = spaceOne;
    this.spaceTwo = spaceTwo;
    this.tvAddAddress = tvAddAddress;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressTitle = tvAddressTitle;
    this.tvCopy = tvCopy;
    this.tvLogisticCompany = tvLogisticCompany;
    this.tvLogisticEmpty = tvLogisticEmpty;
    this.tvLogisticNum = tvLogisticNum;
    this.tvLogisticTitle = tvLogisticTitle;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.vDivider = vDivider;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView, so callers get the scroll
   * container without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrizeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build LayoutParams from, so the root's
    // layout_width and layout_height attributes are not applied until something adds it to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrizeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create LayoutParams of the parent's type from the
    // root's layout attributes, but attachToRoot is false so attaching is left to the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_prize_info, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null this call throws
      // NullPointerException before any view is bound.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown while the root is
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPrizeInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // A labeled block lets every failed lookup jump past the return to the single throw below,
    // instead of repeating the message-building code in each branch.
    missingId: {
      // id is set before each findViewById because it is the only record of which lookup failed;
      // the order of these pairs decides the reported ID, e.g. with both cl_container and
      // v_divider absent only cl_container is named.
      id = R.id.cl_container;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.flow_address;
      Flow flowAddress = rootView.findViewById(id);
      if (flowAddress == null) {
        break missingId;
      }

      id = R.id.flow_address_user;
      Flow flowAddressUser = rootView.findViewById(id);
      if (flowAddressUser == null) {
        break missingId;
      }

      id = R.id.flow_info;
      Flow flowInfo = rootView.findViewById(id);
      if (flowInfo == null) {
        break missingId;
      }

      id = R.id.flow_logistic;
      Flow flowLogistic = rootView.findViewById(id);
      if (flowLogistic == null) {
        break missingId;
      }

      id = R.id.flow_logistic_info;
      Flow flowLogisticInfo = rootView.findViewById(id);
      if (flowLogisticInfo == null) {
        break missingId;
      }

      id = R.id.flow_logistic_num;
      Flow flowLogisticNum = rootView.findViewById(id);
      if (flowLogisticNum == null) {
        break missingId;
      }

      id = R.id.group_address_info;
      Group groupAddressInfo = rootView.findViewById(id);
      if (groupAddressInfo == null) {
        break missingId;
      }

      id = R.id.group_logistic;
      Group groupLogistic = rootView.findViewById(id);
      if (groupLogistic == null) {
        break missingId;
      }

      id = R.id.item_prize_status;
      CommonItem itemPrizeStatus = rootView.findViewById(id);
      if (itemPrizeStatus == null) {
        break missingId;
      }

      id = R.id.item_prize_type;
      CommonItem itemPrizeType = rootView.findViewById(id);
      if (itemPrizeType == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      AppCompatImageView ivArrowRight = rootView.findViewById(id);
      if (ivArrowRight == null) {
        break missingId;
      }

      // No null check and no change to id: the cast throws ClassCastException if the root is not a
      // NestedScrollView, which only happens after the first twelve lookups have succeeded.
      NestedScrollView nsvContainer = (NestedScrollView) rootView;

      id = R.id.rv_logistic;
      MaxHeightRecyclerView rvLogistic = rootView.findViewById(id);
      if (rvLogistic == null) {
        break missingId;
      }

      id = R.id.space_logistic_one;
      Space spaceLogisticOne = rootView.findViewById(id);
      if (spaceLogisticOne == null) {
        break missingId;
      }

      id = R.id.space_logistic_three;
      Space spaceLogisticThree = rootView.findViewById(id);
      if (spaceLogisticThree == null) {
        break missingId;
      }

      id = R.id.space_logistic_two;
      Space spaceLogisticTwo = rootView.findViewById(id);
      if (spaceLogisticTwo == null) {
        break missingId;
      }

      id = R.id.space_one;
      Space spaceOne = rootView.findViewById(id);
      if (spaceOne == null) {
        break missingId;
      }

      id = R.id.space_two;
      Space spaceTwo = rootView.findViewById(id);
      if (spaceTwo == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      TextView tvAddAddress = rootView.findViewById(id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = rootView.findViewById(id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = rootView.findViewById(id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_logistic_company;
      TextView tvLogisticCompany = rootView.findViewById(id);
      if (tvLogisticCompany == null) {
        break missingId;
      }

      id = R.id.tv_logistic_empty;
      TextView tvLogisticEmpty = rootView.findViewById(id);
      if (tvLogisticEmpty == null) {
        break missingId;
      }

      id = R.id.tv_logistic_num;
      TextView tvLogisticNum = rootView.findViewById(id);
      if (tvLogisticNum == null) {
        break missingId;
      }

      id = R.id.tv_logistic_title;
      TextView tvLogisticTitle = rootView.findViewById(id);
      if (tvLogisticTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null; rootView is cast again here, and this
      // cannot fail since the same cast already succeeded for nsvContainer.
      return new FragmentPrizeInfoBinding((NestedScrollView) rootView, clContainer, flowAddress,
          flowAddressUser, flowInfo, flowLogistic, flowLogisticInfo, flowLogisticNum,
          groupAddressInfo, groupLogistic, itemPrizeStatus, itemPrizeType, ivArrowRight,
          nsvContainer, rvLogistic, spaceLogisticOne, spaceLogisticThree, spaceLogisticTwo,
          spaceOne, spaceTwo, tvAddAddress, tvAddressDetail, tvAddressTitle, tvCopy,
          tvLogisticCompany, tvLogisticEmpty, tvLogisticNum, tvLogisticTitle, tvName, tvPhone,
          vDivider);
    }
    // Runs only after a break. getResourceName returns the full name in the form package:id/entry,
    // e.g. ending in id/tv_copy when tv_copy was the first null lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // A caller that wants to recover from a layout lacking a required view has to catch
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
