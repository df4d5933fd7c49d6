package com.cz.recognization.business.normal.presenter;

/**
 * NormalActivity's presenter type; the pages need no presenter logic.
 */
public class NormalPresenter {
}
