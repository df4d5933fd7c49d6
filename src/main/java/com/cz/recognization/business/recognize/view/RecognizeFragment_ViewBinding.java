/*
 * Hooks the recognize image in the given root view to RecognizeFragment.onClick through a
 * debouncing click listener, and keeps the view so unbind can detach it. The fragment has no bound
 * view fields, so unbind only clears that listener and the target.
 */
package com.cz.recognization.business.recognize.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wnzhengjianhs.zagj.R;

public class RecognizeFragment_ViewBinding implements Unbinder {
  private RecognizeFragment target;

  private View recognizeClickView;

  public RecognizeFragment_ViewBinding(final RecognizeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_recognize, "method 'onClick'");
    recognizeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RecognizeFragment target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    recognizeClickView.setOnClickListener(null);
    recognizeClickView = null;
  }
}
