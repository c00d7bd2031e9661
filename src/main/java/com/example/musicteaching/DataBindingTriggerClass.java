/*
 * Empty class; it declares no fields or methods.
 */
package com.example.musicteaching;

public class DataBindingTriggerClass {
}
