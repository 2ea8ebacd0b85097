/** Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs): supplies a CommonNavigator's titles and indicator. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    /** The returned object must be a View. */
    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** The returned object must be a View. */
    public abstract IPagerIndicator getIndicator(Context context);
}
