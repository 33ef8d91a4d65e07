/*
 * Keeps activity_test's button and text view in step with two variables: setClickListener raises
 * 0x4, setViewModel raises 0x2, and a new htmlText value raises 0x1 through onFieldChange.
 * executeBindings takes and clears the bits under the lock, then updates only the views whose bits
 * are set. A listener change therefore never refetches the text.
 */
package com.quariria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.quariria.BR;
import com.quariria.ui.test.TestViewModel;

/**
 * Binds the test screen: clickListener on the button, TestViewModel.htmlText on the text view.
 * Bits: 0x1 htmlText, 0x2 view model, 0x4 clickListener, 0x8 invalidateAll.
 */
public class ActivityTestBindingImpl extends ActivityTestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three entries: the root at 0, the button at 1 and the text view at 2, all found through
        // the layout's binding tags because the id table is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.btnOne.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textHtml.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Any other id, including one that belongs to a different layout, returns false.
        if (BR.viewModel == variableId) {
            setViewModel((TestViewModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot and holds htmlText; returning true makes the base class schedule
        // a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TestViewModel viewModel = mViewModel;

        // 0xc is clickListener (0x4) or full rebind (0x8); a null listener removes the button's
        // handler.
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnOne.setOnClickListener(mClickListener);
        }
        // 0xb is 0x1 | 0x2 | 0x8: a new value, a new view model or a full rebind. For example,
        // when htmlText emits it raises 0x1, and 0x1 & 0xb is 1, so the getter is called again,
        // the slot is re-registered and the text is set again.
        if ((dirtyFlags & 0xbL) != 0) {
            LiveData<android.text.Spanned> htmlText = viewModel != null ? viewModel.getHtmlText() : null;
            updateLiveDataRegistration(0, htmlText);
            // A null LiveData, or one with no value yet, passes null, which TextView shows as
            // empty text.
            this.textHtml.setText(htmlText != null ? htmlText.getValue() : null);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
