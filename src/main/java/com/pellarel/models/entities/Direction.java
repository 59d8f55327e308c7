/*
 * getValue gives +1 or -1 to add to a value; for example, 120 plus UP_ONE's value is 121, and 120
 * plus DOWN_ONE's value is 119.
 */
package com.pellarel.models.entities;

/**
 * One step of a set point, a fan mode or a list index: UP_ONE adds one, DOWN_ONE takes one away.
 */
public enum Direction {
    UP_ONE(1),
    DOWN_ONE(-1);

    private final int value;

    Direction(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
