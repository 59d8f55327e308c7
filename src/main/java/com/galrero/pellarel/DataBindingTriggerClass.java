/*
 * Declares a public class that has no fields or methods.
 */
package com.galrero.pellarel;

public class DataBindingTriggerClass {
}
