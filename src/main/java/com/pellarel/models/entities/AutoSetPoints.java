/*
 * Mutable pair of integer heat and cool set points. The constructor takes heat first, then cool,
 * and nothing checks their order or range.
 */
package com.pellarel.models.entities;

public class AutoSetPoints {
    private int heatSetPoint;
    private int coolSetPoint;

    public AutoSetPoints(int heatSetPoint, int coolSetPoint){
        this.heatSetPoint = heatSetPoint;
        this.coolSetPoint = coolSetPoint;
    }

    public int getCoolSetPoint() {
        return coolSetPoint;
    }

    public int getHeatSetPoint() {
        return heatSetPoint;
    }

    public void setHeatSetPoint(int heatSetPoint) {
        this.heatSetPoint = heatSetPoint;
    }

    public void setCoolSetPoint(int coolSetPoint) {
        this.coolSetPoint = coolSetPoint;
    }
}
