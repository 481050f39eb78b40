/*
 * Builds the membership purchase screen: it shows plan prices with struck-through reference
 * prices, lets the user pick one plan tab, and runs the SDK purchase for the chosen plan. initData
 * chooses one of two layouts from viewModel.isChunjie and wires only that layout's tabs and pay
 * button; the festive layout has year, quarter and month tabs, and the normal layout adds a
 * permanent tab. The four selection flags are the state shared between the tab click handlers and
 * purchaseProduct. Tapping pay requires an app-side login, then an SDK login, and only a
 * successful SDK login leads to purchaseProduct. A successful payment marks the user as VIP and
 * paid through UserManager.
 */
package com.peldevik.zzj.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.pay.ToastUtils;
import app.pay.UserManager;

import com.peldevik.zzj.R;
import com.peldevik.zzj.VipViewModel;
import com.peldevik.zzj.databinding.FragmentViBinding;
import com.peldevik.zzj.ui.activity.XiaomiLoginActivity;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;
import com.zalrotia.adcommon.base.BaseFragment;
import com.zalrotia.adcommon.ui.activity.WebViewActivity;

import java.util.UUID;

import config.AppConfig;

public class VIPFragment extends BaseFragment<FragmentViBinding, VipViewModel> {
    /**
     * Selection flags written by the tab click handlers and read once per purchase by
     * purchaseProduct. The normal layout's handlers set exactly one flag to true. The festive
     * layout's handlers never touch permanentSelected, so it can stay true alongside another flag,
     * and the check order in purchaseProduct then decides which plan is bought.
     */
    private boolean yearSelected, quarterSelected, monthSelected, permanentSelected;

    /**
     * Takes no arguments; all setup happens later in initData, once the binding and view model
     * exist.
     */
    public static VIPFragment newInstance() {
        return new VIPFragment();
    }

    /**
     * Builds a one-unit order for the selected plan and hands it to MiCommplatform.miUniPay with
     * the host activity. The result arrives only through the listener below. The uid parameter is
     * not read here; the product code comes entirely from the selection flags.
     */
    private void purchaseProduct(String uid) {
        MiBuyInfo miBuyInfo = new MiBuyInfo();
        // A new random order id is made on every call, so repeated taps or retries each send a
        // distinct order id.
        miBuyInfo.setCpOrderId(UUID.randomUUID().toString());
        miBuyInfo.setQuantity(1);

        // 设置商品代码
        if (yearSelected) {
            // The flags are tested in a fixed order: year, quarter, month, permanent. For example,
            // on the festive layout after the month tab is tapped, monthSelected and the default
            // permanentSelected are both true, so the month code wins because it is checked first.
            miBuyInfo.setProductCode("com.peldevik.zzj_nian");
        } else if (quarterSelected) {
            miBuyInfo.setProductCode("com.peldevik.zzj_ji");
        } else if (monthSelected) {
            miBuyInfo.setProductCode("com.peldevik.zzj_yue");
        } else if (permanentSelected) {
            miBuyInfo.setProductCode("com.peldevik.zzj_permanent");
        }

        // The listener maps the result code to a toast. Only the success case changes any user
        // state; the cancel and failure cases leave the VIP and paid flags as they were.
        MiCommplatform.getInstance().miUniPay(getActivity(), miBuyInfo, new OnPayProcessListener() {
            @Override
            public void finishPayProcess(int code, String message) {
                // -4006：支付成功，-4005：取消支付，其余：支付失败
                switch (code) {
                    case -4006:
                        ToastUtils.show("支付成功,欢迎尊贵的会员,赶快去制作心仪的证件照吧");
                        // Both flags are set on success only. Nothing here clears them, so later
                        // failed or cancelled payments do not revoke an earlier purchase.
                        UserManager.setVip(true);
                        UserManager.setPaid(true);
                        break;
                    case -4005:
                        ToastUtils.show("取消支付");
                        break;
                    default:
                        ToastUtils.show("支付失败");
                        break;
                }
            }
        });
    }

    /**
     * Restyles one plan tab as either unselected (plain is true) or selected. Callers pass the
     * tab's title, subtitle, price and original-price views in that order, into the time, month,
     * day and price parameters.
     */
    private void updateTabStyle(boolean plain, RelativeLayout parentTab, TextView time, TextView month, TextView day, TextView price) {
        // In the festive layout only the tab background changes; the four text views keep whatever
        // colours the layout gives them.
        if (viewModel.isChunjie.get()) {
            if (plain) {
                parentTab.setBackground(getResources().getDrawable(R.drawable.vip_tab_chunjie_plain));
            } else {
                parentTab.setBackground(getResources().getDrawable(R.drawable.vip_tab_chunjie_selected));
            }
        } else {
            if (plain) {
                parentTab.setBackground(getResources().getDrawable(R.drawable.vip_tab_plain));
                // In the normal layout all four texts of the tab share one colour, text_plain when
                // unselected and text_selected when selected, matching the background.
                time.setTextColor(getResources().getColor(R.color.text_plain));
                month.setTextColor(getResources().getColor(R.color.text_plain));
                day.setTextColor(getResources().getColor(R.color.text_plain));
                price.setTextColor(getResources().getColor(R.color.text_plain));
            } else {
                parentTab.setBackground(getResources().getDrawable(R.drawable.vip_tab_selected));
                time.setTextColor(getResources().getColor(R.color.text_selected));
                month.setTextColor(getResources().getColor(R.color.text_selected));
                day.setTextColor(getResources().getColor(R.color.text_selected));
                price.setTextColor(getResources().getColor(R.color.text_selected));
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Permanent is the starting choice, so a pay tap before any tab tap buys the permanent
        // plan. The same holds on the festive layout, which has no permanent tab but never clears
        // this flag.
        permanentSelected = true; // 默认选中永久会员
        // Current prices are written to the normal layout in both modes, before the layout choice
        // below. The festive layout's current prices are not set here.
        binding.normalLayout.tvYearPrice.setText(AppConfig.YEAR_PRICE);
        binding.normalLayout.tvQuarterPrice.setText("32.99");
        binding.normalLayout.tvMonthPrice.setText(AppConfig.MONTH_PRICE);
        binding.normalLayout.tvPermanentPrice.setText(AppConfig.PERMANENT_PRICE);

        // These original prices are fixed strings, independent of the AppConfig values shown as
        // current prices.
        SpannableString yearOriginPrice = new SpannableString("￥300.99");
        SpannableString quarterOriginPrice = new SpannableString("￥83.99");
        SpannableString monthOriginPrice = new SpannableString("￥32.99");
        SpannableString permanentOriginPrice = new SpannableString("￥500.99"); // 永久会员原价

        StrikethroughSpan thrSpan = new StrikethroughSpan();

        // Each span covers the whole string from index 0 to its length; for "￥300.99" that is 0 to
        // 7, so every character including the currency sign is struck through.
        yearOriginPrice.setSpan(thrSpan, 0, yearOriginPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        quarterOriginPrice.setSpan(thrSpan, 0, quarterOriginPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        monthOriginPrice.setSpan(thrSpan, 0, monthOriginPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        permanentOriginPrice.setSpan(thrSpan, 0, permanentOriginPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The flag is read once here. The listeners are bound to one layout only, so a later
        // change of isChunjie does not rewire them; updateTabStyle still reads it again on every
        // call.
        if (viewModel.isChunjie.get()) {
            binding.chunjieLayout.tvYearOriginPrice.setText(yearOriginPrice);
            binding.chunjieLayout.tvQuarterOriginPrice.setText(quarterOriginPrice);
            binding.chunjieLayout.tvMonthOriginPrice.setText(monthOriginPrice);

            // Each festive tab handler sets its own flag, clears the other two, and restyles all
            // three tabs: one as selected and the others as plain. This keeps the visible
            // highlight in step with the flags.
            binding.chunjieLayout.rlYear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    yearSelected = true;
                    quarterSelected = false;
                    monthSelected = false;

                    // The original-price view is passed as the last text argument, so on the
                    // normal layout the struck-through price is recoloured along with the other
                    // texts.
                    updateTabStyle(false, binding.chunjieLayout.rlYear, binding.chunjieLayout.tvYearTitle,
                            binding.chunjieLayout.tvYearSubtitle, binding.chunjieLayout.tvYearPrice,
                            binding.chunjieLayout.tvYearOriginPrice);
                    updateTabStyle(true, binding.chunjieLayout.rlQuarter, binding.chunjieLayout.tvQuarterTitle,
                            binding.chunjieLayout.tvQuarterSubtitle, binding.chunjieLayout.tvQuarterPrice,
                            binding.chunjieLayout.tvQuarterOriginPrice);
                    updateTabStyle(true, binding.chunjieLayout.rlMonth, binding.chunjieLayout.tvMonthTitle,
                            binding.chunjieLayout.tvMonthSubtitle, binding.chunjieLayout.tvMonthPrice,
                            binding.chunjieLayout.tvMonthOriginPrice);
                }
            });

            binding.chunjieLayout.rlQuarter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    yearSelected = false;
                    quarterSelected = true;
                    monthSelected = false;

                    updateTabStyle(true, binding.chunjieLayout.rlYear, binding.chunjieLayout.tvYearTitle,
                            binding.chunjieLayout.tvYearSubtitle, binding.chunjieLayout.tvYearPrice,
                            binding.chunjieLayout.tvYearOriginPrice);
                    updateTabStyle(false, binding.chunjieLayout.rlQuarter, binding.chunjieLayout.tvQuarterTitle,
                            binding.chunjieLayout.tvQuarterSubtitle, binding.chunjieLayout.tvQuarterPrice,
                            binding.chunjieLayout.tvQuarterOriginPrice);
                    updateTabStyle(true, binding.chunjieLayout.rlMonth, binding.chunjieLayout.tvMonthTitle,
                            binding.chunjieLayout.tvMonthSubtitle, binding.chunjieLayout.tvMonthPrice,
                            binding.chunjieLayout.tvMonthOriginPrice);
                }
            });

            binding.chunjieLayout.rlMonth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    yearSelected = false;
                    quarterSelected = false;
                    monthSelected = true;

                    updateTabStyle(true, binding.chunjieLayout.rlYear, binding.chunjieLayout.tvYearTitle,
                            binding.chunjieLayout.tvYearSubtitle, binding.chunjieLayout.tvYearPrice,
                            binding.chunjieLayout.tvYearOriginPrice);
                    updateTabStyle(true, binding.chunjieLayout.rlQuarter, binding.chunjieLayout.tvQuarterTitle,
                            binding.chunjieLayout.tvQuarterSubtitle, binding.chunjieLayout.tvQuarterPrice,
                            binding.chunjieLayout.tvQuarterOriginPrice);
                    updateTabStyle(false, binding.chunjieLayout.rlMonth, binding.chunjieLayout.tvMonthTitle,
                            binding.chunjieLayout.tvMonthSubtitle, binding.chunjieLayout.tvMonthPrice,
                            binding.chunjieLayout.tvMonthOriginPrice);
                }
            });

            // The pay flow has two login steps: the app-side check through UserManager first, then
            // an SDK login on every tap, even if an SDK login already succeeded earlier.
            binding.chunjieLayout.btnPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserManager.isLogin()) {
                        // The trailing arguments 0, "mi_sdk" and null are passed unchanged to the
                        // SDK login call. Any result code other than the success code is dropped
                        // without a toast, so a cancelled or failed SDK login ends the flow
                        // silently.
                        MiCommplatform.getInstance().miLogin(getActivity(), new OnLoginProcessListener() {
                            @Override
                            public void finishLoginProcess(int code, MiAccountInfo miAccountInfo) {
                                // -3007：登录成功
                                if (code == -3007) {
                                    // Only uid is passed on; the session id and the union id, held
                                    // in nikeName, are read but not passed anywhere.
                                    String uid = miAccountInfo.getUid();
                                    String sessionId = miAccountInfo.getSessionId();
                                    String nikeName = miAccountInfo.getUnionId();
                                    purchaseProduct(uid);
                                }
                            }
                        }, 0, "mi_sdk", null);
                    } else {
                        ToastUtils.show("请先登录");
                        // Opens the login screen without a result callback, so after logging in
                        // the user must tap pay again to start the purchase.
                        startActivity(new Intent(getActivity(), XiaomiLoginActivity.class));
                    }
                }
            });
        } else {
            // The normal layout also shows the permanent plan's original price, which the festive
            // branch has no view for.
            binding.normalLayout.tvYearOriginPrice.setText(yearOriginPrice);
            binding.normalLayout.tvQuarterOriginPrice.setText(quarterOriginPrice);
            binding.normalLayout.tvMonthOriginPrice.setText(monthOriginPrice);
            binding.normalLayout.tvPermanentOriginPrice.setText(permanentOriginPrice);

            // Each of the four normal tab handlers sets its own flag, clears the other three, and
            // restyles all four tabs, so exactly one selection flag is true after any tap here.
            binding.normalLayout.rlYear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    yearSelected = true;
                    quarterSelected = false;
                    monthSelected = false;
                    permanentSelected = false;

                    updateTabStyle(false, binding.normalLayout.rlYear, binding.normalLayout.tvYearTitle,
                            binding.normalLayout.tvYearSubtitle, binding.normalLayout.tvYearPrice,
                            binding.normalLayout.tvYearOriginPrice);
                    updateTabStyle(true, binding.normalLayout.rlQuarter, binding.normalLayout.tvQuarterTitle,
                            binding.normalLayout.tvQuarterSubtitle, binding.normalLayout.tvQuarterPrice,
                            binding.normalLayout.tvQuarterOriginPrice);
                    updateTabStyle(true, binding.normalLayout.rlMonth, binding.normalLayout.tvMonthTitle,
                            binding.normalLayout.tvMonthSubtitle, binding.normalLayout.tvMonthPrice,
                            binding.normalLayout.tvMonthOriginPrice);
                    updateTabStyle(true, binding.normalLayout.rlPermanent, binding.normalLayout.tvPermanentTitle,
                            binding.normalLayout.tvPermanentSubtitle, binding.normalLayout.tvPermanentPrice,
                            binding.normalLayout.tvPermanentOriginPrice);
                }
            });

            binding.normalLayout.rlQuarter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    yearSelected = false;
                    quarterSelected = true;
                    monthSelected = false;
                    permanentSelected = false;

                    updateTabStyle(true, binding.normalLayout.rlYear, binding.normalLayout.tvYearTitle,
                            binding.normalLayout.tvYearSubtitle, binding.normalLayout.tvYearPrice,
                            binding.normalLayout.tvYearOriginPrice);
                    updateTabStyle(false, binding.normalLayout.rlQuarter, binding.normalLayout.tvQuarterTitle,
                            binding.normalLayout.tvQuarterSubtitle, binding.normalLayout.tvQuarterPrice,
                            binding.normalLayout.tvQuarterOriginPrice);
                    updateTabStyle(true, binding.normalLayout.rlMonth, binding.normalLayout.tvMonthTitle,
                            binding.normalLayout.tvMonthSubtitle, binding.normalLayout.tvMonthPrice,
                            binding.normalLayout.tvMonthOriginPrice);
                    updateTabStyle(true, binding.normalLayout.rlPermanent, binding.normalLayout.tvPermanentTitle,
                            binding.normalLayout.tvPermanentSubtitle, binding.normalLayout.tvPermanentPrice,
                            binding.normalLayout.tvPermanentOriginPrice);
                }
            });

            binding.normalLayout.rlMonth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    yearSelected = false;
                    quarterSelected = false;
                    monthSelected = true;
                    permanentSelected = false;

                    updateTabStyle(true, binding.normalLayout.rlYear, binding.normalLayout.tvYearTitle,
                            binding.normalLayout.tvYearSubtitle, binding.normalLayout.tvYearPrice,
                            binding.normalLayout.tvYearOriginPrice);
                    updateTabStyle(true, binding.normalLayout.rlQuarter, binding.normalLayout.tvQuarterTitle,
                            binding.normalLayout.tvQuarterSubtitle, binding.normalLayout.tvQuarterPrice,
                            binding.normalLayout.tvQuarterOriginPrice);
                    updateTabStyle(false, binding.normalLayout.rlMonth, binding.normalLayout.tvMonthTitle,
                            binding.normalLayout.tvMonthSubtitle, binding.normalLayout.tvMonthPrice,
                            binding.normalLayout.tvMonthOriginPrice);
                    updateTabStyle(true, binding.normalLayout.rlPermanent, binding.normalLayout.tvPermanentTitle,
                            binding.normalLayout.tvPermanentSubtitle, binding.normalLayout.tvPermanentPrice,
                            binding.normalLayout.tvPermanentOriginPrice);
                }
            });

            // Tapping this tab returns to the same state initData starts in, with only
            // permanentSelected true, and highlights the permanent tab to match.
            binding.normalLayout.rlPermanent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    yearSelected = false;
                    quarterSelected = false;
                    monthSelected = false;
                    permanentSelected = true;

                    updateTabStyle(true, binding.normalLayout.rlYear, binding.normalLayout.tvYearTitle,
                            binding.normalLayout.tvYearSubtitle, binding.normalLayout.tvYearPrice,
                            binding.normalLayout.tvYearOriginPrice);
                    updateTabStyle(true, binding.normalLayout.rlQuarter, binding.normalLayout.tvQuarterTitle,
                            binding.normalLayout.tvQuarterSubtitle, binding.normalLayout.tvQuarterPrice,
                            binding.normalLayout.tvQuarterOriginPrice);
                    updateTabStyle(true, binding.normalLayout.rlMonth, binding.normalLayout.tvMonthTitle,
                            binding.normalLayout.tvMonthSubtitle, binding.normalLayout.tvMonthPrice,
                            binding.normalLayout.tvMonthOriginPrice);
                    updateTabStyle(false, binding.normalLayout.rlPermanent, binding.normalLayout.tvPermanentTitle,
                            binding.normalLayout.tvPermanentSubtitle, binding.normalLayout.tvPermanentPrice,
                            binding.normalLayout.tvPermanentOriginPrice);
                }
            });

            // Same two-step login-then-pay flow as the festive pay button, bound to the normal
            // layout's button.
            binding.normalLayout.btnPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserManager.isLogin()) {
                        // As in the festive branch, a login result other than the success code is
                        // ignored, and the listener runs purchaseProduct from inside the SDK
                        // callback.
                        MiCommplatform.getInstance().miLogin(getActivity(), new OnLoginProcessListener() {
                            @Override
                            public void finishLoginProcess(int code, MiAccountInfo miAccountInfo) {
                                // -3007：登录成功
                                if (code == -3007) {
                                    String uid = miAccountInfo.getUid();
                                    String sessionId = miAccountInfo.getSessionId();
                                    String nikeName = miAccountInfo.getUnionId();
                                    purchaseProduct(uid);
                                }
                            }
                        }, 0, "mi_sdk", null);
                    } else {
                        ToastUtils.show("请先登录");
                        startActivity(new Intent(getActivity(), XiaomiLoginActivity.class));
                    }
                }
            });
        }

        // The agreement link is always bound on the normal layout, whichever layout is active. It
        // opens WebViewActivity with a title and URL passed as intent extras under the keys
        // "title" and "url".
        binding.normalLayout.tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title", "会员服务协议");
                intent.putExtra("url", "https://vip.app-vendor.example/vipRule.html");
                startActivity(intent);
            }
        });
    }

    @Override
    public void initViewObservable() {
        // No observers are added beyond what the base class sets up.
        super.initViewObservable();
    }

    @Override
    public void onFragmentShown(boolean isFromBackStack) {
        // Showing the fragment, whether fresh or from the back stack, adds no work here; the base
        // class handles it.
        super.onFragmentShown(isFromBackStack);
    }

    /**
     * This hook and the two after it all return false, so the base fragment's vertical, banner and
     * native ad hooks are all turned off for this screen.
     */
    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }

    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This layout resource holds both the festive and the normal layouts that initData
        // switches between.
        return R.layout.fragment_vi;
    }

    @Override
    public int initVariableId() {
        return 9;
    }
}
