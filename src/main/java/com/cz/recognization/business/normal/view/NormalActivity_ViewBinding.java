package com.cz.recognization.business.normal.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wnzhengjianhs.zagj.R;

public class NormalActivity_ViewBinding implements Unbinder {
  private NormalActivity target;

  /**
   * These views are kept so unbind can detach their click listeners.
   */
  private View view7f080065;

  private View view7f08002a;

  public NormalActivity_ViewBinding(NormalActivity target) {
    // Binding against the decor view searches the whole window for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public NormalActivity_ViewBinding(final NormalActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_normal_title, "field 'tvTitle'", TextView.class);
    target.tvNoMsg = Utils.findRequiredViewAsType(source, R.id.tv_normal_no_msg, "field 'tvNoMsg'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_normal_content, "field 'tvContent'", TextView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.llOpinion = Utils.findRequiredViewAsType(source, R.id.ll_opinion, "field 'llOpinion'", LinearLayout.class);
    // A missing id throws here, so both clickable views must exist in the layout.
    view = Utils.findRequiredView(source, R.id.iv_normal_back, "method 'onClick'");
    view7f080065 = view;
    // The debouncing listener drops further clicks until the main thread moves on, so a double tap
    // runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    view7f08002a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NormalActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNoMsg = null;
    target.tvContent = null;
    target.flContent = null;
    target.llOpinion = null;

    // Clearing the listeners keeps the anonymous classes from holding the activity.
    view7f080065.setOnClickListener(null);
    view7f080065 = null;
    view7f08002a.setOnClickListener(null);
    view7f08002a = null;
  }
}
