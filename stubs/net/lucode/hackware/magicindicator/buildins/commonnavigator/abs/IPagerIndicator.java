/** Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs): the mark under the current title. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /** The laid-out title views, in page order, in the indicator's own coordinates. */
    void onPositionDataProvide(List<View> titleViews);
}
