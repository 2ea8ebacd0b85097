/** Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal): takes a photo with the system camera into a new file, whose path the caller reads from fileImagePath when request 19001 comes back. */
package cn.finalteam.rxgalleryfinal;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RxGalleryFinalApi {
    public static final int TAKE_IMAGE_REQUEST_CODE = 19001;
    /** The file the camera was last asked to write; null when no camera could be started. */
    public static File fileImagePath;

    /**
     * The file lies in the app's external Pictures folder; from Android 7 on the camera gets it
     * through the app's FileProvider, authority "<package>.fileProvider".
     */
    public static void openZKCamera(Activity activity) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        fileImagePath = new File(dir, "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg");
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", fileImagePath)
                : Uri.fromFile(fileImagePath);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            activity.startActivityForResult(intent, TAKE_IMAGE_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            fileImagePath = null;
            Toast.makeText(activity, "没有可用的相机", Toast.LENGTH_SHORT).show();
        }
    }
}
