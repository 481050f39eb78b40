/*
 * Maps this module's layout resources to their binding classes and resolves binding names for the
 * data binding runtime. A static block fills layoutIdToIndex, which pairs each R.layout id with a
 * small index from 1 to 52. getDataBinder looks an id up there, checks the root view's tag against
 * the one string expected for that layout, and then either constructs the matching binding or
 * throws when the tag is absent or different. getLayoutId goes the other way, from a tag string to
 * an R.layout id, through LayoutIdLookup, and convertBrIdToString turns a numeric binding id into
 * a property name through BrIdLookup. Both lookup holders are nested classes, so their tables are
 * built only on first use, and collectDependencies hands back the other mappers this one relies
 * on.
 */
package com.peldevik.zzj;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevik.zzj.databinding.ActivityCaijianBindingImpl;
import com.peldevik.zzj.databinding.ActivityCaijianDetailBindingImpl;
import com.peldevik.zzj.databinding.ActivityCenterBindingImpl;
import com.peldevik.zzj.databinding.ActivityChangeimgsizeBindingImpl;
import com.peldevik.zzj.databinding.ActivityCouponBindingImpl;
import com.peldevik.zzj.databinding.ActivityCropBindingImpl;
import com.peldevik.zzj.databinding.ActivityEdCropBindingImpl;
import com.peldevik.zzj.databinding.ActivityEditePhotoBindingImpl;
import com.peldevik.zzj.databinding.ActivityHuaweiLoginBindingImpl;
import com.peldevik.zzj.databinding.ActivityInvitationRewardBindingImpl;
import com.peldevik.zzj.databinding.ActivityKoutuBindingImpl;
import com.peldevik.zzj.databinding.ActivityKoutuChangebgBindingImpl;
import com.peldevik.zzj.databinding.ActivityLoginBindingImpl;
import com.peldevik.zzj.databinding.ActivityMainBindingImpl;
import com.peldevik.zzj.databinding.ActivityMakeBindingImpl;
import com.peldevik.zzj.databinding.ActivityManhuaBindingImpl;
import com.peldevik.zzj.databinding.ActivityOrderBindingImpl;
import com.peldevik.zzj.databinding.ActivityOrderDetailBindingImpl;
import com.peldevik.zzj.databinding.ActivityPaySuccesssBindingImpl;
import com.peldevik.zzj.databinding.ActivityPhotoAllBindingImpl;
import com.peldevik.zzj.databinding.ActivityPhotoDetailsBindingImpl;
import com.peldevik.zzj.databinding.ActivityPhotoNormalBindingImpl;
import com.peldevik.zzj.databinding.ActivityQuestionDetailBindingImpl;
import com.peldevik.zzj.databinding.ActivityResetpasswordBindingImpl;
import com.peldevik.zzj.databinding.ActivitySavePhotoBindingImpl;
import com.peldevik.zzj.databinding.ActivitySettingBindingImpl;
import com.peldevik.zzj.databinding.ActivityShootTipsBindingImpl;
import com.peldevik.zzj.databinding.ActivitySubmitCaijianOrderBindingImpl;
import com.peldevik.zzj.databinding.ActivitySubmitChangeSizeOrderBindingImpl;
import com.peldevik.zzj.databinding.ActivitySubmitKoutuOrderBindingImpl;
import com.peldevik.zzj.databinding.ActivitySubmitManhuaOrderBindingImpl;
import com.peldevik.zzj.databinding.ActivityTakePhotoBindingImpl;
import com.peldevik.zzj.databinding.ActivityWebViewBindingImpl;
import com.peldevik.zzj.databinding.ActivityXiaomiLoginBindingImpl;
import com.peldevik.zzj.databinding.DialogHintMakeZzjConfrontationBindingImpl;
import com.peldevik.zzj.databinding.DialogItemSizeDetailBindingImpl;
import com.peldevik.zzj.databinding.FragmentAllBindingImpl;
import com.peldevik.zzj.databinding.FragmentFaxianBindingImpl;
import com.peldevik.zzj.databinding.FragmentFunctionBindingImpl;
import com.peldevik.zzj.databinding.FragmentHuaweiFunctionBindingImpl;
import com.peldevik.zzj.databinding.FragmentMyBindingImpl;
import com.peldevik.zzj.databinding.FragmentViBindingImpl;
import com.peldevik.zzj.databinding.FragmentViChunjieBindingImpl;
import com.peldevik.zzj.databinding.FragmentViNormalBindingImpl;
import com.peldevik.zzj.databinding.ItemChooseColorBgBindingImpl;
import com.peldevik.zzj.databinding.ItemSizeTypeBindingImpl;
import com.peldevik.zzj.databinding.KefuItemBindingImpl;
import com.peldevik.zzj.databinding.LayoutItemMyRecyclerBindingImpl;
import com.peldevik.zzj.databinding.MoreFetrueDialogBindingImpl;
import com.peldevik.zzj.databinding.PicItemBindingImpl;
import com.peldevik.zzj.databinding.SavePicDialogBindingImpl;
import com.peldevik.zzj.databinding.VipDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup here depends on four lists staying in step: the index constants, the
 * layoutIdToIndex entries, the tag strings in LayoutIdLookup, and the switch cases in
 * getDataBinder. Adding a layout means adding it to all four with one new index. If a layout is
 * registered in layoutIdToIndex but has no switch case, getDataBinder returns null for it. If its
 * tag string is misspelled in the case, getDataBinder throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Indices start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold,
     * and getDataBinder reads 0 as "not one of this module's layouts". An index of 0 would make
     * that layout look unknown, and getDataBinder would return null for it. Each value must be
     * unique and must equal the label of exactly one case in getDataBinder's switch.
     */
    private static final int LAYOUT_ACTIVITYCAIJIAN = 1;
    private static final int LAYOUT_ACTIVITYCAIJIANDETAIL = 2;
    private static final int LAYOUT_ACTIVITYCENTER = 3;
    private static final int LAYOUT_ACTIVITYCHANGEIMGSIZE = 4;
    private static final int LAYOUT_ACTIVITYCROP = 5;
    private static final int LAYOUT_ACTIVITYEDCROP = 6;
    private static final int LAYOUT_ACTIVITYEDITEPHOTO = 7;
    private static final int LAYOUT_ACTIVITYINVITATIONREWARD = 8;
    private static final int LAYOUT_ACTIVITYKOUTU = 9;
    private static final int LAYOUT_ACTIVITYKOUTUCHANGEBG = 10;
    private static final int LAYOUT_ACTIVITYLOGIN = 11;
    private static final int LAYOUT_ACTIVITYMAIN = 12;
    private static final int LAYOUT_ACTIVITYMAKE = 13;
    private static final int LAYOUT_ACTIVITYMANHUA = 14;
    private static final int LAYOUT_ACTIVITYORDER = 15;
    private static final int LAYOUT_ACTIVITYORDERDETAIL = 16;
    private static final int LAYOUT_ACTIVITYPAYSUCCESSS = 17;
    private static final int LAYOUT_ACTIVITYPHOTOALL = 18;
    private static final int LAYOUT_ACTIVITYPHOTODETAILS = 19;
    private static final int LAYOUT_ACTIVITYPHOTONORMAL = 20;
    private static final int LAYOUT_ACTIVITYQUESTIONDETAIL = 21;
    private static final int LAYOUT_ACTIVITYSAVEPHOTO = 22;
    private static final int LAYOUT_ACTIVITYSETTING = 23;
    private static final int LAYOUT_ACTIVITYSHOOTTIPS = 24;
    private static final int LAYOUT_ACTIVITYSUBMITCAIJIANORDER = 25;
    private static final int LAYOUT_ACTIVITYSUBMITCHANGESIZEORDER = 26;
    private static final int LAYOUT_ACTIVITYSUBMITKOUTUORDER = 27;
    private static final int LAYOUT_ACTIVITYSUBMITMANHUAORDER = 28;
    private static final int LAYOUT_ACTIVITYTAKEPHOTO = 29;
    private static final int LAYOUT_ACTIVITYWEBVIEW = 30;
    private static final int LAYOUT_ACTIVITYXIAOMILOGIN = 31;
    private static final int LAYOUT_DIALOGHINTMAKEZZJCONFRONTATION = 32;
    private static final int LAYOUT_DIALOGITEMSIZEDETAIL = 33;
    private static final int LAYOUT_FRAGMENTALL = 34;
    private static final int LAYOUT_FRAGMENTFAXIAN = 35;
    private static final int LAYOUT_FRAGMENTFUNCTION = 36;
    private static final int LAYOUT_FRAGMENTHUAWEIFUNCTION = 37;
    private static final int LAYOUT_FRAGMENTMY = 38;
    private static final int LAYOUT_FRAGMENTVI = 39;
    private static final int LAYOUT_FRAGMENTVICHUNJIE = 40;
    private static final int LAYOUT_FRAGMENTVINORMAL = 41;
    private static final int LAYOUT_ITEMCHOOSECOLORBG = 42;
    private static final int LAYOUT_ITEMSIZETYPE = 43;
    private static final int LAYOUT_KEFUITEM = 44;
    private static final int LAYOUT_LAYOUTITEMMYRECYCLER = 45;
    private static final int LAYOUT_MOREFETRUEDIALOG = 46;
    private static final int LAYOUT_PICITEM = 47;
    private static final int LAYOUT_SAVEPICDIALOG = 48;
    private static final int LAYOUT_VIPDIALOG = 49;
    private static final int LAYOUT_ACTIVITYCOUPON = 50;
    private static final int LAYOUT_ACTIVITYHUAWEILOGIN = 51;
    /**
     * The highest index, 52, equals the number of layouts and the initial capacity given to
     * layoutIdToIndex and layoutIdByTag. A larger count still works because both containers grow,
     * but the capacities would then be stale.
     */
    private static final int LAYOUT_ACTIVITYRESETPASSWORD = 52;

    /**
     * Keyed by R.layout resource id and valued by the index constants above; both getDataBinder
     * overloads read it. The static block further down fills it when the outer class is
     * initialized, so it is complete before any method can run. SparseIntArray keeps int keys and
     * values without boxing, and the capacity of 52 matches the 52 entries put into it.
     */
    private static final SparseIntArray layoutIdToIndex = new SparseIntArray(52);

    /**
     * Holder for the binding-id name table. Because it is a nested class, it is initialized only
     * when convertBrIdToString first touches brIdNames. The table therefore costs nothing until a
     * name is asked for, and JVM class initialization guarantees that this first build happens
     * once, even across threads.
     */
    private static class BrIdLookup {
        /**
         * Holds ten entries, ids 0 to 9, hence the capacity of 10. Ids 1 to 9 are property names
         * in alphabetical order, so id 6 resolves to "picUrl" and id 9 to "vipViewModel". Ids
         * outside 0 to 9 have no entry.
         */
        static final SparseArray<String> brIdNames = new SparseArray<>(10);
        static {
            // "_all" at id 0 is the data binding name for a change to every property at once; the
            // named properties start at 1.
            brIdNames.put(0, "_all");
            brIdNames.put(1, "baseViewModel");
            brIdNames.put(2, "content");
            brIdNames.put(3, "isAd");
            brIdNames.put(4, "isNeedSet");
            brIdNames.put(5, "isShowTit");
            brIdNames.put(6, "picUrl");
            brIdNames.put(7, "title");
            brIdNames.put(8, "version");
            brIdNames.put(9, "vipViewModel");
        }
    }

    /**
     * Holder for the tag-to-layout map, built on first use in the same lazy way as BrIdLookup. If
     * getLayoutId is never called, this map is never built.
     */
    private static class LayoutIdLookup {
        /**
         * Maps each tag string to its R.layout id, with 52 entries, one per index constant. Every
         * key has the form "layout/<resource name>_0" and is the same string getDataBinder
         * compares the root view's tag against. A key changed here must also be changed in the
         * matching switch case, or the two lookups will disagree.
         */
        static final HashMap<String, Integer> layoutIdByTag = new HashMap<>(52);

        static {
        	// Keys are matched by exact string equality. "layout/activity_caijian_0" finds
        	// R.layout.activity_caijian, but "layout/activity_caijian" or
        	// "layout/activity_caijian_1" finds nothing, and getLayoutId then returns 0.
        	layoutIdByTag.put("layout/activity_caijian_0", R.layout.activity_caijian);
        	layoutIdByTag.put("layout/activity_caijian_detail_0", R.layout.activity_caijian_detail);
        	layoutIdByTag.put("layout/activity_center_0", R.layout.activity_center);
        	layoutIdByTag.put("layout/activity_changeimgsize_0", R.layout.activity_changeimgsize);
        	layoutIdByTag.put("layout/activity_crop_0", R.layout.activity_crop);
        	layoutIdByTag.put("layout/activity_ed_crop_0", R.layout.activity_ed_crop);
        	layoutIdByTag.put("layout/activity_edite_photo_0", R.layout.activity_edite_photo);
        	layoutIdByTag.put("layout/activity_invitation_reward_0", R.layout.activity_invitation_reward);
        	layoutIdByTag.put("layout/activity_koutu_0", R.layout.activity_koutu);
        	layoutIdByTag.put("layout/activity_koutu_changebg_0", R.layout.activity_koutu_changebg);
        	layoutIdByTag.put("layout/activity_login_0", R.layout.activity_login);
        	layoutIdByTag.put("layout/activity_main_0", R.layout.activity_main);
        	layoutIdByTag.put("layout/activity_make_0", R.layout.activity_make);
        	layoutIdByTag.put("layout/activity_manhua_0", R.layout.activity_manhua);
        	layoutIdByTag.put("layout/activity_order_0", R.layout.activity_order);
        	layoutIdByTag.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
        	layoutIdByTag.put("layout/activity_pay_successs_0", R.layout.activity_pay_successs);
        	layoutIdByTag.put("layout/activity_photo_all_0", R.layout.activity_photo_all);
        	layoutIdByTag.put("layout/activity_photo_details_0", R.layout.activity_photo_details);
        	layoutIdByTag.put("layout/activity_photo_normal_0", R.layout.activity_photo_normal);
        	layoutIdByTag.put("layout/activity_question_detail_0", R.layout.activity_question_detail);
        	layoutIdByTag.put("layout/activity_save_photo_0", R.layout.activity_save_photo);
        	layoutIdByTag.put("layout/activity_setting_0", R.layout.activity_setting);
        	layoutIdByTag.put("layout/activity_shoot_tips_0", R.layout.activity_shoot_tips);
        	layoutIdByTag.put("layout/activity_submit_caijian_order_0", R.layout.activity_submit_caijian_order);
        	layoutIdByTag.put("layout/activity_submit_change_size_order_0", R.layout.activity_submit_change_size_order);
        	layoutIdByTag.put("layout/activity_submit_koutu_order_0", R.layout.activity_submit_koutu_order);
        	layoutIdByTag.put("layout/activity_submit_manhua_order_0", R.layout.activity_submit_manhua_order);
        	layoutIdByTag.put("layout/activity_take_photo_0", R.layout.activity_take_photo);
        	layoutIdByTag.put("layout/activity_web_view_0", R.layout.activity_web_view);
        	layoutIdByTag.put("layout/activity_xiaomi_login_0", R.layout.activity_xiaomi_login);
        	layoutIdByTag.put("layout/dialog_hint_make_zzj_confrontation_0", R.layout.dialog_hint_make_zzj_confrontation);
        	layoutIdByTag.put("layout/dialog_item_size_detail_0", R.layout.dialog_item_size_detail);
        	layoutIdByTag.put("layout/fragment_all_0", R.layout.fragment_all);
        	layoutIdByTag.put("layout/fragment_faxian_0", R.layout.fragment_faxian);
        	layoutIdByTag.put("layout/fragment_function_0", R.layout.fragment_function);
        	layoutIdByTag.put("layout/fragment_huawei_function_0", R.layout.fragment_huawei_function);
        	layoutIdByTag.put("layout/fragment_my_0", R.layout.fragment_my);
        	layoutIdByTag.put("layout/fragment_vi_0", R.layout.fragment_vi);
        	layoutIdByTag.put("layout/fragment_vi_chunjie_0", R.layout.fragment_vi_chunjie);
        	layoutIdByTag.put("layout/fragment_vi_normal_0", R.layout.fragment_vi_normal);
        	layoutIdByTag.put("layout/item_choose_color_bg_0", R.layout.item_choose_color_bg);
        	layoutIdByTag.put("layout/item_size_type_0", R.layout.item_size_type);
        	layoutIdByTag.put("layout/kefu_item_0", R.layout.kefu_item);
        	layoutIdByTag.put("layout/layout_item_my_recycler_0", R.layout.layout_item_my_recycler);
        	layoutIdByTag.put("layout/more_fetrue_dialog_0", R.layout.more_fetrue_dialog);
        	layoutIdByTag.put("layout/pic_item_0", R.layout.pic_item);
        	layoutIdByTag.put("layout/save_pic_dialog_0", R.layout.save_pic_dialog);
        	layoutIdByTag.put("layout/vip_dialog_0", R.layout.vip_dialog);
        	// These last three keys correspond to indices 50 to 52. A HashMap ignores insertion
        	// order, so their position here has no effect on lookups.
        	layoutIdByTag.put("layout/activity_coupon_0", R.layout.activity_coupon);
        	layoutIdByTag.put("layout/activity_huawei_login_0", R.layout.activity_huawei_login);
        	layoutIdByTag.put("layout/activity_resetpassword_0", R.layout.activity_resetpassword);
        }
    }


    static {
        // Runs once when DataBinderMapperImpl is initialized. Each index constant from 1 to 52
        // appears exactly once as a value, which is what lets the switch in getDataBinder cover
        // every registered layout.
        layoutIdToIndex.put(R.layout.activity_caijian, LAYOUT_ACTIVITYCAIJIAN);
        layoutIdToIndex.put(R.layout.activity_caijian_detail, LAYOUT_ACTIVITYCAIJIANDETAIL);
        layoutIdToIndex.put(R.layout.activity_center, LAYOUT_ACTIVITYCENTER);
        layoutIdToIndex.put(R.layout.activity_changeimgsize, LAYOUT_ACTIVITYCHANGEIMGSIZE);
        layoutIdToIndex.put(R.layout.activity_crop, LAYOUT_ACTIVITYCROP);
        layoutIdToIndex.put(R.layout.activity_ed_crop, LAYOUT_ACTIVITYEDCROP);
        layoutIdToIndex.put(R.layout.activity_edite_photo, LAYOUT_ACTIVITYEDITEPHOTO);
        layoutIdToIndex.put(R.layout.activity_invitation_reward, LAYOUT_ACTIVITYINVITATIONREWARD);
        layoutIdToIndex.put(R.layout.activity_koutu, LAYOUT_ACTIVITYKOUTU);
        layoutIdToIndex.put(R.layout.activity_koutu_changebg, LAYOUT_ACTIVITYKOUTUCHANGEBG);
        layoutIdToIndex.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        layoutIdToIndex.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIdToIndex.put(R.layout.activity_make, LAYOUT_ACTIVITYMAKE);
        layoutIdToIndex.put(R.layout.activity_manhua, LAYOUT_ACTIVITYMANHUA);
        layoutIdToIndex.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
        layoutIdToIndex.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
        layoutIdToIndex.put(R.layout.activity_pay_successs, LAYOUT_ACTIVITYPAYSUCCESSS);
        layoutIdToIndex.put(R.layout.activity_photo_all, LAYOUT_ACTIVITYPHOTOALL);
        layoutIdToIndex.put(R.layout.activity_photo_details, LAYOUT_ACTIVITYPHOTODETAILS);
        layoutIdToIndex.put(R.layout.activity_photo_normal, LAYOUT_ACTIVITYPHOTONORMAL);
        layoutIdToIndex.put(R.layout.activity_question_detail, LAYOUT_ACTIVITYQUESTIONDETAIL);
        layoutIdToIndex.put(R.layout.activity_save_photo, LAYOUT_ACTIVITYSAVEPHOTO);
        layoutIdToIndex.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        layoutIdToIndex.put(R.layout.activity_shoot_tips, LAYOUT_ACTIVITYSHOOTTIPS);
        layoutIdToIndex.put(R.layout.activity_submit_caijian_order, LAYOUT_ACTIVITYSUBMITCAIJIANORDER);
        layoutIdToIndex.put(R.layout.activity_submit_change_size_order, LAYOUT_ACTIVITYSUBMITCHANGESIZEORDER);
        layoutIdToIndex.put(R.layout.activity_submit_koutu_order, LAYOUT_ACTIVITYSUBMITKOUTUORDER);
        layoutIdToIndex.put(R.layout.activity_submit_manhua_order, LAYOUT_ACTIVITYSUBMITMANHUAORDER);
        layoutIdToIndex.put(R.layout.activity_take_photo, LAYOUT_ACTIVITYTAKEPHOTO);
        layoutIdToIndex.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
        layoutIdToIndex.put(R.layout.activity_xiaomi_login, LAYOUT_ACTIVITYXIAOMILOGIN);
        layoutIdToIndex.put(R.layout.dialog_hint_make_zzj_confrontation, LAYOUT_DIALOGHINTMAKEZZJCONFRONTATION);
        layoutIdToIndex.put(R.layout.dialog_item_size_detail, LAYOUT_DIALOGITEMSIZEDETAIL);
        layoutIdToIndex.put(R.layout.fragment_all, LAYOUT_FRAGMENTALL);
        layoutIdToIndex.put(R.layout.fragment_faxian, LAYOUT_FRAGMENTFAXIAN);
        layoutIdToIndex.put(R.layout.fragment_function, LAYOUT_FRAGMENTFUNCTION);
        layoutIdToIndex.put(R.layout.fragment_huawei_function, LAYOUT_FRAGMENTHUAWEIFUNCTION);
        layoutIdToIndex.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
        layoutIdToIndex.put(R.layout.fragment_vi, LAYOUT_FRAGMENTVI);
        layoutIdToIndex.put(R.layout.fragment_vi_chunjie, LAYOUT_FRAGMENTVICHUNJIE);
        layoutIdToIndex.put(R.layout.fragment_vi_normal, LAYOUT_FRAGMENTVINORMAL);
        layoutIdToIndex.put(R.layout.item_choose_color_bg, LAYOUT_ITEMCHOOSECOLORBG);
        layoutIdToIndex.put(R.layout.item_size_type, LAYOUT_ITEMSIZETYPE);
        layoutIdToIndex.put(R.layout.kefu_item, LAYOUT_KEFUITEM);
        layoutIdToIndex.put(R.layout.layout_item_my_recycler, LAYOUT_LAYOUTITEMMYRECYCLER);
        layoutIdToIndex.put(R.layout.more_fetrue_dialog, LAYOUT_MOREFETRUEDIALOG);
        layoutIdToIndex.put(R.layout.pic_item, LAYOUT_PICITEM);
        layoutIdToIndex.put(R.layout.save_pic_dialog, LAYOUT_SAVEPICDIALOG);
        layoutIdToIndex.put(R.layout.vip_dialog, LAYOUT_VIPDIALOG);
        layoutIdToIndex.put(R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
        layoutIdToIndex.put(R.layout.activity_huawei_login, LAYOUT_ACTIVITYHUAWEILOGIN);
        // Index 52, the largest, matches the final case in getDataBinder's switch.
        layoutIdToIndex.put(R.layout.activity_resetpassword, LAYOUT_ACTIVITYRESETPASSWORD);
    }

    /**
     * Returns two other mappers: the data binding base adapters mapper and the mapper of the
     * imported module whose BaseViewModel VipViewModel extends. Layouts not listed here are not
     * handled by this class. For them it returns null from getDataBinder and 0 from getLayoutId
     * rather than throwing, which leaves them to those mappers.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two mappers added. A new list, and a new instance of each
        // mapper, is created on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zalrotia.adcommon.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single inflated root view. The layout id is first translated to an
     * index, and ids this module did not register yield null. For a registered id, the view must
     * carry a tag equal to the one string expected for that layout; otherwise the method throws
     * instead of returning null. Example: R.layout.fragment_my gives index 38, and a view tagged
     * "layout/fragment_my_0" produces a FragmentMyBindingImpl.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unregistered id, including one belonging to a dependency's layout, comes back as 0
        // here.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        // Only a positive index means this module owns the layout. Any other value skips straight
        // to the final return null without touching the view, so an untagged view is accepted when
        // the layout is not this module's.
        if(localizedLayoutId > 0) {
            // The tag is read once and reused for the null check, the case comparison and the
            // exception message.
            final Object tag = view.getTag();
            // A missing tag on one of this module's layouts is treated as an error rather than a
            // miss, so the failure surfaces here instead of as a null binding.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case checks one literal tag and either constructs the binding or throws
            // IllegalArgumentException, so no case falls through to the next. The comparison is
            // written as literal.equals(tag), which accepts any tag object; a tag that is not a
            // String simply fails to match and leads to the exception.
            switch(localizedLayoutId) {
                // Index 1. The binding constructor receives the component and the same view whose
                // tag was checked. A view tagged for a different layout, such as
                // "layout/activity_center_0", lands in the throw below, even though that tag is
                // valid for its own case.
                case  LAYOUT_ACTIVITYCAIJIAN: {
                    if ("layout/activity_caijian_0".equals(tag)) {
                        return new ActivityCaijianBindingImpl(component, view);
                    }
                    // Reached when the tag is present but different. The message names the
                    // expected layout and concatenates the received tag, so the tag object's
                    // toString appears in it.
                    throw new IllegalArgumentException("The tag for activity_caijian is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCAIJIANDETAIL: {
                    if ("layout/activity_caijian_detail_0".equals(tag)) {
                        return new ActivityCaijianDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_caijian_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCENTER: {
                    if ("layout/activity_center_0".equals(tag)) {
                        return new ActivityCenterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_center is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHANGEIMGSIZE: {
                    if ("layout/activity_changeimgsize_0".equals(tag)) {
                        return new ActivityChangeimgsizeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_changeimgsize is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCROP: {
                    if ("layout/activity_crop_0".equals(tag)) {
                        return new ActivityCropBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_crop is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEDCROP: {
                    if ("layout/activity_ed_crop_0".equals(tag)) {
                        return new ActivityEdCropBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ed_crop is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEDITEPHOTO: {
                    if ("layout/activity_edite_photo_0".equals(tag)) {
                        return new ActivityEditePhotoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edite_photo is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINVITATIONREWARD: {
                    if ("layout/activity_invitation_reward_0".equals(tag)) {
                        return new ActivityInvitationRewardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_invitation_reward is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYKOUTU: {
                    if ("layout/activity_koutu_0".equals(tag)) {
                        return new ActivityKoutuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_koutu is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYKOUTUCHANGEBG: {
                    if ("layout/activity_koutu_changebg_0".equals(tag)) {
                        return new ActivityKoutuChangebgBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_koutu_changebg is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAKE: {
                    if ("layout/activity_make_0".equals(tag)) {
                        return new ActivityMakeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_make is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMANHUA: {
                    if ("layout/activity_manhua_0".equals(tag)) {
                        return new ActivityManhuaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_manhua is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYORDER: {
                    if ("layout/activity_order_0".equals(tag)) {
                        return new ActivityOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYORDERDETAIL: {
                    if ("layout/activity_order_detail_0".equals(tag)) {
                        return new ActivityOrderDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPAYSUCCESSS: {
                    if ("layout/activity_pay_successs_0".equals(tag)) {
                        return new ActivityPaySuccesssBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pay_successs is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPHOTOALL: {
                    if ("layout/activity_photo_all_0".equals(tag)) {
                        return new ActivityPhotoAllBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_photo_all is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPHOTODETAILS: {
                    if ("layout/activity_photo_details_0".equals(tag)) {
                        return new ActivityPhotoDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_photo_details is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPHOTONORMAL: {
                    if ("layout/activity_photo_normal_0".equals(tag)) {
                        return new ActivityPhotoNormalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_photo_normal is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYQUESTIONDETAIL: {
                    if ("layout/activity_question_detail_0".equals(tag)) {
                        return new ActivityQuestionDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_question_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSAVEPHOTO: {
                    if ("layout/activity_save_photo_0".equals(tag)) {
                        return new ActivitySavePhotoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_save_photo is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTING: {
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new ActivitySettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSHOOTTIPS: {
                    if ("layout/activity_shoot_tips_0".equals(tag)) {
                        return new ActivityShootTipsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_shoot_tips is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSUBMITCAIJIANORDER: {
                    if ("layout/activity_submit_caijian_order_0".equals(tag)) {
                        return new ActivitySubmitCaijianOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_submit_caijian_order is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSUBMITCHANGESIZEORDER: {
                    if ("layout/activity_submit_change_size_order_0".equals(tag)) {
                        return new ActivitySubmitChangeSizeOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_submit_change_size_order is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSUBMITKOUTUORDER: {
                    if ("layout/activity_submit_koutu_order_0".equals(tag)) {
                        return new ActivitySubmitKoutuOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_submit_koutu_order is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSUBMITMANHUAORDER: {
                    if ("layout/activity_submit_manhua_order_0".equals(tag)) {
                        return new ActivitySubmitManhuaOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_submit_manhua_order is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTAKEPHOTO: {
                    if ("layout/activity_take_photo_0".equals(tag)) {
                        return new ActivityTakePhotoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_take_photo is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEBVIEW: {
                    if ("layout/activity_web_view_0".equals(tag)) {
                        return new ActivityWebViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYXIAOMILOGIN: {
                    if ("layout/activity_xiaomi_login_0".equals(tag)) {
                        return new ActivityXiaomiLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_xiaomi_login is invalid. Received: " + tag);
                }
                // Dialog and item layouts follow the same rule as the activity layouts above. Each
                // inflated dialog or list item root must carry its own tag, and each call builds a
                // new binding object.
                case  LAYOUT_DIALOGHINTMAKEZZJCONFRONTATION: {
                    if ("layout/dialog_hint_make_zzj_confrontation_0".equals(tag)) {
                        return new DialogHintMakeZzjConfrontationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_hint_make_zzj_confrontation is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGITEMSIZEDETAIL: {
                    if ("layout/dialog_item_size_detail_0".equals(tag)) {
                        return new DialogItemSizeDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_item_size_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALL: {
                    if ("layout/fragment_all_0".equals(tag)) {
                        return new FragmentAllBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_all is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFAXIAN: {
                    if ("layout/fragment_faxian_0".equals(tag)) {
                        return new FragmentFaxianBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_faxian is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFUNCTION: {
                    if ("layout/fragment_function_0".equals(tag)) {
                        return new FragmentFunctionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_function is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHUAWEIFUNCTION: {
                    if ("layout/fragment_huawei_function_0".equals(tag)) {
                        return new FragmentHuaweiFunctionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_huawei_function is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMY: {
                    if ("layout/fragment_my_0".equals(tag)) {
                        return new FragmentMyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVI: {
                    if ("layout/fragment_vi_0".equals(tag)) {
                        return new FragmentViBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_vi is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVICHUNJIE: {
                    if ("layout/fragment_vi_chunjie_0".equals(tag)) {
                        return new FragmentViChunjieBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_vi_chunjie is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVINORMAL: {
                    if ("layout/fragment_vi_normal_0".equals(tag)) {
                        return new FragmentViNormalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_vi_normal is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHOOSECOLORBG: {
                    if ("layout/item_choose_color_bg_0".equals(tag)) {
                        return new ItemChooseColorBgBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_choose_color_bg is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSIZETYPE: {
                    if ("layout/item_size_type_0".equals(tag)) {
                        return new ItemSizeTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_size_type is invalid. Received: " + tag);
                }
                case  LAYOUT_KEFUITEM: {
                    if ("layout/kefu_item_0".equals(tag)) {
                        return new KefuItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for kefu_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTITEMMYRECYCLER: {
                    if ("layout/layout_item_my_recycler_0".equals(tag)) {
                        return new LayoutItemMyRecyclerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_item_my_recycler is invalid. Received: " + tag);
                }
                case  LAYOUT_MOREFETRUEDIALOG: {
                    if ("layout/more_fetrue_dialog_0".equals(tag)) {
                        return new MoreFetrueDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for more_fetrue_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_PICITEM: {
                    if ("layout/pic_item_0".equals(tag)) {
                        return new PicItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pic_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SAVEPICDIALOG: {
                    if ("layout/save_pic_dialog_0".equals(tag)) {
                        return new SavePicDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for save_pic_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_VIPDIALOG: {
                    if ("layout/vip_dialog_0".equals(tag)) {
                        return new VipDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vip_dialog is invalid. Received: " + tag);
                }
                // Indices 50 to 52 are handled last, matching their values rather than the name
                // order used above. The order of cases inside a switch does not affect which case
                // runs.
                case  LAYOUT_ACTIVITYCOUPON: {
                    if ("layout/activity_coupon_0".equals(tag)) {
                        return new ActivityCouponBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHUAWEILOGIN: {
                    if ("layout/activity_huawei_login_0".equals(tag)) {
                        return new ActivityHuaweiLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_huawei_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRESETPASSWORD: {
                    if ("layout/activity_resetpassword_0".equals(tag)) {
                        return new ActivityResetpasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_resetpassword is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id has no index here. Every case above either returns or
        // throws, and every index from 1 to 52 has a case, so a registered id never gets this far.
        return null;
    }

    /**
     * Overload for layouts whose root consists of several views. It needs at least one view, reads
     * the tag from the first one only, and uses the same index lookup as the single-view overload.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null at once, before the layout id is looked up. Even a
        // registered layout therefore gets null here rather than an exception.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as in the single-view overload: 0 for unregistered ids, and 1 to 52
        // otherwise.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is checked; the tags of the remaining views are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no cases. For every registered layout whose first view is tagged,
            // control leaves the switch and the method returns null, so the only outcomes are null
            // or the missing-tag exception above.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a view tag to its R.layout id, using the same strings that getDataBinder
     * expects. It returns 0 both for a null tag and for any string not in the table, so callers
     * cannot tell those two cases apart.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap.get(null) would simply return null, but returning early also avoids forcing
        // LayoutIdLookup to be built for a null tag.
        if (tag == null) {
            return 0;
        }
        // The first access initializes LayoutIdLookup and fills its 52 entries; later calls only
        // perform the hash lookup.
        Integer tmpVal = LayoutIdLookup.layoutIdByTag.get(tag);
        // Unboxing a null Integer would throw NullPointerException, so a missing tag is turned
        // into 0 explicitly. Example: "layout/pic_item_0" returns R.layout.pic_item, while
        // "layout/pic_item" returns 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a numeric binding id into its property name for ids 0 to 9 and returns null for
     * anything else, including negative ids. Example: 3 gives "isAd" and 10 gives null. The first
     * call initializes BrIdLookup.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a missing key, and that null is passed through
        // unchanged rather than replaced by a default name.
        String tmpVal = BrIdLookup.brIdNames.get(localId);
        return tmpVal;
    }
}
