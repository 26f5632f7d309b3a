package com.evralio.library_base.interfaceImpl;

/**
 * A view that shows exactly one of four states: content, empty, failure or loading.
 */
public interface IBaseView {
    void showContent();

    void showEmpty(String msg);

    void showFailure(String msg);

    void showLoading();
}
