/*
 * Connects ResultActivity's three view fields and its back click to the views of its window: the
 * one-argument constructor uses the decor view, and each lookup fails, naming the field or method,
 * if the id is absent or of the wrong type. unbind nulls the fields, removes the click listener
 * and throws on a second call.
 */
package com.cz.recognization.business.result.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wnzhengjianhs.zagj.R;

public class ResultActivity_ViewBinding implements Unbinder {
  private ResultActivity target;

  private View backClickView;

  public ResultActivity_ViewBinding(ResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResultActivity_ViewBinding(final ResultActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_result_title, "field 'tvTitle'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_result_pic, "field 'ivPic'", ImageView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_result_back, "method 'onClick'");
    // Kept so unbind can later remove this listener.
    backClickView = view;
    // DebouncingOnClickListener filters repeated quick taps before handing the click to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivPic = null;
    target.tvResult = null;

    // Clearing the listener drops its reference to target, so the view no longer holds the
    // activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
