/*
 * Resolves cache locations for picked and cropped images and turns files into Uris. Each location
 * uses the external cache directory when external storage is mounted, and the internal cache
 * directory otherwise. Cropped output goes into a crop__ subfolder, which deleteDirWihtFile
 * removes. getFromExternalFile needs setExternalUri to have stored the FileProvider authority
 * first.
 */
package com.zenbeno.library.multiimagechooser.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/*
 * 파일 유틸
 *
 */
public class FileUtils {

    private static String authority;
    private static String Folder = "crop__";

    /** 임시 파일 생성하기 */
    public static File createTmpFile(Context context) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File pictureDir = context.getExternalCacheDir();
            // Names carry the time only to the second, so two calls within the same second return
            // the same file; the file itself is not created.
            String now = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.KOREA).format(new Date());
            String imageFileName = "multi_image_" + now;
            return new File(pictureDir, imageFileName + ".jpg");
        } else {
            File pictureDir = context.getCacheDir();
            String now = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.KOREA).format(new Date());
            String imageFileName = "multi_image_" + now;
            return new File(pictureDir, imageFileName + ".jpg");
        }

    }
    /** 캐시 된 루트 파일 */
    public static File getCacheRootFile(Context context, String path) {
        File mDirectory;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) { // 여부 판단
            mDirectory = new File(context.getExternalCacheDir(), Folder);
        } else { //내부 저장소 사용
            mDirectory = new File(context.getCacheDir() , Folder);
        }
        // Only the folder is created; the returned file may not exist yet.
        if(!mDirectory.exists()) { //원하는 경로에 폴더가 있는지 확인
            mDirectory.mkdirs();
        }
        return new File(mDirectory.getPath(), path);
    }
    /** 디렉토리 삭제 */
    public static void deleteDirWihtFile(Context context) {

        File mDirectory;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) { // 여부 판단
            mDirectory = new File(context.getExternalCacheDir(), Folder);
        } else { //내부 저장소 사용
            mDirectory = new File(context.getCacheDir() , Folder);
        }
        deleteDirWihtFile(mDirectory);
    }

    public static void deleteDirWihtFile(File dir) {
        if (dir == null || !dir.exists()) return;
        if (!dir.isDirectory()) return;
        File[] files = dir.listFiles();
        // Files are deleted and subfolders emptied first, because a directory can only be removed
        // once it is empty.
        for (File f1 : files) {
            if (f1.isFile()) {
                f1.delete();
            } else if (f1.isDirectory()) {
                deleteDirWihtFile(f1);
            }
        }
        dir.delete();
    }
    /** 파일을 이용해서 UrI 얻기 */
    public static Uri getFromFile(Context context, File file) {
        return Uri.fromFile(file);
    }
    /** 외부 접근 가능한 Uri를 얻기 */
    public static Uri getFromExternalFile(Context context, File file) {
        if (Build.VERSION.SDK_INT < 24) {
            return Uri.fromFile(file);
        }
        else {
            return FileProvider.getUriForFile(context, authority, file);
        }
    }
    /** 오소라이즈 등록 */
    public static void setExternalUri(String _authority) {
        authority = _authority;
    }
}
