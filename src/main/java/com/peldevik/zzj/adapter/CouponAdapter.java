/*
 * Shows Coupon objects in rows inflated from item_coupon, and a Holder looks up the four text
 * views once per row. The adapter keeps the caller's list by reference and registers no change
 * listener, so a caller that edits the list must call the RecyclerView notify methods itself.
 */
package com.peldevik.zzj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevik.zzj.R;

import java.util.List;

import bean.Coupon;

/**
 * 优惠券列表：每行显示面值、张数、类型和使用状态。
 */
public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.Holder> {
    private final List<Coupon> coupons;
    private final Context context;

    public CouponAdapter(List<Coupon> coupons, Context context) {
        this.coupons = coupons;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's; attachToRoot false
        // leaves attaching the row to RecyclerView.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Coupon coupon = coupons.get(position);
        // Text comes from raw fields, e.g. value "10", num 2, type 1 and not used show as ¥10, x2,
        // 类型 1, 未使用.
        holder.value.setText("¥" + coupon.getCouponValue());
        holder.num.setText("x" + coupon.getCouponNum());
        holder.type.setText("类型 " + coupon.getCouponType());
        // Only isUse decides the status text; isGet is not shown.
        holder.state.setText(coupon.getIsUse() ? "已使用" : "未使用");
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView value;
        final TextView num;
        final TextView type;
        final TextView state;

        Holder(View view) {
            super(view);
            value = view.findViewById(R.id.couponValue);
            num = view.findViewById(R.id.couponNum);
            type = view.findViewById(R.id.couponType);
            state = view.findViewById(R.id.couponState);
        }
    }
}
