// Stands in for net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData (MagicIndicator).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/**
 * Where a title sits in the navigator, and where its text sits inside it.
 */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentRight;

    public int horizontalCenter() {
        return mLeft + (mRight - mLeft) / 2;
    }
}
