/*
 * Pushes seven LiveData values of WebViewViewModel into the page and its failure view, redoing
 * only the parts whose bits are set. Each block in executeBindings reads its LiveData through
 * registered, which returns the current value and also subscribes the slot, so a later change
 * comes back through onFieldChange and sets that slot's bit. Replacing the view model or calling
 * invalidateAll sets a bit in the shared mask, which reruns every block and moves all
 * subscriptions to the new LiveData.
 */
package com.quariria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.quariria.BR;
import com.quariria.data.model.BridgeData;
import com.quariria.ui.webview.WebViewBindingAdapter;
import com.quariria.ui.webview.WebViewViewModel;

/**
 * Binds the web view to WebViewViewModel: url, callFromApp, goBack, clearHistory and
 * enableJavaScript through WebViewBindingAdapter, the visibility of the page and of the failure
 * view, and the failure view's reload click. LiveData slot n owns dirty bit n; 0x80 is the view
 * model, 0x100 invalidateAll.
 */
public class FragmentWebviewBindingImpl extends FragmentWebviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: the root at 0, the web view at 1 and the failure
        // view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observed slots, numbered 0 to 6 as used by registered in executeBindings.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[2]
            , (com.quariria.ui.webview.BaseWebView) bindings[1]
            );
        this.disView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of whole, so the next pass runs every block.
                mDirtyFlags = 0x100L;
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
        if (BR.viewmodel == variableId) {
            setViewmodel((WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable WebViewViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Because 0x80 is in whole, every LiveData is read again from the new view model; with
            // null, each view gets its empty state: the web view invisible and the failure view
            // gone.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every slot holds a LiveData; a change marks the slot's own bit.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 7) {
            // Slots outside 0 to 6 and other field ids are refused, so this never sets a bit above
            // 0x40.
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /**
     * Must run on every pass that reads a slot: registering null or a new LiveData drops the old
     * observer, so skipping it would leave the slot watching a stale object.
     */
    private <T> T registered(int slot, LiveData<T> liveData) {
        updateLiveDataRegistration(slot, liveData);
        return liveData != null ? liveData.getValue() : null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WebViewViewModel viewmodel = mViewmodel;
        // whole is the view model bit 0x80 plus the invalidate bit 0x100, and each block adds its
        // own slot bit; for example, a new url sets 0x1 and only the setWebViewUrl block matches.
        long whole = 0x180L;

        if ((dirtyFlags & (whole | 0x20L)) != 0) {
            Boolean visible = registered(5, viewmodel != null ? viewmodel.getVisibilityWebView() : null);
            // Boolean.TRUE.equals treats null as false; the page then stays INVISIBLE and keeps
            // its space, while the failure view below uses GONE.
            this.webView.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.INVISIBLE);
        }
        if ((dirtyFlags & (whole | 0x40L)) != 0) {
            Boolean visible = registered(6, viewmodel != null ? viewmodel.getVisibilityDisView() : null);
            this.disView.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & whole) != 0) {
            // The listener comes from a plain getter, not a LiveData, so it is refreshed only when
            // the view model bit or the invalidate bit is set.
            this.disView.setOnClickListener(viewmodel != null ? viewmodel.getOnClickListener() : null);
        }
        if ((dirtyFlags & (whole | 0x10L)) != 0) {
            // This runs before the url block, so within one pass the JavaScript setting reaches
            // the web view before setWebViewUrl.
            WebViewBindingAdapter.enableJavaScript(this.webView, registered(4, viewmodel != null ? viewmodel.getEnableJavascript() : null));
        }
        if ((dirtyFlags & (whole | 0x1L)) != 0) {
            WebViewBindingAdapter.setWebViewUrl(this.webView, registered(0, viewmodel != null ? viewmodel.getUrl() : null));
        }
        if ((dirtyFlags & (whole | 0x8L)) != 0) {
            WebViewBindingAdapter.clearHistory(this.webView, registered(3, viewmodel != null ? viewmodel.getClearHistory() : null));
        }
        if ((dirtyFlags & (whole | 0x4L)) != 0) {
            WebViewBindingAdapter.goBack(this.webView, registered(2, viewmodel != null ? viewmodel.getGoBack() : null));
        }
        if ((dirtyFlags & (whole | 0x2L)) != 0) {
            BridgeData data = registered(1, viewmodel != null ? viewmodel.getCallFromApp() : null);
            WebViewBindingAdapter.callFromApp(this.webView, data);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x100 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
