/** Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal): picks images with the system picker (ACTION_GET_CONTENT, started from the calling activity) and delivers copies of the picked files to the subscriber as an ImageMultipleResultEvent. */
package cn.finalteam.rxgalleryfinal;

import android.support.v4.app.FragmentActivity;

import java.util.List;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

public class RxGalleryFinal {
    private static final PublishSubject<ImageMultipleResultEvent> BUS = PublishSubject.create();
    /** The subscriber of the gallery now open; it hears at most one result. */
    private static Disposable sWaiting;

    private final FragmentActivity mActivity;
    private int mMaxSize = 1;
    private RxBusResultDisposable<ImageMultipleResultEvent> mSubscriber;

    private RxGalleryFinal(FragmentActivity activity) {
        mActivity = activity;
    }

    public static RxGalleryFinal with(FragmentActivity activity) {
        return new RxGalleryFinal(activity);
    }

    /** Images are all this picker offers. */
    public RxGalleryFinal image() {
        return this;
    }

    /** The result always comes as an ImageMultipleResultEvent, holding up to maxSize images. */
    public RxGalleryFinal multiple() {
        return this;
    }

    public RxGalleryFinal maxSize(int maxSize) {
        mMaxSize = maxSize;
        return this;
    }

    /** The system picker draws its own thumbnails, so no image loader is used. */
    public RxGalleryFinal imageLoader(ImageLoaderType imageLoaderType) {
        return this;
    }

    public RxGalleryFinal subscribe(RxBusResultDisposable<ImageMultipleResultEvent> subscriber) {
        mSubscriber = subscriber;
        return this;
    }

    public void openGallery() {
        if (sWaiting != null) {
            sWaiting.dispose();
        }
        sWaiting = mSubscriber == null ? null : BUS.take(1).subscribeWith(mSubscriber);
        mActivity.getSupportFragmentManager().beginTransaction()
                .add(GalleryPickFragment.newInstance(mMaxSize), GalleryPickFragment.TAG)
                .commitAllowingStateLoss();
    }

    /** Posts the picked images (none when the picker was backed out of) and closes the subscription. */
    static void deliver(List<MediaBean> picked) {
        if (!picked.isEmpty()) {
            BUS.onNext(new ImageMultipleResultEvent(picked));
        }
        if (sWaiting != null) {
            sWaiting.dispose();
            sWaiting = null;
        }
    }
}
