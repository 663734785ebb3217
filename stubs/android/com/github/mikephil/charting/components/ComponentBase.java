// Stand-in for MPAndroidChart's ComponentBase: what axes, legend and description share (on/off, text, offsets in dp).
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    protected boolean enabled = true;
    protected float textSize = 10f;
    protected int textColor = 0xff000000;
    protected float xOffset = 5f;
    protected float yOffset = 5f;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean isEnabled() { return enabled; }

    /**
     * Any size is kept as given, in dp. MPAndroidChart clamps it to 6 to 24 dp.
     */
    public void setTextSize(float size) { textSize = size; }
    public float getTextSize() { return textSize; }

    public void setTextColor(int color) { textColor = color; }
    public int getTextColor() { return textColor; }

    public void setXOffset(float offset) { xOffset = offset; }
    public float getXOffset() { return xOffset; }

    public void setYOffset(float offset) { yOffset = offset; }
    public float getYOffset() { return yOffset; }
}
