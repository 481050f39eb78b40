/*
 * Abstract binding that exposes thirteen views of the layout as final fields and holds one
 * bindable MakePhotoViewModel. The subclass constructor supplies every view once, and setViewModel
 * is abstract so the subclass can record the change, mark its dirty bits and schedule a rebind.
 */
package com.peldevik.zzj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevik.zzj.view.MakePhotoViewModel;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull public final TextView title;
  @NonNull public final LinearLayout loginLayout;
  @NonNull public final ImageView userHead;
  @NonNull public final TextView userName;
  @NonNull public final ImageView vipIcon;
  @NonNull public final TextView vipLevel;
  @NonNull public final TextView expireTime;
  @NonNull public final TextView tips;
  @NonNull public final TextView openVip;
  @NonNull public final TextView photoAll;
  @NonNull public final TextView kefuCenter;
  @NonNull public final TextView setting;
  @NonNull public final RecyclerView recyclerView;

  @Bindable
  protected MakePhotoViewModel mViewModel;

  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, LinearLayout loginLayout, ImageView userHead, TextView userName,
      ImageView vipIcon, TextView vipLevel, TextView expireTime, TextView tips, TextView openVip,
      TextView photoAll, TextView kefuCenter, TextView setting, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.loginLayout = loginLayout;
    this.userHead = userHead;
    this.userName = userName;
    this.vipIcon = vipIcon;
    this.vipLevel = vipLevel;
    this.expireTime = expireTime;
    this.tips = tips;
    this.openVip = openVip;
    this.photoAll = photoAll;
    this.kefuCenter = kefuCenter;
    this.setting = setting;
    this.recyclerView = recyclerView;
  }

  /**
   * May be null; the subclass then hides the empty hint and leaves the list without a new adapter
   * binding.
   */
  public abstract void setViewModel(@Nullable MakePhotoViewModel viewModel);
}
