package com.pellarel.ui.troubleshooting;

/**
 * Enum for the different view types in troubleshooting screens
 */
public enum RowType {
    HEADER(0),
    ITEM(1);

    public int id;

    RowType(int mId) {
        id = mId;
    }

    /**
     * Returns null for an id that no constant carries, so callers switching on the result get a
     * NullPointerException.
     */
    public static RowType getTypeById(int mId) {
        RowType[] rowTypeList = RowType.values();
        for (RowType item : rowTypeList) {
            if (item.id == mId) {
                return item;
            }
        }
        return null;
    }
}
