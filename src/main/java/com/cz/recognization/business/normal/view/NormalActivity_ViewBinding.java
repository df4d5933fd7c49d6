/*
 * Connects NormalActivity's five view fields and its onClick handler to views found by id, either
 * in the activity's decor view or in a given root. The back icon and the commit button each get a
 * debouncing listener that forwards the clicked view to onClick. Both views are kept so unbind can
 * detach their listeners. unbind clears the fields and listeners and may run only once.
 */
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

  private View backClickView;

  private View commitClickView;

  public NormalActivity_ViewBinding(NormalActivity target) {
    // The one-argument form searches the whole window, so it works only once the content view is
    // set, because each required lookup throws when its id is absent.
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
    view = Utils.findRequiredView(source, R.id.iv_normal_back, "method 'onClick'");
    backClickView = view;
    // The debouncing listener drops further clicks until the main thread has run its reset after
    // the first one, so rapid repeated taps are not all forwarded.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    commitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NormalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNoMsg = null;
    target.tvContent = null;
    target.flContent = null;
    target.llOpinion = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // target through the anonymous listeners.
    backClickView.setOnClickListener(null);
    backClickView = null;
    commitClickView.setOnClickListener(null);
    commitClickView = null;
  }
}
