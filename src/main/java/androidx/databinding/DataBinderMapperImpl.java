/*
 * Registers one child mapper when constructed and offers three static pass-throughs. Through them,
 * a binding in another package can map its views, tag its root and attach included bindings using
 * ViewDataBinding's protected steps.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The mapper that DataBindingUtil loads, as the data binding compiler would generate it: it hands
 * on to the app's mapper. Its static methods give that mapper, which lives in another package,
 * the binding steps that ViewDataBinding keeps protected.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lorbelio.socialchat.DataBinderMapperImpl());
  }

  public static Object[] mapBindings(View root, int numBindings, ViewDataBinding.IncludedLayouts includes,
      SparseIntArray viewsWithIds) {
    // Every call supplies null for the binding component argument.
    return ViewDataBinding.mapBindings(null, root, numBindings, includes, viewsWithIds);
  }

  public static void setRootTag(ViewDataBinding binding, View root) {
    binding.setRootTag(root);
  }

  public static void setContainedBinding(ViewDataBinding binding, ViewDataBinding included) {
    binding.setContainedBinding(included);
  }
}
