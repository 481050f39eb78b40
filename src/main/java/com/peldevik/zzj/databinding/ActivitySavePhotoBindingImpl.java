/*
 * Binds a MakePhotoViewModel to the save-photo layout: four observable string fields of the model
 * (g, i, h and d) drive the text of tvG, tvI and tvH and the image passed to ImageLoader for
 * imageView. Setting the model, or a change to any observed field, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, re-reads
 * only the fields whose bits are set, re-registers listeners on them and pushes the values to the
 * views. The constructor runs invalidateAll so that the first pass binds everything.
 */
package com.peldevik.zzj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peldevik.zzj.R;

public class ActivitySavePhotoBindingImpl extends ActivitySavePhotoBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids mapped to their binding indices
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 0 to 4 (the root, imageView and the three views that carry expressions) are
        // absent from this map, because mapBindings finds them through their binding tags instead
        // of their ids.
        sViewsWithIds.put(R.id.tool_bar, 5);
        sViewsWithIds.put(R.id.tv_toolbar_title, 6);
        sViewsWithIds.put(R.id.tv_photo_tip, 7);
        sViewsWithIds.put(R.id.layout_photo_info, 8);
        sViewsWithIds.put(R.id.tv_size_title, 9);
        sViewsWithIds.put(R.id.tv_size_value, 10);
        sViewsWithIds.put(R.id.tv_size_label, 11);
        sViewsWithIds.put(R.id.layout_size_row, 12);
        sViewsWithIds.put(R.id.layout_dpi_row, 13);
        sViewsWithIds.put(R.id.layout_pixel_row, 14);
        sViewsWithIds.put(R.id.rv_save_colors, 15);
        sViewsWithIds.put(R.id.layout_color_row, 16);
        sViewsWithIds.put(R.id.tv_dpi_value, 17);
        sViewsWithIds.put(R.id.tv_pixel_label, 18);
        sViewsWithIds.put(R.id.tv_pixel_value, 19);
        sViewsWithIds.put(R.id.tv_dpi_label, 20);
        sViewsWithIds.put(R.id.tv_color_label, 21);
        sViewsWithIds.put(R.id.tv_color_hint, 22);
        sViewsWithIds.put(R.id.layout_save_bottom, 23);
        sViewsWithIds.put(R.id.tv_save_photo, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;

    public ActivitySavePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array, and it must reach index 24, the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivitySavePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots used by updateRegistration and onFieldChange (0 g, 1
        // i, 2 h, 3 d). The views that follow are matched to constructor parameters by position
        // alone, so each cast index must line up with its parameter.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // mapBindings located these views by their tags; clearing the tag here is safe because the
        // reference is now held in a field.
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.tvI.setTag(null);
        this.tvG.setTag(null);
        this.tvH.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Sets only the 0x20 bit, which every mask in executeBindings contains, so the first pass
        // reads all four fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x20 alone already selects every field and
                // any other bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings for later; no view is updated synchronously here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x20 full-refresh bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id that setViewModel announces through notifyPropertyChanged. Any other
        // id returns false, and a value under id 1 that is not a MakePhotoViewModel throws
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((com.peldevik.zzj.view.MakePhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.peldevik.zzj.view.MakePhotoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in all four field masks, so a new model (or null) makes the next pass
            // re-read and re-register g, i, h and d, which drops the listeners on the old model's
            // fields.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its view model property changed, then queues the
        // rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration; an unknown slot returns
        // false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeG(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeI(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeH(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 3 :
                return onChangeD(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeG(androidx.databinding.ObservableField<java.lang.String> viewModelG, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField reports when it is set.
        // Returning true makes the base class request a rebind, and any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeI(androidx.databinding.ObservableField<java.lang.String> viewModelI, int fieldId) {
         // Same pattern as onChangeG, but bit 0x2 matches only mask 0x32, so only tvI is
         // rewritten.
         if (fieldId == 0) {
             synchronized (this) {
                 mDirtyFlags |= 0x2L;
             }
             return true;
         }
         return false;
    }
    private boolean onChangeH(androidx.databinding.ObservableField<java.lang.String> viewModelH, int fieldId) {
        // Bit 0x4 matches only mask 0x34, so a change to h rewrites tvH alone.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeD(androidx.databinding.ObservableField<java.lang.String> viewModelD, int fieldId) {
        // Bit 0x8 matches only mask 0x38, so a change to d reloads only the image.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Local variables
        long dirtyFlags = 0;
        // localize variables for thread safety
        // viewModel.d.get()
        java.lang.String viewModelDGet = null;
        // viewModel.i.get()
        java.lang.String viewModelIGet = null;
        // viewModel.h.get()
        java.lang.String viewModelHGet = null;
        // viewModel.g
        androidx.databinding.ObservableField<java.lang.String> viewModelG = null;
        // viewModel.i
        androidx.databinding.ObservableField<java.lang.String> viewModelI = null;
        // viewModel.g.get()
        java.lang.String viewModelGGet = null;
        // viewModel
        com.peldevik.zzj.view.MakePhotoViewModel viewModel = mViewModel;
        // viewModel.h
        androidx.databinding.ObservableField<java.lang.String> viewModelH = null;
        // viewModel.d
        androidx.databinding.ObservableField<java.lang.String> viewModelD = null;

        // Flags are snapshotted and cleared under the lock, so a change that arrives while the
        // views update sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3f covers all six flags. If none is set, nothing is read, and every view update below
        // is skipped too, because each of their masks is a subset of 0x3f.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: if only g changed, dirtyFlags is 0x1. Then 0x1 & 0x31 is nonzero while 0x1
            // & 0x32, 0x34 and 0x38 are all 0, so only this block runs and only tvG is set below.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.g
                        viewModelG = viewModel.g;
                    }
                    // The listener is registered before get() so it sits on the current field.
                    // Passing null (no model or no field) removes the listener held in slot 0, so
                    // a replaced model stops driving the view.
                    updateRegistration(0, viewModelG);


                    // A null model or null field leaves the value null, and setText below still
                    // applies that null.
                    if (viewModelG != null) {
                        // read viewModel.g.get()
                        viewModelGGet = viewModelG.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.i
                        viewModelI = viewModel.i;
                    }
                    updateRegistration(1, viewModelI);


                    if (viewModelI != null) {
                        // read viewModel.i.get()
                        viewModelIGet = viewModelI.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.h
                        viewModelH = viewModel.h;
                    }
                    updateRegistration(2, viewModelH);


                    if (viewModelH != null) {
                        // read viewModel.h.get()
                        viewModelHGet = viewModelH.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.d
                        viewModelD = viewModel.d;
                    }
                    updateRegistration(3, viewModelD);


                    if (viewModelD != null) {
                        // read viewModel.d.get()
                        viewModelDGet = viewModelD.get();
                    }
            }
        }
        // These checks run outside the read block but use the same masks, so a view is written
        // only when its value was just read; viewModelDGet is null when the model or its field is
        // absent.
        if ((dirtyFlags & 0x38L) != 0) {

            com.peldevik.photo.util.ImageLoader.loadImage(this.imageView, viewModelDGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvI, viewModelIGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvG, viewModelGGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvH, viewModelHGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.g
        flag 1 (0x2L): viewModel.i
        flag 2 (0x4L): viewModel.h
        flag 3 (0x8L): viewModel.d
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
