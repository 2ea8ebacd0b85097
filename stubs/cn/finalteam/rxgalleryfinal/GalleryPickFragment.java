/** Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal): the view-less fragment that starts the system picker from the calling activity, copies the picked images to the cache and hands them to RxGalleryFinal. */
package cn.finalteam.rxgalleryfinal;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.utils.Logger;

/**
 * Opens the system picker (ACTION_GET_CONTENT) instead of RxGalleryFinal's own gallery screen,
 * copies each picked image into the app cache, keeping at most max_size of them, then removes
 * itself and hands the copies to RxGalleryFinal.deliver.
 */
public class GalleryPickFragment extends Fragment {
    static final String TAG = "rxgalleryfinal";
    private static final String MAX_SIZE = "max_size";
    private static final int REQUEST_PICK = 1;

    static GalleryPickFragment newInstance(int maxSize) {
        Bundle args = new Bundle();
        args.putInt(MAX_SIZE, maxSize);
        GalleryPickFragment fragment = new GalleryPickFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            if (getArguments().getInt(MAX_SIZE) > 1) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
            startActivityForResult(intent, REQUEST_PICK);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (requestCode == REQUEST_PICK && resultCode == Activity.RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        List<MediaBean> picked = new ArrayList<>();
        for (int i = 0; i < uris.size() && picked.size() < getArguments().getInt(MAX_SIZE); i++) {
            File file = copy(uris.get(i), i);
            if (file != null) {
                picked.add(new MediaBean(file.getPath()));
            }
        }
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        RxGalleryFinal.deliver(picked);
    }

    /** Copies the picked image into the app's cache, so the caller gets a plain file path. */
    private File copy(Uri uri, int index) {
        ContentResolver resolver = getContext().getContentResolver();
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        File dir = new File(getContext().getCacheDir(), TAG);
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + "_" + index + "." + (extension == null ? "jpg" : extension));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException e) {
            Logger.i("cannot read " + uri + ": " + e);
            return null;
        }
    }
}
