/*
 * Marker interface for views that presenters report to; BasePresenter bounds its view type by it.
 */
package com.cz.recognization.base.Interface;

public interface BaseIView {
}
