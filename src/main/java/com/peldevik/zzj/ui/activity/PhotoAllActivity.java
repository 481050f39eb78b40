/*
 * Reads every saved order from the local zzj.db database, newest id first, and shows each in a
 * vertical RecyclerView row with its photo, name and formatted time. When there are no orders it
 * shows an empty label instead. The query runs once in initData, so the list does not change while
 * the screen is open.
 */
package com.peldevik.zzj.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.peldevik.zzj.R;
import com.peldevik.zzj.databinding.ActivityPhotoAllBinding;
import com.peldevik.zzj.databinding.PicItemBinding;
import com.peldevik.zzj.gen.DaoMaster;
import com.peldevik.zzj.gen.DaoSession;
import com.peldevik.zzj.gen.PhotoOrderInfoDao;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.base.BaseViewModel;

import java.util.List;

import entity.PhotoOrderInfo;

/**
 * 全部照片：列出已保存订单的照片，最新的在前。
 */
public class PhotoAllActivity extends BaseActivity<ActivityPhotoAllBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_photo_all;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        binding.btnBack.setOnClickListener(v -> finish());
        // A fresh session is opened for this one read and its database is closed right after.
        // list() has already loaded every row into memory, so the adapter needs no open database.
        DaoSession session = DaoMaster.newDevSession(this, "zzj.db");
        List<PhotoOrderInfo> orders = session.getPhotoOrderInfoDao()
                .queryBuilder().orderDesc(PhotoOrderInfoDao.Properties.Id).list();
        session.getDatabase().close();
        // Only the empty label is toggled; the list itself stays visible but has no rows.
        binding.tvEmpty.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
        binding.photoList.setLayoutManager(new LinearLayoutManager(this));
        binding.photoList.setAdapter(new RecyclerView.Adapter<Holder>() {
            @NonNull
            @Override
            public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new Holder(DataBindingUtil.inflate(getLayoutInflater(), R.layout.pic_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull Holder holder, int position) {
                PhotoOrderInfo order = orders.get(position);
                Glide.with(PhotoAllActivity.this).load(order.getUrl()).into(holder.item.ivPic);
                holder.item.tvName.setText(order.getName());
                // Times go through PaySuccessActivity.formatTime, so a stored order whose time is
                // not numeric throws while its row is bound.
                holder.item.tvTime.setText(PaySuccessActivity.formatTime(order.getTime()));
            }

            @Override
            public int getItemCount() {
                return orders.size();
            }
        });
    }

    /**
     * Holds the row's binding, so onBindViewHolder reaches the views without looking them up.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final PicItemBinding item;

        Holder(PicItemBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }
}
