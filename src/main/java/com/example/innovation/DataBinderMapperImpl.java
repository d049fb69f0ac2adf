package com.example.innovation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.innovation.databinding.AcAddKitchenBindingImpl;
import com.example.innovation.databinding.AcAddReunionDinnerBindingImpl;
import com.example.innovation.databinding.AcCameraBindingImpl;
import com.example.innovation.databinding.AcCameraWithTailorBindingImpl;
import com.example.innovation.databinding.AcChooseCuisineBindingImpl;
import com.example.innovation.databinding.AcFaceRegisterBindingImpl;
import com.example.innovation.databinding.AcJkzCameraBindingImpl;
import com.example.innovation.databinding.AcKitchenDetailBindingImpl;
import com.example.innovation.databinding.AcQiyeChangeBindingImpl;
import com.example.innovation.databinding.AcReunionDinnerDetailBindingImpl;
import com.example.innovation.databinding.AcReunionDinnerEditBindingImpl;
import com.example.innovation.databinding.AcReunionDinnerFeedbackBindingImpl;
import com.example.innovation.databinding.AcReunionDinnerListBindingImpl;
import com.example.innovation.databinding.AcSearchCuisineBindingImpl;
import com.example.innovation.databinding.AcSpecialCheckDetailNewBindingImpl;
import com.example.innovation.databinding.PopupCommentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids and root view tags to binding classes for sixteen layouts. A layout not
 * listed here gets null or 0, which leaves it to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * "not one of ours". Every id must stay unique and above zero.
   */
  private static final int LAYOUT_ACADDKITCHEN = 1;

  private static final int LAYOUT_ACADDREUNIONDINNER = 2;

  private static final int LAYOUT_ACCAMERA = 3;

  private static final int LAYOUT_ACCAMERAWITHTAILOR = 4;

  private static final int LAYOUT_ACCHOOSECUISINE = 5;

  private static final int LAYOUT_ACFACEREGISTER = 6;

  private static final int LAYOUT_ACJKZCAMERA = 7;

  private static final int LAYOUT_ACKITCHENDETAIL = 8;

  private static final int LAYOUT_ACQIYECHANGE = 9;

  private static final int LAYOUT_ACREUNIONDINNERDETAIL = 10;

  private static final int LAYOUT_ACREUNIONDINNEREDIT = 11;

  private static final int LAYOUT_ACREUNIONDINNERFEEDBACK = 12;

  private static final int LAYOUT_ACREUNIONDINNERLIST = 13;

  private static final int LAYOUT_ACSEARCHCUISINE = 14;

  private static final int LAYOUT_ACSPECIALCHECKDETAILNEW = 15;

  private static final int LAYOUT_POPUPCOMMENT = 16;

  /**
   * The capacity of 16 is the layout count. Adding a layout needs a put here, a case in
   * getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_add_kitchen, LAYOUT_ACADDKITCHEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_add_reunion_dinner, LAYOUT_ACADDREUNIONDINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_camera, LAYOUT_ACCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_camera_with_tailor, LAYOUT_ACCAMERAWITHTAILOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_choose_cuisine, LAYOUT_ACCHOOSECUISINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_face_register, LAYOUT_ACFACEREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_jkz_camera, LAYOUT_ACJKZCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_kitchen_detail, LAYOUT_ACKITCHENDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_qiye_change, LAYOUT_ACQIYECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_reunion_dinner_detail, LAYOUT_ACREUNIONDINNERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_reunion_dinner_edit, LAYOUT_ACREUNIONDINNEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_reunion_dinner_feedback, LAYOUT_ACREUNIONDINNERFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_reunion_dinner_list, LAYOUT_ACREUNIONDINNERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_search_cuisine, LAYOUT_ACSEARCHCUISINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_special_check_detail_new, LAYOUT_ACSPECIALCHECKDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_comment, LAYOUT_POPUPCOMMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, skips the block and ends in the null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout with an untagged root view fails here rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact "layout/<name>_0" tag. Any other tag throws instead of
      // building a binding over a view tree it does not match.
      switch(localizedLayoutId) {
        case  LAYOUT_ACADDKITCHEN: {
          if ("layout/ac_add_kitchen_0".equals(tag)) {
            return new AcAddKitchenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_add_kitchen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACADDREUNIONDINNER: {
          if ("layout/ac_add_reunion_dinner_0".equals(tag)) {
            return new AcAddReunionDinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_add_reunion_dinner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCAMERA: {
          if ("layout/ac_camera_0".equals(tag)) {
            return new AcCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCAMERAWITHTAILOR: {
          if ("layout/ac_camera_with_tailor_0".equals(tag)) {
            return new AcCameraWithTailorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_camera_with_tailor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCHOOSECUISINE: {
          if ("layout/ac_choose_cuisine_0".equals(tag)) {
            return new AcChooseCuisineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_choose_cuisine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACFACEREGISTER: {
          if ("layout/ac_face_register_0".equals(tag)) {
            return new AcFaceRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_face_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACJKZCAMERA: {
          if ("layout/ac_jkz_camera_0".equals(tag)) {
            return new AcJkzCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_jkz_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACKITCHENDETAIL: {
          if ("layout/ac_kitchen_detail_0".equals(tag)) {
            return new AcKitchenDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_kitchen_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACQIYECHANGE: {
          if ("layout/ac_qiye_change_0".equals(tag)) {
            return new AcQiyeChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_qiye_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACREUNIONDINNERDETAIL: {
          if ("layout/ac_reunion_dinner_detail_0".equals(tag)) {
            return new AcReunionDinnerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_reunion_dinner_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACREUNIONDINNEREDIT: {
          if ("layout/ac_reunion_dinner_edit_0".equals(tag)) {
            return new AcReunionDinnerEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_reunion_dinner_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACREUNIONDINNERFEEDBACK: {
          if ("layout/ac_reunion_dinner_feedback_0".equals(tag)) {
            return new AcReunionDinnerFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_reunion_dinner_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACREUNIONDINNERLIST: {
          if ("layout/ac_reunion_dinner_list_0".equals(tag)) {
            return new AcReunionDinnerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_reunion_dinner_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACSEARCHCUISINE: {
          if ("layout/ac_search_cuisine_0".equals(tag)) {
            return new AcSearchCuisineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_search_cuisine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACSPECIALCHECKDETAILNEW: {
          if ("layout/ac_special_check_detail_new_0".equals(tag)) {
            return new AcSpecialCheckDetailNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_special_check_detail_new is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCOMMENT: {
          if ("layout/popup_comment_0".equals(tag)) {
            return new PopupCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_comment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so it cannot throw an index
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only views[0] is checked for a tag. For a known layout this throws when that tag is missing
    // and otherwise falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unrecognised tag.
    if (tag == null) {
      return 0;
    }
    // The result is unboxed only after the null check, because unboxing a missing entry would
    // throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0, 1 and 2 return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The library mapper is listed so that layouts and ids unknown here are still resolved.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirrors the constants in BR, so both must change together.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "index");
      sKeys.put(2, "yearDinnerMo");
    }
  }

  /**
   * This is the reverse of the tag checks in getDataBinder. The keys must be character for
   * character the same as the strings compared there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/ac_add_kitchen_0", R.layout.ac_add_kitchen);
      sKeys.put("layout/ac_add_reunion_dinner_0", R.layout.ac_add_reunion_dinner);
      sKeys.put("layout/ac_camera_0", R.layout.ac_camera);
      sKeys.put("layout/ac_camera_with_tailor_0", R.layout.ac_camera_with_tailor);
      sKeys.put("layout/ac_choose_cuisine_0", R.layout.ac_choose_cuisine);
      sKeys.put("layout/ac_face_register_0", R.layout.ac_face_register);
      sKeys.put("layout/ac_jkz_camera_0", R.layout.ac_jkz_camera);
      sKeys.put("layout/ac_kitchen_detail_0", R.layout.ac_kitchen_detail);
      sKeys.put("layout/ac_qiye_change_0", R.layout.ac_qiye_change);
      sKeys.put("layout/ac_reunion_dinner_detail_0", R.layout.ac_reunion_dinner_detail);
      sKeys.put("layout/ac_reunion_dinner_edit_0", R.layout.ac_reunion_dinner_edit);
      sKeys.put("layout/ac_reunion_dinner_feedback_0", R.layout.ac_reunion_dinner_feedback);
      sKeys.put("layout/ac_reunion_dinner_list_0", R.layout.ac_reunion_dinner_list);
      sKeys.put("layout/ac_search_cuisine_0", R.layout.ac_search_cuisine);
      sKeys.put("layout/ac_special_check_detail_new_0", R.layout.ac_special_check_detail_new);
      sKeys.put("layout/popup_comment_0", R.layout.popup_comment);
    }
  }
}
