/*
 * Fills a folder row by copying a FolderVo's name, image count, cover Uri and check state onto its
 * views. It observes nothing, so it has only two triggers: setFolderData, which sets bit 0x1, and
 * invalidateAll, which sets bit 0x2. executeBindings takes and clears both bits under the lock
 * and, if either was set, pushes all four values in one go.
 */
package com.lib.multiimagechooser.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.multiimagechooser.BR;
import com.lib.multiimagechooser.R;
import com.lib.multiimagechooser.activity.adapter.BindingAdapter;
import com.lib.multiimagechooser.common.model.FolderVo;

public class ListItemImagefolderBindingImpl extends ListItemImagefolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The layout view has no binding expression and is captured by id into slot 5, which
        // becomes the layout_2 field.
        sViewsWithIds.put(R.id.layout, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ListItemImagefolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, cover the root at slot 0 and the five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemImagefolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.cover.setTag(null);
        this.indicator.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.size.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; both blocks test 0x3, so either bit leads to
                // a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // folderData is the only variable this layout accepts; any other id returns false.
        if (BR.folderData == variableId) {
            setFolderData((FolderVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFolderData(@Nullable FolderVo FolderData) {
        this.mFolderData = FolderData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.folderData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String folderDataFolderName = null;
        String folderDataImagesCount = null;
        boolean folderDataIsCheck = false;
        Uri folderDataMainImage = null;
        FolderVo folderData = mFolderData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null folderData, the strings and Uri stay null and the check state stays
                // false, so the row is shown with empty values instead of the previous folder's.
                if (folderData != null) {
                    // read folderData.folderName
                    folderDataFolderName = folderData.getFolderName();
                    // read folderData.imagesCount
                    folderDataImagesCount = folderData.getImagesCount();
                    // read folderData.mainImage
                    folderDataMainImage = folderData.getMainImage();
                    // read folderData.isCheck
                    folderDataIsCheck = folderData.isCheck();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapter.setGlideImage(this.cover, folderDataMainImage, null);
            BindingAdapter.setIndicatorCheck(this.indicator, folderDataIsCheck);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text.
            TextViewBindingAdapter.setText(this.name, folderDataFolderName);
            TextViewBindingAdapter.setText(this.size, folderDataImagesCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): folderData
        flag 1 (0x2L): null
    flag mapping end*/
}
