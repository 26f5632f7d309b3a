/*
 * Connects the delete icon and commit button of HeadCommitCodeActivity to its OnClick method and
 * undoes that in unbind. Both use DebouncingOnClickListener, which ignores a click that follows
 * another before the main thread has run again.
 */
package com.talveren.salessystem.ui.instock.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveren.salessystem.R;

public class HeadCommitCodeActivity_ViewBinding implements Unbinder {
  private HeadCommitCodeActivity target;

  /**
   * Kept so unbind can remove the listener it set.
   */
  private View deleteView;

  private View commitView;

  @UiThread
  public HeadCommitCodeActivity_ViewBinding(HeadCommitCodeActivity target) {
    // The one-argument form searches the window's decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeadCommitCodeActivity_ViewBinding(final HeadCommitCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the text names the method for that error.
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'OnClick'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'OnClick'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadCommitCodeActivity target = this.target;
    // A second unbind throws, since the first clears target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
