/*
 * Binds a layout that holds a scrolling list and a frame. The subclass passes both views in, and
 * this class keeps them as final fields that callers use to fill the list or show the frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerFrameBinding extends ViewDataBinding {
  public final RecyclerView recyclerList;

  public final FrameLayout emptyContainer;

  public RecyclerFrameBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerList, FrameLayout emptyContainer) {
    super(_bindingComponent, _root, 0);
    this.recyclerList = recyclerList;
    this.emptyContainer = emptyContainer;
  }
}
