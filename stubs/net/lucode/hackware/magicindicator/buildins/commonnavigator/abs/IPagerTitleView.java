/** Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs): a tab title told how selected it is. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** The pager is moving away from this title's page; leavePercent runs from 0 to 1. */
    void onLeave(int index, int totalCount, float leavePercent);

    /** The pager is moving onto this title's page; enterPercent runs from 0 to 1. */
    void onEnter(int index, int totalCount, float enterPercent);
}
