/*
 * Answers data binding lookups for this module from its own tables. Those tables hold no layouts
 * and only variable id 0, named "_all", so every binder request returns null and every layout tag
 * resolves to 0. collectDependencies passes the runtime the base adapters, coreinternal and
 * corepublic mappers so that lookups can reach them.
 */
package uk.co.quarator.appcore.renderer.component_grid_row;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray BINDING_LAYOUT_IDS = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int viewId) {
    // SparseIntArray.get returns 0 for an absent id, so while no layouts are registered the check
    // passes and null is returned. A positive entry would require a tag on the root view.
    if (BINDING_LAYOUT_IDS.get(viewId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int viewId) {
    // Stops the views[0] read below from failing on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    if (BINDING_LAYOUT_IDS.get(viewId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null, and testing for it before unboxing avoids a NullPointerException.
    Integer tmpVal = GridRowLayoutIds.idByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Any id other than 0 yields null.
    return GridRowBrIdStrings.namesById.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the mappers added, and each call builds fresh instances.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new uk.co.quarator.appcore.renderer.coreinternal.DataBinderMapperImpl());
    result.add(new uk.co.quarator.appcore.renderer.corepublic.DataBinderMapperImpl());
    return result;
  }

  public static class GridRowLayoutIds {
    public static final HashMap<String, Integer> idByName = new HashMap<String, Integer>(0);
  }

  public static class GridRowBrIdStrings {
    public static final SparseArray<String> namesById = new SparseArray<String>(1);

    static {
      namesById.put(0, "_all");
    }
  }
}
