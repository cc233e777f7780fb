/*
 * Reacts to LiveData changes for four onboarding screens; the variant picks which screen type the
 * held fragment is cast to and how the emitted value is read. Variant 0 ignores the value and
 * rechecks the user form to enable the next button, 1 reads a list of chosen match types and
 * restyles four tiles, 2 reads a list of dating preferences and shows or hides three markers, and
 * any other variant loads four profile pictures from a user. Each branch rereads the screen's
 * binding and skips a view when the binding or view is null, so updates arriving after the views
 * are gone change nothing.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.binding.SpinnerFormBinding;
import app.binding.RepeatedRowBinding;
import app.binding.ItemCardBindingBase;
import app.binding.FourIconBindingBase;

import com.lorbelio.socialchat.data.DatingPreference;
import com.lorbelio.socialchat.data.Gender;
import com.lorbelio.socialchat.data.IdealMatchType;
import com.lorbelio.socialchat.data.User;
import com.lorbelio.socialchat.ui.CreateAccountScreen;
import com.lorbelio.socialchat.ui.IdealMatchScreen;
import com.lorbelio.socialchat.ui.PreferenceScreen;
import com.lorbelio.socialchat.ui.ProfilePhotosScreen;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.util.List;

import kotlin.text.StringsKt;

public final class ScreenObserver implements Observer {
   /**
    * Selects the branch in onChanged and must match the real type of screen, otherwise the cast
    * there throws ClassCastException.
    */
   public final int variant;
   public final Fragment screen;

   public ScreenObserver(int variant, Fragment screen) {
      this.variant = variant;
      this.screen = screen;
   }

   @Override
   public final void onChanged(Object object) {
      switch (this.variant) {
         case 0: {
            // The observed value is not used in this branch; the check reads the view model's user
            // directly, so any LiveData can trigger it.
            CreateAccountScreen createAccountScreen = (CreateAccountScreen) this.screen;
            // A null binding means the screen has no views, and then nothing is updated.
            SpinnerFormBinding binding = createAccountScreen.binding;
            if (binding != null) {
               View nextButton = binding.actionButton;
               if (nextButton != null) {
                  // The next button is enabled only with a name, an age of at least 18 and a gender
                  MutableLiveData<User> userData = createAccountScreen.getViewModel().user;
                  // Each step calls getValue again rather than reusing this user, so all checks
                  // see whatever the view model holds at that moment.
                  User nameUser = userData.getValue();
                  // Starts true and any failed step clears it; a null user already fails at the
                  // name step.
                  boolean valid = true;
                  String name;
                  boolean hasName;
                  if (nameUser != null && (name = nameUser.getName()) != null) {
                     // Names made only of whitespace, such as "   ", count as missing.
                     hasName = !StringsKt.isBlank(name);
                  } else {
                     hasName = false;
                  }
                  if (hasName) {
                     User ageUser = userData.getValue();
                     String age;
                     boolean hasAge;
                     if (ageUser != null && (age = ageUser.getAge()) != null) {
                        hasAge = !StringsKt.isBlank(age);
                     } else {
                        hasAge = false;
                     }
                     if (hasAge) {
                        User parsedUser = userData.getValue();
                        String ageText;
                        int parsedAge;
                        if (parsedUser != null && (ageText = parsedUser.getAge()) != null) {
                           // An age that is no whole number also counts as 0.
                           try {
                              // parseInt rejects surrounding spaces, so " 18" passes the blank
                              // check above yet parses to 0 and fails the age test.
                              parsedAge = Integer.parseInt(ageText);
                           } catch (NumberFormatException e) {
                              parsedAge = 0;
                           }
                        } else {
                           parsedAge = 0;
                        }
                        // Trace: age "17" gives 17, which is below 18, so valid becomes false;
                        // "18" passes on to the gender check.
                        if (parsedAge >= 18) {
                           User genderUser = userData.getValue();
                           Gender gender;
                           if (genderUser == null || (gender = genderUser.getGender()) == null) {
                              // A missing user or gender is treated as NONE, so it fails the same
                              // way as an explicit NONE.
                              gender = Gender.NONE;
                           }
                           if (gender == Gender.NONE) {
                              valid = false;
                           }
                        } else {
                           valid = false;
                        }
                     } else {
                        valid = false;
                     }
                  } else {
                     valid = false;
                  }
                  // A failing form dims the button to 60 percent opacity and disables it, which
                  // blocks clicks until every field passes.
                  nextButton.setAlpha(valid ? 1.0F : 0.6F);
                  nextButton.setEnabled(valid);
               }
            }
            return;
         }

         case 1: {
            // The value is used as a raw List, and a tile counts as selected only when the list
            // holds the matching IdealMatchType constant.
            List list = (List) object;
            IdealMatchScreen idealMatchScreen = (IdealMatchScreen) this.screen;
            RepeatedRowBinding binding;
            // Selected match types get their highlighted tile, icon and white text
            if (list.contains(IdealMatchType.HOOKUP)) {
               // The binding is reread before every view, and each view is skipped on its own when
               // null, so a missing view does not stop the others.
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  View container = binding.container1;
                  if (container != null) {
                     // Each tile has its own selected background and icon resource, while all
                     // unselected tiles share one background.
                     container.setBackgroundResource(2131230930);
                  }
               }
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  ImageView icon = binding.icon1;
                  if (icon != null) {
                     icon.setImageResource(2131230905);
                  }
               }
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  TextView text = binding.text1;
                  if (text != null) {
                     // -1 is the packed ARGB int 0xFFFFFFFF.
                     text.setTextColor(-1);
                  }
               }
            } else {
               // Unselected tiles get the shared background, a per-tile unselected icon and a text
               // color looked up from the screen's context.
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  View container = binding.container1;
                  if (container != null) {
                     container.setBackgroundResource(2131231029);
                  }
               }
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  ImageView icon = binding.icon1;
                  if (icon != null) {
                     icon.setImageResource(2131230904);
                  }
               }
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  TextView text = binding.text1;
                  if (text != null) {
                     // requireContext needs the screen attached, so this color lookup can only run
                     // while the fragment is added.
                     text.setTextColor(ContextCompat.getColor(idealMatchScreen.requireContext(), 2131099710));
                  }
               }
            }

            // Each tile is decided independently, so several types can be highlighted at once;
            // tile 2 follows RELATIONSHIP, tile 3 FRIENDSHIP and tile 4 NOT_SURE.
            if (list.contains(IdealMatchType.RELATIONSHIP)) {
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  View container = binding.container2;
                  if (container != null) {
                     container.setBackgroundResource(2131230927);
                  }
               }
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  ImageView icon = binding.icon2;
                  if (icon != null) {
                     icon.setImageResource(2131231028);
                  }
               }
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  TextView text = binding.text2;
                  if (text != null) {
                     text.setTextColor(-1);
                  }
               }
            } else {
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  View container = binding.container2;
                  if (container != null) {
                     container.setBackgroundResource(2131231029);
                  }
               }
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  ImageView icon = binding.icon2;
                  if (icon != null) {
                     icon.setImageResource(2131231027);
                  }
               }
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  TextView text = binding.text2;
                  if (text != null) {
                     text.setTextColor(ContextCompat.getColor(idealMatchScreen.requireContext(), 2131099710));
                  }
               }
            }

            // Trace: for the list [FRIENDSHIP] only tile 3 takes the selected style, tiles 1, 2
            // and 4 are reset, and the button below is enabled.
            if (list.contains(IdealMatchType.FRIENDSHIP)) {
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  View container = binding.container3;
                  if (container != null) {
                     container.setBackgroundResource(2131230928);
                  }
               }
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  ImageView icon = binding.icon3;
                  if (icon != null) {
                     icon.setImageResource(2131230897);
                  }
               }
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  TextView text = binding.text3;
                  if (text != null) {
                     text.setTextColor(-1);
                  }
               }
            } else {
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  View container = binding.container3;
                  if (container != null) {
                     container.setBackgroundResource(2131231029);
                  }
               }
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  ImageView icon = binding.icon3;
                  if (icon != null) {
                     icon.setImageResource(2131230896);
                  }
               }
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  TextView text = binding.text3;
                  if (text != null) {
                     text.setTextColor(ContextCompat.getColor(idealMatchScreen.requireContext(), 2131099710));
                  }
               }
            }

            if (list.contains(IdealMatchType.NOT_SURE)) {
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  View container = binding.container4;
                  if (container != null) {
                     container.setBackgroundResource(2131230929);
                  }
               }
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  ImageView icon = binding.icon4;
                  if (icon != null) {
                     icon.setImageResource(2131230999);
                  }
               }
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  TextView text = binding.text4;
                  if (text != null) {
                     text.setTextColor(-1);
                  }
               }
            } else {
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  View container = binding.container4;
                  if (container != null) {
                     container.setBackgroundResource(2131231029);
                  }
               }
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  ImageView icon = binding.icon4;
                  if (icon != null) {
                     icon.setImageResource(2131230998);
                  }
               }
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  TextView text = binding.text4;
                  if (text != null) {
                     text.setTextColor(ContextCompat.getColor(idealMatchScreen.requireContext(), 2131099710));
                  }
               }
            }

            // Runs after all four tiles are styled and uses the same list.
            binding = idealMatchScreen.binding;
            if (binding != null) {
               View nextButton = binding.headerButton;
               if (nextButton != null) {
                  // The button depends only on whether anything is chosen: an empty list dims it
                  // to 0.6 and disables it, and one or more entries restore full opacity.
                  boolean empty = list.isEmpty();
                  nextButton.setAlpha(!empty ? 1.0F : 0.6F);
                  nextButton.setEnabled(!empty);
               }
            }
            return;
         }

         case 2: {
            // A list of DatingPreference values; each of three marker views is shown only when its
            // option is in the list.
            List visibleOptions = (List) object;
            PreferenceScreen preferenceScreen = (PreferenceScreen) this.screen;
            ItemCardBindingBase binding = preferenceScreen.binding;
            // In the binding the markers are leftDivider, rightDivider and bottomDivider, tied to
            // OPTION1, OPTION2 and OPTION3 in that order.
            View option1Check = binding != null ? binding.leftDivider : null;
            if (option1Check != null) {
               // 0 and 8 are View.VISIBLE and View.GONE, so a marker for an absent option takes no
               // layout space; for [OPTION2] only rightDivider shows.
               option1Check.setVisibility(visibleOptions.contains(DatingPreference.OPTION1) ? 0 : 8);
            }
            binding = preferenceScreen.binding;
            View option2Check = binding != null ? binding.rightDivider : null;
            if (option2Check != null) {
               option2Check.setVisibility(visibleOptions.contains(DatingPreference.OPTION2) ? 0 : 8);
            }
            binding = preferenceScreen.binding;
            View option3Check = binding != null ? binding.bottomDivider : null;
            if (option3Check != null) {
               option3Check.setVisibility(visibleOptions.contains(DatingPreference.OPTION3) ? 0 : 8);
            }
            return;
         }

         default: {
            // Every variant other than 0, 1 and 2 lands here and expects a User, which may be
            // null; a null user leaves the photo slots unchanged.
            User user = (User) object;
            ProfilePhotosScreen profilePhotosScreen = (ProfilePhotosScreen) this.screen;
            if (user != null) {
               // Load each of the four profile pictures into its slot
               RequestCreator firstBuilder = Picasso.get().load(new File(user.getProfilePictures().get(0)));
               // The picture list is read at indexes 0 to 3, each entry used as a file path, so it
               // has to hold at least four paths.
               firstBuilder.fit();
               // fit sizes the image to the target view's dimensions and centerCrop fills them
               // while keeping the aspect ratio, cropping the excess.
               firstBuilder.centerCrop();
               // noFade shows the image without Picasso's default fade-in.
               firstBuilder.noFade();
               FourIconBindingBase binding = profilePhotosScreen.binding;
               // A null callback means success or failure of the load is not reported back.
               firstBuilder.into(binding != null ? binding.firstIcon : null, null);
               // Slots two to four repeat the same request setup, each with its own builder and
               // target icon.
               RequestCreator secondBuilder = Picasso.get().load(new File(user.getProfilePictures().get(1)));
               secondBuilder.fit();
               secondBuilder.centerCrop();
               secondBuilder.noFade();
               binding = profilePhotosScreen.binding;
               secondBuilder.into(binding != null ? binding.secondIcon : null, null);
               RequestCreator thirdBuilder = Picasso.get().load(new File(user.getProfilePictures().get(2)));
               thirdBuilder.fit();
               thirdBuilder.centerCrop();
               thirdBuilder.noFade();
               binding = profilePhotosScreen.binding;
               thirdBuilder.into(binding != null ? binding.thirdIcon : null, null);
               RequestCreator fourthBuilder = Picasso.get().load(new File(user.getProfilePictures().get(3)));
               fourthBuilder.fit();
               fourthBuilder.centerCrop();
               fourthBuilder.noFade();
               binding = profilePhotosScreen.binding;
               fourthBuilder.into(binding != null ? binding.fourthIcon : null, null);
            }
            return;
         }
      }
   }
}
