/*
 * Binds IndexFragment's recyclerView field to the recyclerview_index view inside the fragment's
 * inflated view, failing with the field's name if the id is missing or of another type; unbind
 * nulls the field and throws on a second call.
 */
package com.cz.recognization.business.index.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wnzhengjianhs.zagj.R;

public class IndexFragment_ViewBinding implements Unbinder {
  private IndexFragment target;

  public IndexFragment_ViewBinding(IndexFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_index, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
