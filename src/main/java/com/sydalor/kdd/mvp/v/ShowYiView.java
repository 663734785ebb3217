/*
 * Empty marker interface with no methods; unlike the other views here, it does not extend the base
 * MVP view.
 */
package com.sydalor.kdd.mvp.v;

public interface ShowYiView {
}
