/*
 * Empty view contract for a screen that needs no view callbacks.
 */
package com.sydalor.kdd.base.activity;

public interface AAANullView {
}
