/** Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal.imageloader): the image loader a gallery would draw thumbnails with. */
package cn.finalteam.rxgalleryfinal.imageloader;

public enum ImageLoaderType {
    PICASSO
}
