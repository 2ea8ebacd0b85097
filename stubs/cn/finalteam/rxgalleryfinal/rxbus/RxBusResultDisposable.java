/** Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal.rxbus): a gallery subscriber; an exception thrown by onEvent is logged, not passed on. */
package cn.finalteam.rxgalleryfinal.rxbus;

import cn.finalteam.rxgalleryfinal.utils.Logger;
import io.reactivex.observers.DisposableObserver;

public abstract class RxBusResultDisposable<T> extends DisposableObserver<T> {
    protected abstract void onEvent(T t) throws Exception;

    @Override
    public void onNext(T t) {
        try {
            onEvent(t);
        } catch (Exception e) {
            Logger.i("onEvent failed: " + e);
        }
    }

    @Override
    public void onError(Throwable e) {
        Logger.i("gallery result failed: " + e);
    }

    @Override
    public void onComplete() {
    }
}
