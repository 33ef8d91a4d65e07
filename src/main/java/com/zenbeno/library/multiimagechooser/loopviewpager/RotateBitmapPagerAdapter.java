/*
 * Feeds image pages to a ViewPager as an endless loop of fragments over a shared list of paths.
 * Every virtual position is reduced modulo getRealCount to a slot. instantiateItem and destroyItem
 * pass that slot to FragmentPagerAdapter. The slot's fragment is kept in a fixed 50-entry array so
 * that rotate and crop requests can reach it. Fragments report changes through onChangedImage,
 * which writes the new path into the constructor's list and, for short lists, pushes it to every
 * cached page.
 */
package com.zenbeno.library.multiimagechooser.loopviewpager;

import android.database.DataSetObserver;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/*
 * 회전 이미지 어뎁터
 *
 */
public class RotateBitmapPagerAdapter extends FragmentPagerAdapter
        implements RotateBitampFragment.IRotateBitampFragmentListener {

    /** デバッグ. */
    private static final boolean DEBUG = true;
    /** タグ. */
    private static final String TAG = "RotateBitmapAdapter";
    /** ARG_SECTION_IDX key.. */
    private static final String ARG_SECTION_IDX = "section_idx";
    /** ARG_SECTION_PATH key.. */
    private static final String ARG_SECTION_PATH = "section_path";
    /** リスト. */
    private ArrayList<String> resultList;

    // Frameのキャッシュ.
    private RotateBitampFragment[] mRoatateFragment;

    /**
     * @param fm フラグメントを管理するマネージャ.
     */
    public RotateBitmapPagerAdapter(FragmentManager fm, ArrayList<String> resultList) {
        super(fm);
        // Slots are indexed by the reduced position, so the array covers real counts of at most
        // 50.
        this.mRoatateFragment = new RotateBitampFragment[50];
        this.resultList = resultList;
    }
    /** 仮想のカウントを返却.. */
    @Override
    public int getCount() {
        // With zero or one entry the pager can't scroll; otherwise Integer.MAX_VALUE virtual pages
        // make the loop look endless.
        if (getRealCount() == 0) return 0;
        if (getRealCount() == 1) {
            return 1;
        }
        return Integer.MAX_VALUE;
    }

    /** 실제 카운트 얻기 */
    public int getRealCount() {
        // Two or three entries are doubled into four or six slots, so each entry appears more than
        // once around the loop; for example, three entries give six slots, and slot 4 shows entry
        // 4 % 3 = 1.
        return resultList.size() == 2 || resultList.size() == 3 ? resultList.size() * 2 : resultList.size();
    }

    /** 실제 인덱스 얻기 */
    public int getRealIndex(int idx) {
        // idx is used directly as the slot, and -1 means no fragment is cached there.
        RotateBitampFragment fragment = mRoatateFragment[idx];
        if (fragment != null) {
            return fragment.getRealIndex();
        }
        return -1;
    }
    /** 回転. */
    public void setRotateBitmap(int position, int degress) {
        // For example, position 7 with three entries (six slots) becomes slot 1; an empty slot
        // makes the call do nothing.
        int real = position % getRealCount();
        RotateBitampFragment fragment = mRoatateFragment[real];
        if (fragment != null) {
            fragment.onRotateImage(degress);
        }
    }

    public void setCropBitmap(int position, String pathStr) {
        // Unlike setRotateBitmap, this method uses the position as the slot index without reducing
        // it.
        RotateBitampFragment fragment = mRoatateFragment[position];
        if (fragment != null) {
            fragment.onCropImage(pathStr);
        }
    }
    /** 位置に対応するフラグメントを生成. */
    @Override
    public Fragment getItem(int position) {
        // Runs when FragmentManager has no fragment for the slot; the new fragment replaces
        // whatever the cache held there.
        int real = position % getRealCount();

        // フラグメント生成.
        mRoatateFragment[real] = new RotateBitampFragment();
        // バンドル.
        Bundle args = new Bundle();
        // データを解析.
        if (resultList.size() == 2 || resultList.size() == 3) {
            // For doubled lists the slot is folded back to an entry; with two entries, slot 3
            // gives entry 1.
            int pos = real % resultList.size();
            args.putInt(ARG_SECTION_IDX, pos);
            args.putString(ARG_SECTION_PATH, resultList.get(pos));
            debug("get item idx [" + real + "]  path : " + resultList.get(pos));
        } else {
            args.putInt(ARG_SECTION_IDX, real);
            args.putString(ARG_SECTION_PATH, resultList.get(real));
            debug("get item idx [" + real + "]  path : " + resultList.get(real));
        }


        // The listener and arguments are set before returning, since the fragment reads its
        // arguments in onCreate.
        mRoatateFragment[real].setListener(this);
        mRoatateFragment[real].setArguments(args);

        return mRoatateFragment[real];
    }
    /** 개별적 아이템 생성 함수 */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int virtualPosition = position % getRealCount();
        debug("instantiateItem: real position: " + position);
        debug("instantiateItem: virtual position: " + virtualPosition);
        // Passing the reduced position makes FragmentPagerAdapter reuse the fragment stored for
        // that slot, so with six slots, virtual positions 2 and 8 share one fragment.
        Object item = super.instantiateItem(container, virtualPosition);
        if (item instanceof RotateBitampFragment) {
            // A fragment restored by FragmentManager comes back without its listener field, so the
            // cache entry and the listener are refreshed here.
            mRoatateFragment[virtualPosition] = (RotateBitampFragment) item;
            mRoatateFragment[virtualPosition].setListener(this);
        }
        return item;
    }
    /** 개별적 아이템 파괴 함수 */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        int virtualPosition = position % getRealCount();
        debug("destroyItem: real position: " + position);
        debug("destroyItem: virtual position: " + virtualPosition);
        // The reduced position keeps removal in step with the slot used when the fragment was
        // added; the cache array keeps its reference.
        super.destroyItem(container, virtualPosition, object);
    }
    /** 업데이트 함수 */
    @Override
    public void finishUpdate(ViewGroup container) {
        // This override and the ones below forward to the superclass unchanged, except
        // getPageTitle.
        super.finishUpdate(container);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return super.isViewFromObject(view, object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        super.restoreState(state, loader);
    }

    @Override
    public Parcelable saveState() {
        return super.saveState();
    }

    @Override
    public void startUpdate(ViewGroup container) {
        super.startUpdate(container);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles also follow the reduced slot.
        return super.getPageTitle(position % getRealCount());
    }

    @Override
    public float getPageWidth(int position) {
        return super.getPageWidth(position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        super.unregisterDataSetObserver(observer);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }
    /** アイテム　チェンジ　함수 */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
    /** 아이템 포지션 얻기 */
    @Override
    public int getItemPosition(Object object) {
        // The inherited value keeps existing pages in place, so after notifyDataSetChanged the
        // fragments show new paths only through changeImage or their own reload.
        return super.getItemPosition(object);
    }
    /** デバッグ文字列を出力. */
    private void debug(String string) {
        if (DEBUG) {
            Log.d(TAG, string);
        }
    }
    /** 이미지 변경 */
    @Override
    public void onChangedImage(int ridx, String path) {
        // Every fragment's rotation or crop arrives here with the fragment's entry index.
        setItemChange(ridx, path);
    }

    /** 아이템 변경 함수 */
    public void setItemChange(int ridx, String path) {
        int max = resultList.size();
        // Out-of-range indexes, including -1, are ignored without touching the list or the pager.
        if (ridx >= 0 && ridx < max) {
            resultList.set(ridx, path);

            // With fewer than four entries, several cached pages can show the same entry, so the
            // slots are told. Each one ignores a ridx it doesn't show.
            if (max < 4) {
                for (int i = 0; i < getRealCount(); i++) {
                    RotateBitampFragment fragment = mRoatateFragment[i];
                    if (fragment != null) {
                        fragment.changeImage(i, ridx, path);
                    }
                }
            }
            notifyDataSetChanged();
        }
    }
}
