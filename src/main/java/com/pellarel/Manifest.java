/*
 * Holds the string names of two custom permissions as constants, for code that checks or requests
 * them.
 */
package com.pellarel;

@SuppressWarnings({"JavaDoc", "WeakerAccess", "unused"})
public final class Manifest {
    public final static class permission {
        public final static java.lang.String PRIVATE = "com.pellarel.PRIVATE";
        public final static String C2D_MESSAGE = "com.galrero.econetconsumerandroid.permission.C2D_MESSAGE";
    }
}
