/*
 * Empty public class with no fields or methods, holding no state.
 */
package com.galrero.pellarel;

public class DataBindingInfo {
}
