/*
 * Maps two data-bound layouts, activity_main and activity_request_music_list, to their binding
 * classes using the tag the data-binding framework sets on each layout root. A layout resource id
 * is first turned into a small local id; getDataBinder then checks the root's tag and builds the
 * matching binding, or returns null for a layout it does not know. InnerLayoutIdLookup maps the
 * other way, from tag to resource id, and InnerBrLookup turns property ids into names.
 */
package com.example.musicteaching;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.musicteaching.databinding.ActivityMainBindingImpl;
import com.example.musicteaching.databinding.ActivityRequestMusicListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYREQUESTMUSICLIST = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_music_list, LAYOUT_ACTIVITYREQUESTMUSICLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    // SparseIntArray.get returns 0 for ids it lacks, so only a positive value marks a known
    // layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be bound and throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Any other tag on this layout throws instead of building a binding.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUESTMUSICLIST: {
          if ("layout/activity_request_music_list_0".equals(tag)) {
            return new ActivityRequestMusicListBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_request_music_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No cases exist, so a known layout passed as several views ends with null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag maps to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id that is not listed returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers of the library modules, consulted for layouts this module does not know. None of the
    // libraries here brings data-bound layouts, so there are none.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_main_0", com.example.musicteaching.R.layout.activity_main);
      sKeys.put("layout/activity_request_music_list_0", com.example.musicteaching.R.layout.activity_request_music_list);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
