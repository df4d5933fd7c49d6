/*
 * Binds MainActivity's menu views and click targets to the layout, in the form ButterKnife uses.
 * The constructor finds the six icon and label views and stores them into the activity's fields.
 * It wires the three tab containers to onTitleClick through debouncing listeners. unbind reverses
 * all of it once and clears every reference it set.
 */
package com.cz.recognization.business.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wnzhengjianhs.zagj.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View indexClickView;
  private View recognizeClickView;
  private View mineClickView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so every id below is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or of another type; the quoted text
    // names the field in that error.
    target.ivIndex = Utils.findRequiredViewAsType(source, R.id.iv_menu_index, "field 'ivIndex'", ImageView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_menu_index, "field 'tvIndex'", TextView.class);
    target.ivCamera = Utils.findRequiredViewAsType(source, R.id.iv_menu_camera, "field 'ivCamera'", ImageView.class);
    target.tvCamera = Utils.findRequiredViewAsType(source, R.id.tv_menu_camera, "field 'tvCamera'", TextView.class);
    target.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_menu_mine, "field 'ivMine'", ImageView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_menu_mine, "field 'tvMine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_main_index, "method 'onTitleClick'");
    // The click views are kept in fields so unbind can detach their listeners later.
    indexClickView = view;
    // The debouncing listener ignores a second click that arrives before the first is handled, so
    // a quick double tap does not call onTitleClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTitleClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_recognize, "method 'onTitleClick'");
    recognizeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTitleClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_mine, "method 'onTitleClick'");
    mineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTitleClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call before anything else is
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIndex = null;
    target.tvIndex = null;
    target.ivCamera = null;
    target.tvCamera = null;
    target.ivMine = null;
    target.tvMine = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    indexClickView.setOnClickListener(null);
    indexClickView = null;
    recognizeClickView.setOnClickListener(null);
    recognizeClickView = null;
    mineClickView.setOnClickListener(null);
    mineClickView = null;
  }
}
