/*
 * Top of the mapper tree shown here. It answers its own lookups from empty layout tables, plus
 * variable id 0 as "_all", and hands the runtime eleven further mappers. Those are the base
 * adapters, eight component modules, grid row, coreinternal and corepublic. Because grid row and
 * coreinternal list coreinternal and corepublic again, the same modules are reachable by more than
 * one path. As in its dependencies, binder requests here return null and tags resolve to 0.
 */
package uk.co.quarator.appcore.renderer.publishing.sportapp;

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
    // Since BINDING_LAYOUT_IDS is empty, get(viewId) is 0 for any id, so the RuntimeException is
    // not thrown and null is returned.
    if (BINDING_LAYOUT_IDS.get(viewId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int viewId) {
    // Returns null early so that views[0] is never read from a null or empty array.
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
    // An unknown tag maps to 0 rather than being unboxed from null.
    Integer tmpVal = SportAppLayoutIds.idByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Lookups miss for every id but 0, and a miss returns null.
    return SportAppBrIdStrings.namesById.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 equals the twelve mappers added below, all newly created on each call.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new uk.co.quarator.appcore.renderer.component.carousel.DataBinderMapperImpl());
    result.add(new uk.co.quarator.appcore.renderer.component.container.DataBinderMapperImpl());
    result.add(new uk.co.quarator.appcore.renderer.component.copyright.DataBinderMapperImpl());
    result.add(new uk.co.quarator.appcore.renderer.component.navigationtab.DataBinderMapperImpl());
    result.add(new uk.co.quarator.appcore.renderer.component.promo.DataBinderMapperImpl());
    result.add(new uk.co.quarator.appcore.renderer.component.richtext.DataBinderMapperImpl());
    result.add(new uk.co.quarator.appcore.renderer.component.section.header.DataBinderMapperImpl());
    result.add(new uk.co.quarator.appcore.renderer.component.smallcarouselcard.DataBinderMapperImpl());
    // Grid row, coreinternal and corepublic are also listed directly here, even though grid row
    // itself depends on the other two.
    result.add(new uk.co.quarator.appcore.renderer.component_grid_row.DataBinderMapperImpl());
    result.add(new uk.co.quarator.appcore.renderer.coreinternal.DataBinderMapperImpl());
    result.add(new uk.co.quarator.appcore.renderer.corepublic.DataBinderMapperImpl());
    return result;
  }

  public static class SportAppLayoutIds {
    public static final HashMap<String, Integer> idByName = new HashMap<String, Integer>(0);
  }

  public static class SportAppBrIdStrings {
    public static final SparseArray<String> namesById = new SparseArray<String>(1);

    static {
      namesById.put(0, "_all");
    }
  }
}
