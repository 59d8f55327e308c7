// Stand-in for MPAndroidChart (com.github.mikephil.charting): a data set of bars.
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet extends IDataSet {
    String[] getStackLabels();
}
