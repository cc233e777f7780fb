package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.binding.CreateAccountBinding;
import app.binding.IdealMatchBinding;
import app.binding.PreferenceBinding;
import app.binding.ProfilePhotosBinding;

import com.lorbelio.socialchat.data.DatingPreference;
import com.lorbelio.socialchat.data.Gender;
import com.lorbelio.socialchat.data.IdealMatchType;
import com.lorbelio.socialchat.data.User;
import com.lorbelio.socialchat.ui.CreateAccountScreen;
import com.lorbelio.socialchat.ui.IdealMatchScreen;
import com.lorbelio.socialchat.ui.PreferenceScreen;
import com.lorbelio.socialchat.ui.ProfilePhotosScreen;

import java.io.File;
import java.util.List;

/**
 * One observer serves four screens, and variant picks the branch. The screen and the observed
 * value must match that variant or the casts throw ClassCastException. Variant 0 takes a
 * CreateAccountScreen, 1 an IdealMatchScreen with a list of IdealMatchType, 2 a PreferenceScreen
 * with a list of DatingPreference, and any other value a ProfilePhotosScreen with a User.
 */
public final class ScreenObserver implements Observer {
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
            // This branch ignores the observed value and reads the User from the view model's
            // userData again for every check.
            CreateAccountScreen createAccountScreen = (CreateAccountScreen) this.screen;
            CreateAccountBinding binding = createAccountScreen.binding;
            if (binding != null) {
               View nextButton = binding.nextButton;
               if (nextButton != null) {
                  // The next button is enabled only with a name, an age of at least 18 and a gender
                  androidx.lifecycle.Q_2 userData = createAccountScreen.getViewModel().userData;
                  User nameUser = (User) userData.d();
                  // Checks run in the order name, age text, age value, gender. The first one that
                  // fails leaves valid false and skips the rest, so parseInt is reached only after
                  // the age text has passed the check above.
                  boolean valid = true;
                  String name;
                  boolean hasName;
                  if (nameUser != null && (name = nameUser.getName()) != null) {
                     hasName = !i5.k_2.x0(name);
                  } else {
                     hasName = false;
                  }
                  if (hasName) {
                     User ageUser = (User) userData.d();
                     String age;
                     boolean hasAge;
                     if (ageUser != null && (age = ageUser.getAge()) != null) {
                        hasAge = !i5.k_2.x0(age);
                     } else {
                        hasAge = false;
                     }
                     if (hasAge) {
                        User parsedUser = (User) userData.d();
                        String ageText;
                        int parsedAge;
                        if (parsedUser != null && (ageText = parsedUser.getAge()) != null) {
                           parsedAge = Integer.parseInt(ageText);
                        } else {
                           // A missing User or age counts as 0, which always fails the age check
                           // below.
                           parsedAge = 0;
                        }
                        // An age of "17" disables the button, while "18" goes on to the gender
                        // check.
                        if (parsedAge >= 18) {
                           User genderUser = (User) userData.d();
                           Gender gender;
                           // A null gender is treated as NONE, so a user without a gender can
                           // never enable the button.
                           if (genderUser == null || (gender = genderUser.getGender()) == null) {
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
                  // A disabled button stays visible but is dimmed to 0.6 alpha.
                  nextButton.setAlpha(valid ? 1.0F : 0.6F);
                  nextButton.setEnabled(valid);
               }
            }
            return;
         }

         case 1: {
            List list = (List) object;
            // Every type writes its container, icon and text in both branches, so deselecting a
            // type restores its plain look instead of leaving it highlighted. All unselected tiles
            // share one background resource and one text colour resource.
            IdealMatchScreen idealMatchScreen = (IdealMatchScreen) this.screen;
            IdealMatchBinding binding;
            // Selected match types get their highlighted tile, icon and white text
            if (list.contains(IdealMatchType.HOOKUP)) {
               // The binding is read again before each view. A null binding or a null view skips
               // only that single update.
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  View container = binding.hookupContainer;
                  if (container != null) {
                     container.setBackgroundResource(2131230930);
                  }
               }
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  ImageView icon = binding.hookupIcon;
                  if (icon != null) {
                     icon.setImageResource(2131230905);
                  }
               }
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  TextView text = binding.hookupText;
                  if (text != null) {
                     text.setTextColor(-1);
                  }
               }
            } else {
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  View container = binding.hookupContainer;
                  if (container != null) {
                     container.setBackgroundResource(2131231029);
                  }
               }
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  ImageView icon = binding.hookupIcon;
                  if (icon != null) {
                     icon.setImageResource(2131230904);
                  }
               }
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  TextView text = binding.hookupText;
                  if (text != null) {
                     text.setTextColor(E.j_2.c(idealMatchScreen.U(), 2131099710));
                  }
               }
            }

            if (list.contains(IdealMatchType.RELATIONSHIP)) {
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  View container = binding.relationshipContainer;
                  if (container != null) {
                     container.setBackgroundResource(2131230927);
                  }
               }
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  ImageView icon = binding.relationshipIcon;
                  if (icon != null) {
                     icon.setImageResource(2131231028);
                  }
               }
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  TextView text = binding.relationshipText;
                  if (text != null) {
                     text.setTextColor(-1);
                  }
               }
            } else {
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  View container = binding.relationshipContainer;
                  if (container != null) {
                     container.setBackgroundResource(2131231029);
                  }
               }
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  ImageView icon = binding.relationshipIcon;
                  if (icon != null) {
                     icon.setImageResource(2131231027);
                  }
               }
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  TextView text = binding.relationshipText;
                  if (text != null) {
                     text.setTextColor(E.j_2.c(idealMatchScreen.U(), 2131099710));
                  }
               }
            }

            if (list.contains(IdealMatchType.FRIENDSHIP)) {
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  View container = binding.friendshipContainer;
                  if (container != null) {
                     container.setBackgroundResource(2131230928);
                  }
               }
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  ImageView icon = binding.friendshipIcon;
                  if (icon != null) {
                     icon.setImageResource(2131230897);
                  }
               }
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  TextView text = binding.friendshipText;
                  if (text != null) {
                     text.setTextColor(-1);
                  }
               }
            } else {
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  View container = binding.friendshipContainer;
                  if (container != null) {
                     container.setBackgroundResource(2131231029);
                  }
               }
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  ImageView icon = binding.friendshipIcon;
                  if (icon != null) {
                     icon.setImageResource(2131230896);
                  }
               }
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  TextView text = binding.friendshipText;
                  if (text != null) {
                     text.setTextColor(E.j_2.c(idealMatchScreen.U(), 2131099710));
                  }
               }
            }

            if (list.contains(IdealMatchType.NOT_SURE)) {
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  View container = binding.notSureContainer;
                  if (container != null) {
                     container.setBackgroundResource(2131230929);
                  }
               }
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  ImageView icon = binding.notSureIcon;
                  if (icon != null) {
                     icon.setImageResource(2131230999);
                  }
               }
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  TextView text = binding.notSureText;
                  if (text != null) {
                     text.setTextColor(-1);
                  }
               }
            } else {
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  View container = binding.notSureContainer;
                  if (container != null) {
                     container.setBackgroundResource(2131231029);
                  }
               }
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  ImageView icon = binding.notSureIcon;
                  if (icon != null) {
                     icon.setImageResource(2131230998);
                  }
               }
               binding = idealMatchScreen.binding;
               if (binding != null) {
                  TextView text = binding.notSureText;
                  if (text != null) {
                     text.setTextColor(E.j_2.c(idealMatchScreen.U(), 2131099710));
                  }
               }
            }

            binding = idealMatchScreen.binding;
            if (binding != null) {
               View nextButton = binding.nextButton;
               if (nextButton != null) {
                  // Next needs at least one selected type. An empty list disables it, and a list
                  // holding only NOT_SURE enables it.
                  boolean empty = list.isEmpty();
                  nextButton.setAlpha(!empty ? 1.0F : 0.6F);
                  nextButton.setEnabled(!empty);
               }
            }
            return;
         }

         case 2: {
            List visibleOptions = (List) object;
            PreferenceScreen preferenceScreen = (PreferenceScreen) this.screen;
            PreferenceBinding binding = preferenceScreen.binding;
            // 0 and 8 are View.VISIBLE and View.GONE, so an option's check mark shows only while
            // that option is in the list. GONE also frees its layout space, and an empty list
            // hides all three.
            View option1Check = binding != null ? binding.option1Check : null;
            if (option1Check != null) {
               option1Check.setVisibility(visibleOptions.contains(DatingPreference.OPTION1) ? 0 : 8);
            }
            binding = preferenceScreen.binding;
            View option2Check = binding != null ? binding.option2Check : null;
            if (option2Check != null) {
               option2Check.setVisibility(visibleOptions.contains(DatingPreference.OPTION2) ? 0 : 8);
            }
            binding = preferenceScreen.binding;
            View option3Check = binding != null ? binding.option3Check : null;
            if (option3Check != null) {
               option3Check.setVisibility(visibleOptions.contains(DatingPreference.OPTION3) ? 0 : 8);
            }
            return;
         }

         default: {
            User user = (User) object;
            ProfilePhotosScreen profilePhotosScreen = (ProfilePhotosScreen) this.screen;
            // A null user leaves all four slots unchanged.
            if (user != null) {
               // Load each of the four profile pictures into its slot
               C4.F_2 builder = C4.z_2.c().d(new File((String) user.getProfilePictures().get(0)));
               // All four slots use the same builder setup: d set, a() called, then c set. Keep
               // the four blocks in step when changing one.
               builder.d = true;
               builder.a();
               builder.c = true;
               ProfilePhotosBinding binding = profilePhotosScreen.binding;
               // When the binding is null, null is passed as the target view.
               builder.c(binding != null ? binding.firstIcon : null, null);
               C4.F_2 secondBuilder = C4.z_2.c().d(new File((String) user.getProfilePictures().get(1)));
               secondBuilder.d = true;
               secondBuilder.a();
               secondBuilder.c = true;
               binding = profilePhotosScreen.binding;
               secondBuilder.c(binding != null ? binding.secondIcon : null, null);
               C4.F_2 thirdBuilder = C4.z_2.c().d(new File((String) user.getProfilePictures().get(2)));
               thirdBuilder.d = true;
               thirdBuilder.a();
               thirdBuilder.c = true;
               binding = profilePhotosScreen.binding;
               thirdBuilder.c(binding != null ? binding.thirdIcon : null, null);
               C4.F_2 fourthBuilder = C4.z_2.c().d(new File((String) user.getProfilePictures().get(3)));
               fourthBuilder.d = true;
               fourthBuilder.a();
               fourthBuilder.c = true;
               binding = profilePhotosScreen.binding;
               fourthBuilder.c(binding != null ? binding.fourthIcon : null, null);
            }
            return;
         }
      }
   }
}
