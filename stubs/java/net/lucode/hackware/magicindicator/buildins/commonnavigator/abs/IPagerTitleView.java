// Stand-in for MagicIndicator (commonnavigator.abs.IPagerTitleView): one tab title as the navigator drives it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** The tab is being left; leavePercent goes 0..1. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** The tab is being entered; enterPercent goes 0..1. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
