/*
 * Serves as a data binding mapper with no layouts of its own, passing the work to three dependency
 * mappers. The layout and tag tables are empty and the variable-name table holds only ID 0, so
 * every lookup here returns 0 or null and actual bindings come from the mappers listed by
 * collectDependencies.
 */
package uk.co.quarator.appcore.renderer.component.container;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinder mapper for only given component
 */
public  class DataBinderMapperImpl extends DataBinderMapper {

      public static final SparseIntArray tagRequiredIds
            = new SparseIntArray(0);


  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a fresh list holding the three dependency mappers that cover layouts
    // missing from this class.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new uk.co.quarator.appcore.renderer.coreinternal.DataBinderMapperImpl());
      result.add(new uk.co.quarator.appcore.renderer.corepublic.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
      // A missing key in tagRequiredIds reads as 0, so with the array left empty no tag check
      // happens and null is returned.
      if(tagRequiredIds.get(layoutId) > 0) {
        if(view.getTag() == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
      return null;
  }

  @Override
  public int getLayoutId(String tag) {
      if (tag == null) {
        return 0;
      }
      // A null tag is handled above; any other tag misses the empty layoutIds map and also yields
      // 0.
      Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
      return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
          // Only ID 0 maps to a name, "_all"; every other ID yields null from SparseArray.get.
          String tmpVal = BrIdNameMap.brIdNames.get(localId);
          return tmpVal;
    }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null and empty arrays return early so views[0] is only read when it exists; the tag
        // rule, like the single-view overload, looks only at that first view.
        if (views == null || views.length == 0) {
          return null;
        }
        if(tagRequiredIds.get(layoutId) > 0) {
          if(views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
          }
        }
        return null;
  }

      public static class LayoutIdMap {
          public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }

      public static class BrIdNameMap {
          public static final SparseArray<String> brIdNames = new SparseArray<String>(1);
    static {
      brIdNames.put(0, "_all");
    }
    }

}
