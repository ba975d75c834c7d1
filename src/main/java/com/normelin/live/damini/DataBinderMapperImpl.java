/*
 * Turns an inflated layout into its binding object. getDataBinder looks the layout resource id up
 * in layoutIdMap to get a case number, checks that the root view carries the tag that binding
 * expects, and then builds the matching binding class around that view. Layouts missing from the
 * map yield null. collectDependencies hands the library's base-adapters mapper to data binding, so
 * that mapper is consulted as well. Tag lookup and BR-name lookup return nothing here.
 */
package com.normelin.live.damini;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ContactBinding;
import app.binding.ContributeBinding;
import app.binding.HomeBinding;
import app.binding.LanguageBinding;
import app.binding.PermissionBinding;
import app.binding.SingleLanguageBinding;
import app.binding.WebBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each layout resource id to a case number 1 to 7 used by getDataBinder(); add a layout here and a
   * matching case there together.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(7);

  static {
    layoutIdMap.put(R.layout.activity_contribute, 1);
    layoutIdMap.put(R.layout.activity_enable_permission, 2);
    layoutIdMap.put(R.layout.activity_home, 3);
    layoutIdMap.put(R.layout.activity_language, 4);
    layoutIdMap.put(R.layout.frag_home_register, 5);
    layoutIdMap.put(R.layout.frag_home_web, 6);
    layoutIdMap.put(R.layout.single_language, 7);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, and the case numbers start at 1, so the test
    // below sends any unmapped layout id straight to the null at the end.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every mapped layout needs a tag on its root view; an untagged root throws before any case
      // is tried, even when the layout id is valid.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag "layout/<layout name>_0". For example, activity_home needs
      // "layout/activity_home_0" to get a HomeBinding; any other tag throws an
      // IllegalArgumentException that quotes the received tag.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_contribute_0".equals(tag)) {
            return new ContributeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_contribute is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_enable_permission_0".equals(tag)) {
            return new PermissionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_enable_permission is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_home_0".equals(tag)) {
            return new HomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_language_0".equals(tag)) {
            return new LanguageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  5: {
          // The frag_home_register layout is bound by ContactBinding, not by a class named after
          // the layout.
          if ("layout/frag_home_register_0".equals(tag)) {
            return new ContactBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_home_register is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/frag_home_web_0".equals(tag)) {
            return new WebBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_home_web is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/single_language_0".equals(tag)) {
            return new SingleLanguageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for single_language is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before the map is consulted, so views[0] below always
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // For a mapped layout only the first view's tag is checked. A missing tag throws, but a
    // present one still falls through to null, because no case here builds a binding from several
    // views.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  // Nothing here binds by tag alone (DataBindingUtil.bind(View)), so no tag maps to a layout.
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  // The layouts declare no variables, so there are no BR ids to name.
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
