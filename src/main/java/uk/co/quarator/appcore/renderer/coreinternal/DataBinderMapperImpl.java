/*
 * Serves data binding lookups for the coreinternal module from empty layout tables and a one-entry
 * variable table, where id 0 is "_all". Binder requests therefore return null and tags map to 0.
 * It names the base adapters and corepublic mappers as dependencies, so the runtime can search
 * them for layouts this module lacks.
 */
package uk.co.quarator.appcore.renderer.coreinternal;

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
    // With nothing stored in BINDING_LAYOUT_IDS, get returns the default 0 for every viewId, so no
    // exception is raised and the result is null.
    if (BINDING_LAYOUT_IDS.get(viewId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int viewId) {
    // Returns before indexing when no views are passed.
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
    // A null result for an unknown tag is turned into 0 rather than unboxed.
    Integer tmpVal = CoreInternalLayoutIds.idByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get gives null for ids without an entry, which here means every id except 0.
    return CoreInternalBrIdStrings.namesById.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists two mappers, so the initial capacity is 2.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new uk.co.quarator.appcore.renderer.corepublic.DataBinderMapperImpl());
    return result;
  }

  public static class CoreInternalLayoutIds {
    public static final HashMap<String, Integer> idByName = new HashMap<String, Integer>(0);
  }

  public static class CoreInternalBrIdStrings {
    public static final SparseArray<String> namesById = new SparseArray<String>(1);

    static {
      namesById.put(0, "_all");
    }
  }
}
