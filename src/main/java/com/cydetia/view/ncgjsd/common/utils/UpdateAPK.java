/*
 * Updates the app by fetching an APK from a fixed URL into a leqixing/apk folder on external
 * storage and opening the system installer on it. getApkDwnload first checks whether a file
 * already there can be reused. If it cannot, it checks the network, shows a progress dialog kept
 * in a field, and lets the DownloadUtil listener callbacks update and close that dialog. An APK is
 * installed only when its package name and signatures match the running app.
 */
package com.cydetia.view.ncgjsd.common.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.ui.baseui.BaseActivity;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class UpdateAPK
{

    private final String apkurl = "http://download.example/html/app.apk";

    private final String testUrl = "";

    private ProgressDialog progressDialog;
    private BaseActivity baseActivity;

    public UpdateAPK(BaseActivity baseActivity)
    {
        this.baseActivity = baseActivity;
    }

    public void getApkDwnload(String version)
    {
        String dirpath = getInnerSDCardPath() + "/leqixing/apk";
        // The local file name comes from the download URL, and checkWeatherDownload rebuilds the
        // same path, so both depend on apkurl.
        String apkPath = dirpath + File.separator + DownloadUtil.getInstance().getNameFromUrl(apkurl);
        boolean willDownload = checkWeatherDownload(dirpath);
        // Reuse needs both tests to pass. A missing file, another version or a differently signed
        // file falls through to a fresh download.
        if (!willDownload && hasSameSignature(apkPath))
        {
            installApp(baseActivity, apkPath);
        }
        else
        {
            // The network is checked only on the download path, so a kept file can be installed
            // offline.
            if (!NetWorkUtil.isConnected(baseActivity))
            {
                baseActivity.toastMessage("断网啦！请检查网络设置");
                return;
            }
            // The user cannot dismiss the dialog, so it stays up until a listener callback
            // dismisses it.
            progressDialog = new ProgressDialog(baseActivity);    //进度条，在下载的时候实时更新进度
            progressDialog.setMax(100);
            progressDialog.setTitle("下载更新");
            progressDialog.setMessage("正在下载" + baseActivity.getString(R.string.app_name) + version + "版本，请稍等...");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            // 设置ProgressDialog 的进度条风格
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setIndeterminate(false);
            progressDialog.show();
            DownloadUtil.getInstance().download(apkurl, dirpath, new DownloadUtil.OnDownloadListener()
            {

                @Override
                public void onDownloadSuccess(String filePath)
                {
                    // A freshly downloaded file passes the same signature check as a kept one; on
                    // a mismatch only the failure toast appears.
                    if (hasSameSignature(filePath))
                    {
                        installApp(baseActivity, filePath);
                    }
                    else
                    {
                        baseActivity.toastMessage("更新失败，请重试");
                    }
                    progressDialog.dismiss();
                }

                @Override
                public void onDownloading(int progress)
                {
                    progressDialog.setProgress(progress);
                }

                @Override
                public void onDownloadFailed()
                {
                    baseActivity.toastMessage("更新失败，请重试");
                    progressDialog.dismiss();
                }
            });
        }
    }

    private boolean checkWeatherDownload(String dirpath)
    {
        String apkPath = dirpath + File.separator + DownloadUtil.getInstance().getNameFromUrl(apkurl);
        PackageInfo apkInfo = baseActivity.getPackageManager().getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
        // willDownload is false only when an archive at the path can be parsed and its versionName
        // is exactly "6.6.11". No file or an unreadable one gives null, and so true.
        boolean willDownload = !(apkInfo != null && "6.6.11".equals(apkInfo.versionName));
        return willDownload;
    }

    private boolean hasSameSignature(String apkPath)
    {
        try
        {
            PackageManager pm = baseActivity.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            // An unreadable archive, an unsigned one or one from another package fails before the
            // installed app's own signatures are read.
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !baseActivity.getPackageName().equals(archive.packageName))
            {
                return false;
            }
            Signature[] own = pm.getPackageInfo(baseActivity.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            // Arrays.equals compares in order, so both signature arrays need the same count and
            // sequence. Any exception yields false.
            return own != null && Arrays.equals(own, archive.signatures);
        }
        catch (Exception e)
        {
            LogUtil.print(e.getMessage());
            return false;
        }
    }

    public String getInnerSDCardPath()
    {
        return Environment.getExternalStorageDirectory().getPath();
    }

    public void installApk(String filePath)
    {
        // 通过Intent安装APK文件
        Intent i = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= 24)
        {//判读版本是否在7.0以上
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority is written out here, while getInstallAppIntent derives it from the
            // package name; FileProvider throws if no provider with that authority is declared.
            Uri apkUri = FileProvider.getUriForFile(baseActivity, "com.cydetia.view.ncgjsd.fileProvider", new File(filePath));
            i.setDataAndType(apkUri, "application/vnd.android.package-archive");
        }
        else
        {
            i.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        baseActivity.startActivity(i);
    }

    /**
     * Passed to startActivityForResult so the caller can recognise the installer's result in
     * onActivityResult.
     */
    public static final int REQ_CODE_INSTALL_APP = 99;

    public static boolean installApp(Activity act, String apkPath)
    {
        try
        {
            Intent intent = getInstallAppIntent(act, apkPath);
            // Querying first avoids starting an intent that no activity handles. The method still
            // returns true in that case and returns false only after an exception.
            List activities = act.getPackageManager().queryIntentActivities(intent, 0);
            if (activities.size() > 0)
            {
                //此处是调用原生package installer进行程序的安装
                act.startActivityForResult(intent, REQ_CODE_INSTALL_APP);
            }
            return true;
        }
        catch (Exception e)
        {
            LogUtil.print(e.getMessage());
        }
        return false;
    }

    public static Intent getInstallAppIntent(Context context, String apkPath)
    {
        try
        {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // From API 24 the file is shared through a content URI with a read grant; older
            // releases get a plain file URI.
            if (Build.VERSION.SDK_INT >= 24)
            { //判读版本是否在7.0以上
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                Uri apkUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileProvider", new File(apkPath));
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            }
            else
            {
                intent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
            }
            return intent;
        }
        catch (Exception e)
        {
            // Any failure, such as a path outside the provider's configured roots, returns null
            // instead of an intent.
            return null;
        }
    }

    public ApplicationInfo apkInfo(String apkpath, Context context)
    {
        ApplicationInfo appInfo = null;
        PackageManager pm = context.getPackageManager();
        PackageInfo pkgInfo = pm.getPackageArchiveInfo(apkpath, PackageManager.GET_ACTIVITIES);

        // Null is returned when the archive cannot be parsed. Setting sourceDir and
        // publicSourceDir makes getApplicationLabel load the label from the archive file.
        if (pkgInfo != null)
        {
            appInfo = pkgInfo.applicationInfo;
            appInfo.sourceDir = apkpath;
            appInfo.publicSourceDir = apkpath;
            String appName = pm.getApplicationLabel(appInfo).toString();
            String packageName = appInfo.packageName; //get the package name
            String version = pkgInfo.versionName; //get the version info
        }
        return appInfo;

    }
}
