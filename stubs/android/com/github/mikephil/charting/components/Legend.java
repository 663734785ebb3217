// Stand-in for MPAndroidChart's Legend: when enabled the chart lists its data set labels.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
