/*
 * Shows one chosen image in a pager page and lets the page rotate it or replace it with a cropped
 * file. The page's entry index and file path come from the arguments bundle. A RotateBitmap is
 * created lazily and reused to load and rotate the file. Each rotation or crop records the new
 * path and reports the index and path to the listener. Arguments must be set before onCreate, and
 * the view must be inflated before showImage runs.
 */
package com.zenbeno.library.multiimagechooser.loopviewpager;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.zenbeno.library.multiimagechooser.R;
import com.zenbeno.library.multiimagechooser.crop.RotateBitmap;
import com.zenbeno.library.multiimagechooser.utils.FileUtils;

import java.io.File;

/*
 * 회전 이미지 화전 프레그먼트
 *
 */
public class RotateBitampFragment extends Fragment {

    private static final String ARG_SECTION_IDX = "section_idx";
    private static final String ARG_SECTION_PATH = "section_path";

    /** 이미지 회전 인터페이스 */
    public interface IRotateBitampFragmentListener {
        void onChangedImage(int ridx, String path);
    }

    private String absolutePath;
    private int absoluteIdx;

    private ImageView mEditView;

    private RotateBitmap mSelectedBitmap; // 선택한이미지.

    // listener
    private IRotateBitampFragmentListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 초기화.
        Bundle args = getArguments();
        // getArguments must be non-null here; the keys match the ones the pager adapter writes in
        // getItem.
        absoluteIdx = args.getInt(ARG_SECTION_IDX);
        absolutePath = args.getString(ARG_SECTION_PATH);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.viewpager_fragment_item, container,
                false);

        mEditView = rootView.findViewById(R.id.viewpager_Imageview);

        showImage();

        return rootView;
    }
    /** 이미지 변경 */
    public void changeImage(int frameIdx, int ridx, String _path) {
        // frameIdx is only logged; the page reloads only when the changed entry is the one it
        // shows.
        if (absoluteIdx == ridx) {
            absolutePath = _path;
            showImage();
            Log.d("imageSelector", "frameIdx(" + frameIdx + "), realIndex(" + ridx + "), _path(" + _path + ")");
        }
    }
    /** 이미지 보여주는 함수  */
    public void showImage() {

        // Nothing loads for a negative index or an empty path, and mEditView must already exist
        // from onCreateView.
        if (absoluteIdx < 0 || TextUtils.isEmpty(absolutePath)) return;

        if (mSelectedBitmap == null)
            mSelectedBitmap = new RotateBitmap(getContext());

        // A nonzero result is handed to onRotateImage as its degrees value instead of showing the
        // bitmap directly.
        int setView = mSelectedBitmap.setImageFile(getContext(), absolutePath);
        if (setView != 0) {
            onRotateImage(setView);
        } else {
            mEditView.setImageBitmap(mSelectedBitmap.getBitmap());
        }
    }
    /** 이미지 회전 */
    public void onRotateImage(int degrees) {
        // 1. 현재 이미지 상태룰 파일로 저장한다
        if (mSelectedBitmap == null) {
            return;
        }
        try {

            // The cache name depends only on the entry index, so every rotation of the same entry
            // overwrites the one file cropped__<idx>.jpg inside the crop__ cache folder.
            File newPath = FileUtils.getCacheRootFile(getContext(), "cropped__" + absoluteIdx + ".jpg");
            Uri fileUri = FileUtils.getFromFile(getContext(), newPath);

            // A degrees value of zero is replaced by the fixed value 6 before it is passed on.
            if (degrees == 0)
                mSelectedBitmap.setRotateBitmap(6);
            else
                mSelectedBitmap.setRotateBitmap(degrees);

            // The rotated bitmap is saved before absolutePath changes, so the new path always
            // points at a written file.
            mSelectedBitmap.saveOutput(getContext(), fileUri);

            // 2.回転画像をセットする.
            absolutePath = fileUri.getPath();
            mEditView.setImageBitmap(mSelectedBitmap.getBitmap());
            // 3.콜백을 보낸다
            if (listener != null) {
                listener.onChangedImage(absoluteIdx, absolutePath);
            }
            // Reloads the saved file through showImage, which reads it with setImageFile again.
            showImage();
        } catch (Exception e) {
            // Failures are only printed; if one happens before the save, absolutePath and the
            // listener are left untouched.
            e.printStackTrace();
        }

    }
    /** crop image. */
    public void onCropImage(String pathStr) {

        if (mSelectedBitmap != null) {
            // The old bitmap is released and dropped so showImage builds a fresh RotateBitmap for
            // the cropped file.
            mSelectedBitmap.recycle();
            mSelectedBitmap = null;
        }

        this.absolutePath = pathStr;
        if (listener != null) {
            listener.onChangedImage(absoluteIdx, absolutePath);
        }
        // 再表示.
        showImage();
    }

    /** 実際のindex. */
    public int getRealIndex() {
        return absoluteIdx;
    }

    /** 設定 */
    public void setListener(IRotateBitampFragmentListener listener) {
        this.listener = listener;
    }
}
