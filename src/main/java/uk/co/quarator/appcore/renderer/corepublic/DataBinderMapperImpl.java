/*
 * Handles data binding lookups for the corepublic module with no layouts registered and a variable
 * table holding only id 0, "_all". Binder requests come back null and layout tags come back 0. Its
 * single dependency is the base adapters mapper, making it the shallowest of these mappers.
 */
package uk.co.quarator.appcore.renderer.corepublic;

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
    // An id missing from the empty array reads as 0, so the tag check is skipped and null follows.
    if (BINDING_LAYOUT_IDS.get(viewId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int viewId) {
    // Protects the views[0] access against a null or zero-length array.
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
    // A null tag was already handled above, and a tag not in the map gives 0 after this null test.
    Integer tmpVal = CorePublicLayoutIds.idByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Only id 0 has a name, so other ids return null.
    return CorePublicBrIdStrings.namesById.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call returns a new list holding one new mapper.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class CorePublicLayoutIds {
    public static final HashMap<String, Integer> idByName = new HashMap<String, Integer>(0);
  }

  public static class CorePublicBrIdStrings {
    public static final SparseArray<String> namesById = new SparseArray<String>(1);

    static {
      namesById.put(0, "_all");
    }
  }
}
