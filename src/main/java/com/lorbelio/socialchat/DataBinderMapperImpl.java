/*
 * Maps Android layout resource ids to data binding objects for twenty layouts, serving as the
 * DataBinderMapper that the data binding runtime queries. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local constant from 1 to 20, and that constant selects a case
 * in getDataBinder. The case checks the root view's tag, gathers the tagged child views with
 * mapBindings, builds the matching binding and primes it for a full refresh. getLayoutId works in
 * the other direction, turning a root tag string back into a layout id through LAYOUT_IDS_BY_TAG.
 * Both tables are filled in static initializers and must stay in step with each other and with the
 * switch.
 */
package com.lorbelio.socialchat;

import app.binding.ActivityMainBindingImpl;
import app.binding.CardLayoutBindingImpl;
import app.binding.CardsScreenLayoutBindingImpl;
import app.binding.ChatBoardingLayoutBindingImpl;
import app.binding.ChatScreenLayoutBindingImpl;
import app.binding.CreateAccountScreenLayoutBindingImpl;
import app.binding.DialogItemBindingImpl;
import app.binding.DialogListLayoutBindingImpl;
import app.binding.IdealMatchScreenLayoutBindingImpl;
import app.binding.LocationScreenLayoutBindingImpl;
import app.binding.LoginScreenLayoutBindingImpl;
import app.binding.ConstraintImageBinding;
import app.binding.MatchScreenLayoutBindingImpl;
import app.binding.ButtonOnlyBinding;
import app.binding.OopLayoutBindingImpl;
import app.binding.OtherMessageBindingImpl;
import app.binding.PreferenceScreenLayoutBindingImpl;
import app.binding.ProfilePhotosScreenLayoutBindingImpl;
import app.binding.ProfileScreenLayoutBindingImpl;
import app.binding.RateBottomSheetLayoutBindingImpl;
import app.binding.StartScreenLayoutBindingImpl;
import app.binding.UserMessageBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.yuyakaido.android.cardstackview.CardStackView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static androidx.databinding.DataBinderMapperImpl.mapBindings;
import static androidx.databinding.DataBinderMapperImpl.setContainedBinding;
import static androidx.databinding.DataBinderMapperImpl.setRootTag;

/**
 * The two static tables are the only state. They are filled once when the class loads and are only
 * read by this class after that, so instances hold nothing of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats 0 as an unknown layout, so no constant here may be 0 or negative.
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

  private static final int LAYOUT_STARTSCREENLAYOUT = 19;

  private static final int LAYOUT_USERMESSAGE = 20;

  /**
   * Keys are R.layout ids and values are the local constants above. The initial capacity of 20
   * matches the twenty entries put in the block below, so filling the table needs no regrowth.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each R.layout id appears once. A duplicate key would overwrite the earlier value. A layout
    // left out of this block returns null from getDataBinder even if the switch has a case for it.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_screen_layout, LAYOUT_STARTSCREENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_message, LAYOUT_USERMESSAGE);
  }

  /**
   * Returns a one-element list holding the mapper from androidx.databinding.library.baseAdapters,
   * so the runtime can also consult that library's mapper. A new list and a new mapper are built
   * on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList result = new ArrayList(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single inflated root view. Only layout ids present in
   * INTERNAL_LAYOUT_ID_LOOKUP reach the switch, and every other id returns null. For a mapped id
   * the root must carry a non-null tag that equals the string for that layout. Otherwise the
   * method throws, and the message names the layout and shows the tag it received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_item yields 7 and enters the LAYOUT_DIALOGITEM case. An id that
    // was never put in the table yields 0 and goes straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch, so a null tag throws a RuntimeException before any
      // case runs, whichever mapped layout was asked for.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case except LAYOUT_DIALOGLISTLAYOUT follows the same order: match the tag, collect
      // the views, construct the binding, set dirtyFlags, clear the root's plain tag, attach the
      // binding to the root with setRootTag, and call invalidateAll last. cards_screen_layout also
      // links its included bindings before setRootTag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and reaches the throw below rather than causing a ClassCastException.
          if ("layout/activity_main_0".equals(tag)) {
            // mapBindings walks the view tree and fills an array of 5 slots. Slot 0 is the root,
            // and the other slots hold views placed by the id-to-slot table passed last. The count
            // must cover the highest index cast below, here 4.
            Object[] bindings = mapBindings(view, 5, null, ActivityMainBindingImpl.VIEW_IDS);
            // Each cast must match the class of the view that mapBindings put at that slot. A
            // mismatch throws ClassCastException before the binding object exists.
            BottomNavigationView bottomNavigation = (BottomNavigationView) bindings[2];
            FrameLayout frameLayout = (FrameLayout) bindings[4];
            FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[1];
            WebView webView = (WebView) bindings[3];
            ActivityMainBindingImpl binding = new ActivityMainBindingImpl(null, view, bottomNavigation, frameLayout, webView);
            // -1L has all 64 bits set, so every dirty flag starts raised and the first binding
            // pass applies every bound expression.
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // The root's plain tag was cleared just above, and setRootTag then attaches the
            // binding to the root view. The root therefore carries the binding instead of the
            // layout string.
            setRootTag(binding, view);
            // Runs only after the binding is fully wired and attached, so the refresh it requests
            // finds every view and the root link already in place.
            binding.invalidateAll();
            return binding;
          }
          // Reached for this layout id when the root carries a non-null tag that is not
          // activity_main's string, for example another layout's tag.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDLAYOUT: {
          if ("layout/card_layout_0".equals(tag)) {
            // Four slots, indices 0 to 3: the root, then the ImageView at 1, the ImageButton at 2
            // and the progress indicator at 3, matching the casts below.
            Object[] bindings = mapBindings(view, 4, null, CardLayoutBindingImpl.VIEW_IDS);
            ImageButton imageButton = (ImageButton) bindings[2];
            CircularProgressIndicator progressIndicator = (CircularProgressIndicator) bindings[3];
            ImageView imageView = (ImageView) bindings[1];
            CardLayoutBindingImpl binding = new CardLayoutBindingImpl(null, view, imageButton, progressIndicator, imageView);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSSCREENLAYOUT: {
          if ("layout/cards_screen_layout_0".equals(tag)) {
            // This is the only case that passes sIncludes instead of null. Here bindings[1] and
            // bindings[2] hold binding objects for included layouts, not views, and they are cast
            // to ButtonOnlyBinding and ConstraintImageBinding.
            Object[] bindings = mapBindings(view, 9, CardsScreenLayoutBindingImpl.includedLayouts, CardsScreenLayoutBindingImpl.sViewsWithIds);
            ImageView imageView = (ImageView) bindings[5];
            ImageButton imageButton = (ImageButton) bindings[8];
            CardStackView cardStack = (CardStackView) bindings[4];
            ImageButton imageButton2 = (ImageButton) bindings[7];
            ConstraintImageBinding matchScreen = (ConstraintImageBinding) bindings[2];
            ButtonOnlyBinding oopLayout = (ButtonOnlyBinding) bindings[1];
            ImageButton imageButton3 = (ImageButton) bindings[6];
            TextView textView = (TextView) bindings[3];
            // The constructor takes the views and both included bindings, with slot 2 passed
            // before slot 1. Its parameter order, not slot order, decides where each object lands.
            CardsScreenLayoutBindingImpl binding = new CardsScreenLayoutBindingImpl(null, view, imageView, imageButton, cardStack, imageButton2, matchScreen, oopLayout, imageButton3);
            binding.dirtyFlags = -1L;
            // Included bindings point back to the binding that contains them
            ViewDataBinding matchScreenInclude = binding.swipeListener;
            // setContainedBinding is skipped when the field is null, so a null include does not
            // stop the binding from being returned. Otherwise the included binding gets the outer
            // binding as its container.
            if (matchScreenInclude != null) {
              setContainedBinding(binding, matchScreenInclude);
            }
            ((ConstraintLayout) bindings[0]).setTag(null);
            // The second include is linked the same way. Both links come before setRootTag and
            // invalidateAll, so the included bindings are attached before the first refresh is
            // requested.
            ViewDataBinding oopInclude = binding.animationSettings;
            if (oopInclude != null) {
              setContainedBinding(binding, oopInclude);
            }
            setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for cards_screen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATBOARDINGLAYOUT: {
          if ("layout/chat_boarding_layout_0".equals(tag)) {
            // Fifteen slots, indices 0 to 14. The constructor's parameter order differs from slot
            // order: editText is slot 7, recyclerView is slot 3 and button is slot 14. If the
            // slots change, these indices must be edited along with the constructor call.
            Object[] bindings = mapBindings(view, 15, null, ChatBoardingLayoutBindingImpl.sViewsWithIds);
            AppCompatEditText editText = (AppCompatEditText) bindings[7];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[6];
            AppCompatEditText editText2 = (AppCompatEditText) bindings[8];
            FrameLayout frameLayout = (FrameLayout) bindings[10];
            RecyclerView recyclerView = (RecyclerView) bindings[3];
            AppCompatImageView imageView = (AppCompatImageView) bindings[9];
            View divider = (View) bindings[5];
            Toolbar toolbar = (Toolbar) bindings[1];
            View divider2 = (View) bindings[2];
            TextView textView = (TextView) bindings[4];
            AppCompatImageView imageView2 = (AppCompatImageView) bindings[12];
            AppCompatButton button = (AppCompatButton) bindings[14];
            FrameLayout frameLayout2 = (FrameLayout) bindings[11];
            TextView textView2 = (TextView) bindings[13];
            ChatBoardingLayoutBindingImpl binding = new ChatBoardingLayoutBindingImpl(null, view, editText, editText2, frameLayout, recyclerView, imageView, textView, button, frameLayout2);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for chat_boarding_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATSCREENLAYOUT: {
          // Three slots: the root, the TextView at 1 and the button at 2.
          if ("layout/chat_screen_layout_0".equals(tag)) {
            Object[] bindings = mapBindings(view, 3, null, ChatScreenLayoutBindingImpl.sViewsWithIds);
            AppCompatButton button = (AppCompatButton) bindings[2];
            TextView textView = (TextView) bindings[1];
            ChatScreenLayoutBindingImpl binding = new ChatScreenLayoutBindingImpl(null, view, button);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for chat_screen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEACCOUNTSCREENLAYOUT: {
          if ("layout/create_account_screen_layout_0".equals(tag)) {
            // Ten slots, indices 0 to 9. The constructor receives slots 4, 8, 7, 3 and 9 in that
            // order, so the casts, not their position in the call, tie each view to its slot.
            Object[] bindings = mapBindings(view, 10, null, CreateAccountScreenLayoutBindingImpl.sViewsWithIds);
            AppCompatEditText editText = (AppCompatEditText) bindings[4];
            AppCompatButton button = (AppCompatButton) bindings[8];
            ImageView imageView = (ImageView) bindings[6];
            Spinner spinner = (Spinner) bindings[7];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[5];
            AppCompatEditText editText2 = (AppCompatEditText) bindings[3];
            TextView textView = (TextView) bindings[2];
            TextView textView2 = (TextView) bindings[1];
            TextView textView3 = (TextView) bindings[9];
            CreateAccountScreenLayoutBindingImpl binding = new CreateAccountScreenLayoutBindingImpl(null, view, editText, button, spinner, editText2, textView3);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for create_account_screen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGITEM: {
          if ("layout/dialog_item_0".equals(tag)) {
            // The root of this layout is a FrameLayout, so slot 0 is cast to FrameLayout rather
            // than ConstraintLayout when its tag is cleared. Two slots: the root and the TextView
            // at 1.
            Object[] bindings = mapBindings(view, 2, null, DialogItemBindingImpl.sViewsWithIds);
            TextView textView = (TextView) bindings[1];
            DialogItemBindingImpl binding = new DialogItemBindingImpl(null, view, textView);
            binding.dirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTLAYOUT: {
          if ("layout/dialog_list_layout_0".equals(tag)) {
            // Differs from the other cases: slot 0 is cast to FrameLayout and passed into the
            // constructor as a view, and the binding is not attached through setRootTag.
            Object[] bindings = mapBindings(view, 2, null, DialogListLayoutBindingImpl.sViewsWithIds);
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            FrameLayout root = (FrameLayout) bindings[0];
            DialogListLayoutBindingImpl binding = new DialogListLayoutBindingImpl(null, view, recyclerView, root);
            binding.dirtyFlags = -1L;
            // The plain tag is cleared through a field of the new binding rather than through the
            // bindings array.
            binding.emptyContainer.setTag(null);
            // Stores the binding on the view under the data binding tag id
            view.setTag(2131296430, binding);
            // invalidateAll still comes last, after the binding has been stored on the view.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IDEALMATCHSCREENLAYOUT: {
          if ("layout/ideal_match_screen_layout_0".equals(tag)) {
            // Sixteen slots, indices 0 to 15. The constructor takes views in groups of image,
            // frame and text: slots 5, 4, 6, then 8, 7, 9, then 11, 10, 12, then 14, 13, 15.
            // Within each group the slots are not ascending.
            Object[] bindings = mapBindings(view, 16, null, IdealMatchScreenLayoutBindingImpl.sViewsWithIds);
            AppCompatButton button = (AppCompatButton) bindings[3];
            ImageView imageView = (ImageView) bindings[5];
            FrameLayout frameLayout = (FrameLayout) bindings[4];
            TextView textView = (TextView) bindings[6];
            ImageView imageView2 = (ImageView) bindings[8];
            FrameLayout frameLayout2 = (FrameLayout) bindings[7];
            TextView textView2 = (TextView) bindings[9];
            ImageView imageView3 = (ImageView) bindings[11];
            FrameLayout frameLayout3 = (FrameLayout) bindings[10];
            TextView textView3 = (TextView) bindings[12];
            ImageView imageView4 = (ImageView) bindings[14];
            FrameLayout frameLayout4 = (FrameLayout) bindings[13];
            TextView textView4 = (TextView) bindings[15];
            TextView textView5 = (TextView) bindings[2];
            TextView textView6 = (TextView) bindings[1];
            IdealMatchScreenLayoutBindingImpl binding = new IdealMatchScreenLayoutBindingImpl(null, view, button, imageView, frameLayout, textView, imageView2, frameLayout2, textView2, imageView3,
                frameLayout3, textView3, imageView4, frameLayout4, textView4);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for ideal_match_screen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONSCREENLAYOUT: {
          if ("layout/location_screen_layout_0".equals(tag)) {
            // Four slots. The constructor takes the button at slot 2 and the FrameLayout at slot
            // 3.
            Object[] bindings = mapBindings(view, 4, null, LocationScreenLayoutBindingImpl.sViewsWithIds);
            AppCompatButton button = (AppCompatButton) bindings[2];
            FrameLayout frameLayout = (FrameLayout) bindings[3];
            TextView textView = (TextView) bindings[1];
            LocationScreenLayoutBindingImpl binding = new LocationScreenLayoutBindingImpl(null, view, button, frameLayout);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for location_screen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINSCREENLAYOUT: {
          if ("layout/login_screen_layout_0".equals(tag)) {
            // Nine slots, indices 0 to 8. The constructor receives slots 3, 5, 8, 6, 4 and 7 in
            // that order, so any change to slot numbers must be matched in that call.
            Object[] bindings = mapBindings(view, 9, null, LoginScreenLayoutBindingImpl.sViewsWithIds);
            AppCompatEditText editText = (AppCompatEditText) bindings[3];
            TextView textView = (TextView) bindings[5];
            FrameLayout frameLayout = (FrameLayout) bindings[8];
            AppCompatButton button = (AppCompatButton) bindings[6];
            AppCompatEditText editText2 = (AppCompatEditText) bindings[4];
            TextView textView2 = (TextView) bindings[2];
            TextView textView3 = (TextView) bindings[1];
            TextView textView4 = (TextView) bindings[7];
            LoginScreenLayoutBindingImpl binding = new LoginScreenLayoutBindingImpl(null, view, editText, textView, frameLayout, button, editText2, textView4);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for login_screen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHSCREENLAYOUT: {
          if ("layout/match_screen_layout_0".equals(tag)) {
            // Slot 2 is a ConstraintLayout inside the layout, separate from the root
            // ConstraintLayout in slot 0 whose tag is cleared below.
            Object[] bindings = mapBindings(view, 5, null, MatchScreenLayoutBindingImpl.sViewsWithIds);
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
            ImageView imageView = (ImageView) bindings[1];
            AppCompatButton button = (AppCompatButton) bindings[4];
            TextView textView = (TextView) bindings[3];
            MatchScreenLayoutBindingImpl binding = new MatchScreenLayoutBindingImpl(null, view, constraintLayout, imageView, button);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for match_screen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_OOPLAYOUT: {
          if ("layout/oop_layout_0".equals(tag)) {
            Object[] bindings = mapBindings(view, 5, null, OopLayoutBindingImpl.sViewsWithIds);
            ImageView imageView = (ImageView) bindings[2];
            AppCompatButton button = (AppCompatButton) bindings[3];
            TextView textView = (TextView) bindings[4];
            TextView textView2 = (TextView) bindings[1];
            OopLayoutBindingImpl binding = new OopLayoutBindingImpl(null, view, button);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for oop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHERMESSAGE: {
          if ("layout/other_message_0".equals(tag)) {
            // Uses VIEW_IDS as its id-to-slot table, whereas most cases above pass sViewsWithIds.
            // Three slots, with the message text at slot 2.
            Object[] bindings = mapBindings(view, 3, null, OtherMessageBindingImpl.VIEW_IDS);
            FrameLayout frameLayout = (FrameLayout) bindings[1];
            AppCompatTextView messageText = (AppCompatTextView) bindings[2];
            OtherMessageBindingImpl binding = new OtherMessageBindingImpl(null, view, messageText);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for other_message is invalid. Received: " + tag);
        }
        case  LAYOUT_PREFERENCESCREENLAYOUT: {
          if ("layout/preference_screen_layout_0".equals(tag)) {
            // Ten slots. The constructor takes the button, then each image before its option:
            // slots 2 and 1, then 4 and 3, then 6 and 5. The option slots are cast to plain View.
            Object[] bindings = mapBindings(view, 10, null, PreferenceScreenLayoutBindingImpl.VIEW_IDS);
            AppCompatButton button = (AppCompatButton) bindings[7];
            ImageView imageView = (ImageView) bindings[2];
            View option = (View) bindings[1];
            ImageView imageView2 = (ImageView) bindings[4];
            View option2 = (View) bindings[3];
            ImageView imageView3 = (ImageView) bindings[6];
            View option3 = (View) bindings[5];
            TextView textView = (TextView) bindings[9];
            TextView textView2 = (TextView) bindings[8];
            PreferenceScreenLayoutBindingImpl binding = new PreferenceScreenLayoutBindingImpl(null, view, button, imageView, option, imageView2, option2, imageView3, option3);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for preference_screen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEPHOTOSSCREENLAYOUT: {
          if ("layout/profile_photos_screen_layout_0".equals(tag)) {
            // Nine slots. The four ImageViews sit in ascending slots 3 to 6, between the button at
            // slot 7 and the second button at slot 8 in the constructor call.
            Object[] bindings = mapBindings(view, 9, null, ProfilePhotosScreenLayoutBindingImpl.VIEW_IDS);
            AppCompatButton button = (AppCompatButton) bindings[7];
            ImageView imageView = (ImageView) bindings[3];
            ImageView imageView2 = (ImageView) bindings[4];
            ImageView imageView3 = (ImageView) bindings[5];
            ImageView imageView4 = (ImageView) bindings[6];
            AppCompatButton button2 = (AppCompatButton) bindings[8];
            TextView textView = (TextView) bindings[2];
            TextView textView2 = (TextView) bindings[1];
            ProfilePhotosScreenLayoutBindingImpl binding = new ProfilePhotosScreenLayoutBindingImpl(null, view, button, imageView, imageView2, imageView3, imageView4, button2);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for profile_photos_screen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILESCREENLAYOUT: {
          if ("layout/profile_screen_layout_0".equals(tag)) {
            // Six slots. The constructor receives slots 5, 3, 4 and 2 in that order.
            Object[] bindings = mapBindings(view, 6, null, ProfileScreenLayoutBindingImpl.VIEW_IDS);
            AppCompatButton button = (AppCompatButton) bindings[5];
            ImageButton imageButton = (ImageButton) bindings[3];
            TextView textView = (TextView) bindings[4];
            ImageView imageView = (ImageView) bindings[2];
            TextView textView2 = (TextView) bindings[1];
            ProfileScreenLayoutBindingImpl binding = new ProfileScreenLayoutBindingImpl(null, view, button, imageButton, textView, imageView);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for profile_screen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RATEBOTTOMSHEETLAYOUT: {
          if ("layout/rate_bottom_sheet_layout_0".equals(tag)) {
            // Nine slots. The two buttons go to the constructor in the order slot 8, then slot 7.
            Object[] bindings = mapBindings(view, 9, null, RateBottomSheetLayoutBindingImpl.VIEW_IDS);
            AppCompatImageView imageView = (AppCompatImageView) bindings[3];
            View divider = (View) bindings[2];
            AppCompatImageView imageView2 = (AppCompatImageView) bindings[1];
            AppCompatButton button = (AppCompatButton) bindings[8];
            AppCompatButton button2 = (AppCompatButton) bindings[7];
            AppCompatImageView imageView3 = (AppCompatImageView) bindings[6];
            TextView textView = (TextView) bindings[5];
            TextView textView2 = (TextView) bindings[4];
            RateBottomSheetLayoutBindingImpl binding = new RateBottomSheetLayoutBindingImpl(null, view, button, button2);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for rate_bottom_sheet_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STARTSCREENLAYOUT: {
          if ("layout/start_screen_layout_0".equals(tag)) {
            // Seven slots. The constructor receives slots 2, 6, 4, 3 and 5 in that order.
            Object[] bindings = mapBindings(view, 7, null, StartScreenLayoutBindingImpl.VIEW_IDS);
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
            CircularProgressIndicator progressIndicator = (CircularProgressIndicator) bindings[6];
            AppCompatButton button = (AppCompatButton) bindings[4];
            ImageView imageView = (ImageView) bindings[1];
            AppCompatButton button2 = (AppCompatButton) bindings[3];
            TextView textView = (TextView) bindings[5];
            StartScreenLayoutBindingImpl binding = new StartScreenLayoutBindingImpl(null, view, constraintLayout, progressIndicator, button, button2, textView);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for start_screen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_USERMESSAGE: {
          if ("layout/user_message_0".equals(tag)) {
            // Built the same way as other_message apart from the binding class: three slots, with
            // the message text at slot 2.
            Object[] bindings = mapBindings(view, 3, null, UserMessageBindingImpl.VIEW_IDS);
            FrameLayout frameLayout = (FrameLayout) bindings[1];
            AppCompatTextView messageText = (AppCompatTextView) bindings[2];
            UserMessageBindingImpl binding = new UserMessageBindingImpl(null, view, messageText);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for user_message is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every mapped id either
    // returns a binding or throws inside its case.
    return null;
  }

  /**
   * Multi-view form of getDataBinder. An empty array returns null before any lookup. For a mapped
   * layout id, a null tag on views[0] throws. Every other input returns null, because no binding
   * is built from an array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of later views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /** The layout id for a root's tag ("layout/<name>_0"), as DataBindingUtil.bind asks for it. */
  private static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<>();

  static {
    // Each key is the same literal that the matching case in getDataBinder compares against, so a
    // tag that builds a binding there also resolves here to its layout id.
    LAYOUT_IDS_BY_TAG.put("layout/activity_main_0", R.layout.activity_main);
    LAYOUT_IDS_BY_TAG.put("layout/card_layout_0", R.layout.card_layout);
    LAYOUT_IDS_BY_TAG.put("layout/cards_screen_layout_0", R.layout.cards_screen_layout);
    LAYOUT_IDS_BY_TAG.put("layout/chat_boarding_layout_0", R.layout.chat_boarding_layout);
    LAYOUT_IDS_BY_TAG.put("layout/chat_screen_layout_0", R.layout.chat_screen_layout);
    LAYOUT_IDS_BY_TAG.put("layout/create_account_screen_layout_0", R.layout.create_account_screen_layout);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_item_0", R.layout.dialog_item);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_list_layout_0", R.layout.dialog_list_layout);
    LAYOUT_IDS_BY_TAG.put("layout/ideal_match_screen_layout_0", R.layout.ideal_match_screen_layout);
    LAYOUT_IDS_BY_TAG.put("layout/location_screen_layout_0", R.layout.location_screen_layout);
    LAYOUT_IDS_BY_TAG.put("layout/login_screen_layout_0", R.layout.login_screen_layout);
    LAYOUT_IDS_BY_TAG.put("layout/match_screen_layout_0", R.layout.match_screen_layout);
    LAYOUT_IDS_BY_TAG.put("layout/oop_layout_0", R.layout.oop_layout);
    LAYOUT_IDS_BY_TAG.put("layout/other_message_0", R.layout.other_message);
    LAYOUT_IDS_BY_TAG.put("layout/preference_screen_layout_0", R.layout.preference_screen_layout);
    LAYOUT_IDS_BY_TAG.put("layout/profile_photos_screen_layout_0", R.layout.profile_photos_screen_layout);
    LAYOUT_IDS_BY_TAG.put("layout/profile_screen_layout_0", R.layout.profile_screen_layout);
    LAYOUT_IDS_BY_TAG.put("layout/rate_bottom_sheet_layout_0", R.layout.rate_bottom_sheet_layout);
    LAYOUT_IDS_BY_TAG.put("layout/start_screen_layout_0", R.layout.start_screen_layout);
    LAYOUT_IDS_BY_TAG.put("layout/user_message_0", R.layout.user_message);
  }

  /**
   * Reverse lookup from a root tag to its R.layout id. A null tag and a string missing from
   * LAYOUT_IDS_BY_TAG both give 0. For example, "layout/dialog_item_0" gives R.layout.dialog_item,
   * while "layout/dialog_item_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    Integer layoutId = tag == null ? null : LAYOUT_IDS_BY_TAG.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the missing case is turned into
    // 0 before the int is returned.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Returns null for every id, so this mapper supplies no name for any BR id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
