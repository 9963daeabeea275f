/*
 * Declares an empty public class with no fields or methods.
 */
package com.brightcove.commonfilms;

public class DataBindingTriggerClass {
}
