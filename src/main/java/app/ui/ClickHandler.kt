package app.ui

import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import com.lorbelio.socialchat.MainActivity
import com.lorbelio.socialchat.R
import com.lorbelio.socialchat.data.User
import com.lorbelio.socialchat.ui.ChatScreen
import com.lorbelio.socialchat.ui.CreateAccountScreen
import com.lorbelio.socialchat.ui.LocationScreen
import com.lorbelio.socialchat.ui.LoginScreen
import com.lorbelio.socialchat.ui.MatchScreen
import kotlinx.coroutines.launch

/** Click listener shared by several owners; [kind] selects which action runs against [target]. */
public class ClickHandler(public val kind: Int, public val target: Any) : View.OnClickListener {

    public override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val holder = target as ProfileViewHolder
                // The view must be non-null here; a null view throws.
                holder.onMenuAction(view!!)
            }
            1 -> {
                val screen = target as ChatScreen
                val mainActivity = screen.requireActivity() as MainActivity
                mainActivity.binding?.bottomNavigation?.setSelectedItemId(R.id.rooms)
            }
            2 -> {
                val screen = target as CreateAccountScreen
                // Falls back to a fresh User when the view model holds none, so the action always
                // carries an argument.
                val user = screen.getViewModel().user.value
                val tempUser = user ?: User()
                val action: ActionCreateAccountToProfilePhotos = ActionCreateAccountToProfilePhotos(tempUser)
                val root = screen.binding?.root
                // Navigation is skipped when the binding has already been released.
                if (root != null) {
                    Navigation.findNavController(root).navigate(action)
                }
            }
            3 -> {
                val screen = target as LocationScreen
                val context = screen.context
                var rationale: Boolean? = null
                val checkResult: Int? = if (context != null) {
                    ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION")
                } else {
                    null
                }
                // 0 is PackageManager.PERMISSION_GRANTED; a missing context counts as not granted.
                if (checkResult == null || checkResult != 0) {
                    val activity = screen.activity
                    if (activity != null) {
                        rationale = ActivityCompat.shouldShowRequestPermissionRationale(activity,
                            "android.permission.ACCESS_COARSE_LOCATION")
                    }
                    val requestCode = screen.locationPermissionRequestCode
                    if (rationale == true) {
                        // Requests are skipped while the screen has no activity.
                        if (screen.activity != null) {
                            screen.requestPermissions(arrayOf("android.permission.ACCESS_COARSE_LOCATION",
                                "android.permission.ACCESS_FINE_LOCATION"), requestCode)
                        }
                    } else if (screen.activity != null) {
                        screen.requestPermissions(arrayOf("android.permission.ACCESS_COARSE_LOCATION",
                            "android.permission.ACCESS_FINE_LOCATION"), requestCode)
                    }
                } else {
                    screen.onPermissionGranted()
                }
            }
            4 -> {
                val screen = target as LoginScreen
                val viewModel = screen.getViewModel()
                // With no binding this yields the text "null", not an empty string, because
                // toString is called on a null receiver.
                val username = screen.binding?.inputEdit?.text.toString()
                val password = screen.binding?.secondEdit?.text.toString()
                // Runs in the view model's scope, so login continues past this click and is
                // cancelled when the view model is cleared.
                viewModel.viewModelScope.launch {
                    viewModel.login(username, password)
                }
            }
            5 -> {
                val screen = target as MatchScreen
                val mainActivity = screen.activity as MainActivity
                val webViewUrl = (screen.args.value as MatchScreenArgs).user.webViewUrl
                // A missing URL is passed on as an empty string rather than skipped.
                mainActivity.showWebContent(webViewUrl ?: "")
            }
            /* Kinds 6 to 9 were library code (Material's date picker and text-field end icons), no
               app caller: not built.
            6 -> {
                (target as com.google.android.material.datepicker.l_2).g0()
                throw NullPointerException()
            }
            7 -> {
                val delegate = target as f2.d_2
                val editText = delegate.i
                if (editText != null) {
                    // Clearing and the refresh happen only when the field exists.
                    editText.text?.clear()
                    delegate.q()
                }
            }
            8 -> (target as f2.j_2).u()
            else -> {
                val delegate = target as f2.v_2
                val editText = delegate.f
                if (editText != null) {
                    // The cursor is saved before the transformation method changes, since that
                    // change can move the selection; it is restored only when non-negative.
                    val selection: Int = editText.selectionEnd
                    val current = delegate.f
                    // Toggles between shown and masked text.
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        delegate.f.transformationMethod = null
                    } else {
                        delegate.f.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selection >= 0) {
                        delegate.f.setSelection(selection)
                    }
                    delegate.q()
                }
            }
            */
        }
    }
}
