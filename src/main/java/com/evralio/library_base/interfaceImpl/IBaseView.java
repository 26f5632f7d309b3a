package com.evralio.library_base.interfaceImpl;

/**
 * A view that shows exactly one of four states: content, empty, failure or loading, plus a
 * loading dialog (shown with a timeout, dismissed on demand).
 */
public interface IBaseView {
    void showSuccess();

    /** Same as showSuccess. */
    default void showContent() {
        showSuccess();
    }

    void showEmpty(String msg);

    void showError(String msg);

    /** Same as showError. */
    default void showFailure(String msg) {
        showError(msg);
    }

    void showLoading();

    void showLoadingWithTimeout(String msg);

    void dismissLoading();
}
