// Stand-in for MagicIndicator's IPagerIndicator: a view marking the selected title's span.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {

    /** left and right of the selected title, in the navigator's content coordinates */
    void onSelectedSpan(int left, int right);
}
