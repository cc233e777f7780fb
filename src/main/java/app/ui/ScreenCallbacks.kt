package app.ui

import android.app.Application
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import app.viewmodel.LocationState
import app.viewmodel.LoginState
import app.viewmodel.LocationViewModel
import app.viewmodel.ProfileViewModel
import com.google.gson.Gson
import com.lorbelio.socialchat.MainActivity
import com.lorbelio.socialchat.R
import com.lorbelio.socialchat.data.User
import com.lorbelio.socialchat.data.UserLabelResponse
import com.lorbelio.socialchat.data.UserLabelType
import com.lorbelio.socialchat.ui.LoginScreen
import com.lorbelio.socialchat.ui.ProfileScreen
import java.io.File

/** One-argument callbacks shared by several owners; [kind] selects which one runs against [target]. */
public class ScreenCallbacks(public val kind: Int, public val target: Any) : (Any?) -> Any? {

    /**
     * Each branch casts value and target to the types its kind expects; a mismatched pair throws
     * ClassCastException.
     */
    public override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // The picked index arrives boxed; with no listener set, the click is dropped.
                val index = (value as Number).toInt()
                val dialog = target as ListDialogFragment
                val clickListener = dialog.clickListener
                clickListener?.onClick(dialog.dialog, index)
                Unit
            }
            1 -> {
                val loginState = value as LoginState
                val screen = target as LoginScreen
                // RUNNING shows only the frame and FAILED only the label; SUCCESS hides both and
                // then navigates.
                screen.binding?.frame?.visibility = if (loginState == LoginState.RUNNING) View.VISIBLE else View.GONE
                screen.binding?.labelText?.visibility = if (loginState == LoginState.FAILED) View.VISIBLE else View.GONE
                if (loginState == LoginState.SUCCESS) {
                    val action = ActionOnlyNavDirections(2131296325)
                    NavHostFragment.findNavController(screen).navigate(action)
                }
                Unit
            }
            2 -> {
                val userTemp = value as User
                val screen = target as ProfileScreen
                // A user with no label is sent to upload with the bottom bar hidden; any other
                // label fills in the header.
                if (userTemp.label == UserLabelType.NONE) {
                    val mainActivity = screen.activity as MainActivity
                    mainActivity.binding?.bottomNavigation?.visibility = View.GONE
                    val bundle: Bundle = Bundle()
                    NavHostFragment.findNavController(screen).navigate(R.id.uploadView, bundle, null)
                } else {
                    val mainActivity = screen.activity as MainActivity
                    // Needs at least one picture path: a null list throws NullPointerException, an
                    // empty one NoSuchElementException.
                    val picture: File = File(userTemp.profilePictures!!.first())
                    val request = mainActivity.picasso.load(picture)
                    request.fit()
                    val transformation = CircleTransformation()
                    /* Not built: Picasso's transformation list written out in full; transform() below does the same.
                    val requestBuilder = request.b
                    if (requestBuilder.f == null) {
                        // The transformation list is created on first use, so it must be allocated
                        // before the add.
                        requestBuilder.f = ArrayList(2)
                    }
                    requestBuilder.f.add(transformation)
                    */
                    request.transform(transformation)
                    request.centerCrop()
                    request.noFade()
                    request.placeholder(R.drawable.user_default_profile_icon)
                    request.into(screen.binding?.iconView, null)
                    screen.binding?.titleText?.text = userTemp.name
                }
                Unit
            }
            3 -> {
                val userLabel = value as UserLabelResponse?
                val viewModel = target as LocationViewModel
                val loadState = viewModel.stateLive
                // A null response falls back to NATIVE with rating hidden; both paths mark the
                // load as done before saving.
                if (userLabel == null) {
                    viewModel.user.label = UserLabelType.NATIVE
                    viewModel.user.showRate = false
                    loadState.setValue(LocationState.STATE_DONE)
                } else {
                    viewModel.user.label = userLabel.label
                    viewModel.user.webViewUrl = userLabel.webViewUrl
                    viewModel.user.webViewUrl2 = userLabel.webViewUrl2
                    viewModel.user.showRate = userLabel.showRate
                    loadState.setValue(LocationState.STATE_DONE)
                }
                val application = viewModel.getApplication<Application>()
                val user = viewModel.user
                val res = PreferenceManager.getDefaultSharedPreferences(application)
                // Saved after the label fields are copied, so the stored user includes them.
                res.edit().putString(".currentUser", Gson().toJson(user)).apply()
                Unit
            }
            /* Kinds 4 to 9 were library code (stdlib, datastore, navigation, coroutines), no app
               caller: not built.
            // Prints a placeholder instead of recursing when a collection contains itself.
            4 -> if (value === target) "(this Collection)" else value.toString()
            5 -> {
                val error = value as Throwable?
                if (error != null) {
                    (target as Y.G_2).o.g(Y.i(error))
                }
                // Runs whether or not an error was passed; the removal by absolute path happens
                // while holding Y.G_2.s.
                val store = target as Y.G_2
                synchronized(Y.G_2.s) {
                    Y.G_2.r.remove(store.b().absolutePath)
                }
                Unit
            }
            6 -> {
                val range = value as IntRange
                val text = target as String
                // IntRange.last is inclusive and subSequence's end exclusive; for example 2..4 on
                // "abcdef" gives "cde".
                val end = range.last + 1
                text.subSequence(range.first, end).toString()
            }
            7 -> {
                val key = value as String
                val deepLink = target as o0.t_2
                val baseNames = deepLink.d
                val queryArguments = ((deepLink.h as Lazy<*>).value as Map<*, *>).values
                val queryNames = ArrayList<Any?>()
                for (query in queryArguments) {
                    queryNames.addAll((query as o0.q_2).b)
                }
                // True only when key appears in none of the collected name lists.
                !(baseNames + queryNames + ((deepLink.k as Lazy<*>).value as List<*>)).contains(key)
            }
            8 -> {
                val entry = value as o0.j_2
                androidx.lifecycle.w_2(target as q0.k_2, 1, entry)
            }
            else -> {
                (target as s5.h_2).b()
                Unit
            }
            */
            else -> throw IllegalArgumentException("ScreenCallbacks kind $kind")
        }
    }
}
