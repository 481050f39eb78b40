/*
 * Abstract binding that exposes the views of the normal layout: year, quarter, month and permanent
 * groups, each a RelativeLayout with title, subtitle, price and origin-price TextViews, plus
 * btnPay and tvAgreement. It declares no bindable variable, and every field is final and set once
 * by the constructor.
 */
package com.peldevik.zzj.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentViNormalBinding extends ViewDataBinding {
  @NonNull public final RelativeLayout rlYear;
  @NonNull public final TextView tvYearTitle;
  @NonNull public final TextView tvYearSubtitle;
  @NonNull public final TextView tvYearPrice;
  @NonNull public final TextView tvYearOriginPrice;
  @NonNull public final RelativeLayout rlQuarter;
  @NonNull public final TextView tvQuarterTitle;
  @NonNull public final TextView tvQuarterSubtitle;
  @NonNull public final TextView tvQuarterPrice;
  @NonNull public final TextView tvQuarterOriginPrice;
  @NonNull public final RelativeLayout rlMonth;
  @NonNull public final TextView tvMonthTitle;
  @NonNull public final TextView tvMonthSubtitle;
  @NonNull public final TextView tvMonthPrice;
  @NonNull public final TextView tvMonthOriginPrice;
  /**
   * btnPay comes between the month and permanent groups in field and argument order, while the
   * subclass maps it to slot 21, after the permanent group.
   */
  @NonNull public final TextView btnPay;
  @NonNull public final RelativeLayout rlPermanent;
  @NonNull public final TextView tvPermanentTitle;
  @NonNull public final TextView tvPermanentSubtitle;
  @NonNull public final TextView tvPermanentPrice;
  @NonNull public final TextView tvPermanentOriginPrice;
  /**
   * tvAgreement is last both as an argument and as slot 22.
   */
  @NonNull public final TextView tvAgreement;

  /**
   * Argument order follows the fields, not the slot numbers, so the subclass reorders its slots to
   * match. Adding a view therefore means updating the fields, this argument list, the assignments
   * and the subclass's slot order together.
   */
  protected FragmentViNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlYear, TextView tvYearTitle, TextView tvYearSubtitle, TextView tvYearPrice,
      TextView tvYearOriginPrice, RelativeLayout rlQuarter, TextView tvQuarterTitle,
      TextView tvQuarterSubtitle, TextView tvQuarterPrice, TextView tvQuarterOriginPrice,
      RelativeLayout rlMonth, TextView tvMonthTitle, TextView tvMonthSubtitle, TextView tvMonthPrice,
      TextView tvMonthOriginPrice, TextView btnPay, RelativeLayout rlPermanent,
      TextView tvPermanentTitle, TextView tvPermanentSubtitle, TextView tvPermanentPrice,
      TextView tvPermanentOriginPrice, TextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlYear = rlYear;
    this.tvYearTitle = tvYearTitle;
    this.tvYearSubtitle = tvYearSubtitle;
    this.tvYearPrice = tvYearPrice;
    this.tvYearOriginPrice = tvYearOriginPrice;
    this.rlQuarter = rlQuarter;
    this.tvQuarterTitle = tvQuarterTitle;
    this.tvQuarterSubtitle = tvQuarterSubtitle;
    this.tvQuarterPrice = tvQuarterPrice;
    this.tvQuarterOriginPrice = tvQuarterOriginPrice;
    this.rlMonth = rlMonth;
    this.tvMonthTitle = tvMonthTitle;
    this.tvMonthSubtitle = tvMonthSubtitle;
    this.tvMonthPrice = tvMonthPrice;
    this.tvMonthOriginPrice = tvMonthOriginPrice;
    this.btnPay = btnPay;
    this.rlPermanent = rlPermanent;
    this.tvPermanentTitle = tvPermanentTitle;
    this.tvPermanentSubtitle = tvPermanentSubtitle;
    this.tvPermanentPrice = tvPermanentPrice;
    this.tvPermanentOriginPrice = tvPermanentOriginPrice;
    this.tvAgreement = tvAgreement;
  }
}
