/*
 * Turns a layout resource id plus its inflated root view into the data-binding object for that
 * layout. A static SparseIntArray translates each of the 21 R.layout ids into a private constant
 * from 1 to 21. The single-view getDataBinder switches on that constant, checks the root view's
 * tag against "layout/<layout name>_0", and constructs the matching binding class with the given
 * component and view. Layouts missing from the table yield null, while a registered layout whose
 * view has no tag, or the wrong tag, throws instead. collectDependencies hands back the androidx
 * base-adapters mapper as this mapper's only dependency.
 */
package com.lorbelio.androidapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ducky.app.R;

import databinding.ActivityMainBinding;
import databinding.CardLayoutBinding;
import databinding.CardsScreenLayoutBinding;
import databinding.ChatBoardingLayoutBinding;
import databinding.ChatScreenLayoutBinding;
import databinding.CreateAccountScreenLayoutBinding;
import databinding.DialogItemBinding;
import databinding.DialogListLayoutBinding;
import databinding.IdealMatchScreenLayoutBinding;
import databinding.LocationScreenLayoutBinding;
import databinding.LoginScreenLayoutBinding;
import databinding.MatchScreenLayoutBinding;
import databinding.OopLayoutBinding;
import databinding.OtherMessageBinding;
import databinding.PreferenceScreenLayoutBinding;
import databinding.ProfilePhotosScreenLayoutBinding;
import databinding.ProfileScreenLayoutBinding;
import databinding.RateBottomSheetLayoutBinding;
import databinding.RatePopupLayoutBinding;
import databinding.StartScreenLayoutBinding;
import databinding.UserMessageBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, which
   * keeps 0 free to mean "not a layout of this mapper" in the > 0 checks below. Each constant must
   * stay unique, since a shared value would send two layouts to one switch case.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_CARDLAYOUT = 2;

  private static final int LAYOUT_CARDSSCREENLAYOUT = 3;

  private static final int LAYOUT_CHATBOARDINGLAYOUT = 4;

  private static final int LAYOUT_CHATSCREENLAYOUT = 5;

  private static final int LAYOUT_CREATEACCOUNTSCREENLAYOUT = 6;

  private static final int LAYOUT_DIALOGITEM = 7;

  private static final int LAYOUT_DIALOGLISTLAYOUT = 8;

  private static final int LAYOUT_IDEALMATCHSCREENLAYOUT = 9;

  private static final int LAYOUT_LOCATIONSCREENLAYOUT = 10;

  private static final int LAYOUT_LOGINSCREENLAYOUT = 11;

  private static final int LAYOUT_MATCHSCREENLAYOUT = 12;

  private static final int LAYOUT_OOPLAYOUT = 13;

  private static final int LAYOUT_OTHERMESSAGE = 14;

  private static final int LAYOUT_PREFERENCESCREENLAYOUT = 15;

  private static final int LAYOUT_PROFILEPHOTOSSCREENLAYOUT = 16;

  private static final int LAYOUT_PROFILESCREENLAYOUT = 17;

  private static final int LAYOUT_RATEBOTTOMSHEETLAYOUT = 18;

  private static final int LAYOUT_RATEPOPUPLAYOUT = 19;

  private static final int LAYOUT_STARTSCREENLAYOUT = 20;

  private static final int LAYOUT_USERMESSAGE = 21;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ constants above. The initial capacity of 21
   * matches the number of entries put in the static block, so filling it needs no growth. The
   * static block runs when the class is initialised, before either getDataBinder can read the
   * table.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Adding a layout takes three matching edits: a new constant, a put here, and a case in the
    // single-view getDataBinder. A layout put here without a case falls out of the switch and
    // returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_layout, LAYOUT_CARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cards_screen_layout, LAYOUT_CARDSSCREENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_boarding_layout, LAYOUT_CHATBOARDINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_screen_layout, LAYOUT_CHATSCREENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_account_screen_layout, LAYOUT_CREATEACCOUNTSCREENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_item, LAYOUT_DIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_layout, LAYOUT_DIALOGLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ideal_match_screen_layout, LAYOUT_IDEALMATCHSCREENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_screen_layout, LAYOUT_LOCATIONSCREENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_screen_layout, LAYOUT_LOGINSCREENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_screen_layout, LAYOUT_MATCHSCREENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oop_layout, LAYOUT_OOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_message, LAYOUT_OTHERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preference_screen_layout, LAYOUT_PREFERENCESCREENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_photos_screen_layout, LAYOUT_PROFILEPHOTOSSCREENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_screen_layout, LAYOUT_PROFILESCREENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rate_bottom_sheet_layout, LAYOUT_RATEBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rate_popup_layout, LAYOUT_RATEPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_screen_layout, LAYOUT_STARTSCREENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_message, LAYOUT_USERMESSAGE);
  }

  /**
   * Expects view to be the root of a layout inflated from layoutId and carrying its layout tag.
   * The component is only forwarded to the binding constructor, never inspected here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.card_layout maps to 2, which leads to the LAYOUT_CARDLAYOUT case. An
    // id never put in the table returns the default 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows, so an unregistered view without a tag
      // still just returns null rather than throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the literal, so a tag that is not a String, or a String for
          // another layout, simply fails the comparison and reaches the exception below. The "_0"
          // suffix is the only tag form any case here accepts.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(component, view);
          }
          // The message includes the received tag so the caller can see which tag arrived instead
          // of the expected one.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDLAYOUT: {
          if ("layout/card_layout_0".equals(tag)) {
            return new CardLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSSCREENLAYOUT: {
          if ("layout/cards_screen_layout_0".equals(tag)) {
            return new CardsScreenLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cards_screen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATBOARDINGLAYOUT: {
          if ("layout/chat_boarding_layout_0".equals(tag)) {
            return new ChatBoardingLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_boarding_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATSCREENLAYOUT: {
          if ("layout/chat_screen_layout_0".equals(tag)) {
            return new ChatScreenLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_screen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEACCOUNTSCREENLAYOUT: {
          if ("layout/create_account_screen_layout_0".equals(tag)) {
            return new CreateAccountScreenLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for create_account_screen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGITEM: {
          if ("layout/dialog_item_0".equals(tag)) {
            return new DialogItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTLAYOUT: {
          if ("layout/dialog_list_layout_0".equals(tag)) {
            return new DialogListLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IDEALMATCHSCREENLAYOUT: {
          if ("layout/ideal_match_screen_layout_0".equals(tag)) {
            return new IdealMatchScreenLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ideal_match_screen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONSCREENLAYOUT: {
          if ("layout/location_screen_layout_0".equals(tag)) {
            return new LocationScreenLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for location_screen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINSCREENLAYOUT: {
          if ("layout/login_screen_layout_0".equals(tag)) {
            return new LoginScreenLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_screen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHSCREENLAYOUT: {
          if ("layout/match_screen_layout_0".equals(tag)) {
            return new MatchScreenLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for match_screen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_OOPLAYOUT: {
          if ("layout/oop_layout_0".equals(tag)) {
            return new OopLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for oop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHERMESSAGE: {
          if ("layout/other_message_0".equals(tag)) {
            return new OtherMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for other_message is invalid. Received: " + tag);
        }
        case  LAYOUT_PREFERENCESCREENLAYOUT: {
          if ("layout/preference_screen_layout_0".equals(tag)) {
            return new PreferenceScreenLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for preference_screen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEPHOTOSSCREENLAYOUT: {
          if ("layout/profile_photos_screen_layout_0".equals(tag)) {
            return new ProfilePhotosScreenLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_photos_screen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILESCREENLAYOUT: {
          if ("layout/profile_screen_layout_0".equals(tag)) {
            return new ProfileScreenLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_screen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RATEBOTTOMSHEETLAYOUT: {
          if ("layout/rate_bottom_sheet_layout_0".equals(tag)) {
            return new RateBottomSheetLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rate_bottom_sheet_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RATEPOPUPLAYOUT: {
          if ("layout/rate_popup_layout_0".equals(tag)) {
            return new RatePopupLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rate_popup_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STARTSCREENLAYOUT: {
          if ("layout/start_screen_layout_0".equals(tag)) {
            return new StartScreenLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for start_screen_layout is invalid. Received: " + tag);
        }
        // This is the last case, and each of the 21 cases either returns a binding or throws.
        // Control therefore reaches the null return below only when the lookup gave 0.
        case  LAYOUT_USERMESSAGE: {
          if ("layout/user_message_0".equals(tag)) {
            return new UserMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_message is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from the table, so callers must handle a null binding.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before the table or views[0] is touched, so no index error can
    // occur.
    if(views.length == 0) {
      return null;
    }
    // This is the same table lookup as in the single-view method, and here the value only decides
    // whether the tag check runs.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked for a registered layout, and a missing tag throws
      // just as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
