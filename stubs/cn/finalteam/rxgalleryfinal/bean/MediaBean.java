/** Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal.bean): one picked image. */
package cn.finalteam.rxgalleryfinal.bean;

public class MediaBean {
    private final String originalPath;

    public MediaBean(String originalPath) {
        this.originalPath = originalPath;
    }

    /** Path of a readable copy of the picked image. */
    public String getOriginalPath() {
        return originalPath;
    }
}
