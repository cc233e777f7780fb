package app.web

import android.app.Application
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelStoreOwner
/* Imports of the library kinds below (not built):
import androidx.lifecycle.d0_2
import androidx.lifecycle.g0_2
import androidx.lifecycle.j0_2
import androidx.lifecycle.j_2
import androidx.navigation.NavBackStackEntryState
*/
import androidx.navigation.fragment.NavHostFragment
import com.lorbelio.socialchat.MainActivity
/* Not built with the chatbot onboarding:
import com.lorbelio.socialchat.ui.ChatBoarding
*/
import com.lorbelio.socialchat.ui.LoginScreen
import com.lorbelio.socialchat.ui.MatchScreen
import com.lorbelio.socialchat.ui.PreferenceScreen
import com.lorbelio.socialchat.ui.StartScreen
/*
import datastore.DataStoreHolder
import fragmentnav.FragmentContainerNavigator
import fragmentnav.FragmentDialogNavigator
import app.crashlytics.ProxyHolder
import imageloader.CacheHelper
import imageloader.ImageLoader
import imageloader.ImageLoaderEngine
import imageloader.RequestHandler
import imageloader.ThreadFactoryImpl
import imageloader.WorkerExecutor
import n.q_2
import nav.FragmentNavEntry
import o0.A_2
import o0.B_2
import o0.p_2
import provider.SchedulerCallback
*/
import app.ui.CardsScreenAction
import app.ui.CreateAccountArgsLambda
import app.ui.IdealMatchArgsLambda
import app.ui.LocationScreenArgumentsProvider
import app.ui.ProfilePhotosArgumentsProvider
import app.ui.ProfileResetAction
import app.ui.ScopeLambda
import app.viewmodel.SwipeViewModel
import java.io.File
import java.util.ArrayList
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda

/**
 * Each kind builds or returns one object from source. Source must be the type that kind casts to,
 * or invoke throws ClassCastException.
 */
class ComponentFactory(val kind: Int, val source: Any?) :
    Lambda<Any?>(0),
    () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            /* Kind 0 (Picasso.Builder(context).build() written out, for a Picasso that MainActivity now builds
               itself as picasso) has no caller: not built.
            0 -> {
                // Builds the image loader with its request handler, downloader, cache and executor
                val c = source as MainActivity?
                if (c == null) {
                    throw IllegalArgumentException("Context must not be null.")
                }
                val d = c.applicationContext
                val handler = RequestHandler(1)
                val handlers = ArrayList<RequestHandler>()
                // The list was just created, so this check passes and the handler ends up as its
                // only entry.
                if (handlers.contains(handler)) {
                    throw IllegalStateException("RequestHandler already registered.")
                }
                handlers.add(handler)
                val downloader = ProxyHolder(d, 4)
                val cache = ProxyHolder(d, 3)
                // The pool has three fixed threads with no idle timeout, and queued tasks are
                // taken by priority rather than arrival order.
                val executor = WorkerExecutor(3, 3, 0L, TimeUnit.MILLISECONDS, PriorityBlockingQueue(), ThreadFactoryImpl())
                val stats = CacheHelper(cache)
                val engine = ImageLoaderEngine(d, executor, ImageLoader.HANDLER, downloader, cache, stats)
                ImageLoader(d, engine, cache, handlers, stats)
            }
            */
            1 -> (source as CardsScreenAction).invoke() as ViewModelStoreOwner
            /* Kind 2 (ChatBoarding, kept out of the build with the chatbot onboarding): not built.
            2 -> source as ChatBoarding
            */
            3 -> (source as ComponentFactory).invoke() as ViewModelStoreOwner
            4 -> (source as CreateAccountArgsLambda).get() as ViewModelStoreOwner
            5 -> (source as IdealMatchArgsLambda).get() as ViewModelStoreOwner
            6 -> (source as LocationScreenArgumentsProvider).invoke() as ViewModelStoreOwner
            7 -> source as LoginScreen
            8 -> (source as ComponentFactory).invoke() as ViewModelStoreOwner
            9 -> (source as MatchScreen).arguments ?: error("Fragment ${source} has null arguments")
            10 -> source as PreferenceScreen
            11 -> (source as ComponentFactory).invoke() as ViewModelStoreOwner
            12 -> (source as ProfilePhotosArgumentsProvider).get() as ViewModelStoreOwner
            13 -> (source as ProfileResetAction).invoke() as ViewModelStoreOwner
            14 -> source as StartScreen
            15 -> (source as ComponentFactory).invoke() as ViewModelStoreOwner
            16 -> {
                val s = source as SwipeViewModel
                s.userRepository.getCurrentUser(s.getApplication())
            }
            /* Kinds 17 and up were library code (datastore, lifecycle, navigation), no app
               caller: not built.
            17 -> {
                val f = (source as DataStoreHolder).fileProducer.invoke() as File
                val absPath = f.absolutePath
                // The check and the add share one lock, so two holders on the same absolute path
                // cannot both pass. The second one gets IllegalStateException.
                synchronized(DataStoreHolder.activeFilesLock) {
                    check(absPath !in DataStoreHolder.activeFiles) {
                        "There are multiple DataStores active for the same file: $f. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    }
                    DataStoreHolder.activeFiles.add(absPath)
                }
                f
            }
            18 -> {
                (source as j_2).m = null
                Unit
            }
            19 -> SchedulerCallback(source as ViewModelStoreOwner, g0_2(0)).get(
                j0_2::class.java,
                "androidx.lifecycle.internal.SavedStateHandlesVM") as j0_2
            20 -> ((source as ScopeLambda).invoke() as File).also {
                // Only files ending in .preferences_pb are accepted, for example
                // settings.preferences_pb.
                check(it.extension == "preferences_pb") {
                    "File extension for file: $it does not match required extension for Preferences file: preferences_pb"
                }
            }
            21 -> SavedStateViewModelFactory(
                (source as FragmentNavEntry).context?.applicationContext as? Application,
                source,
                source.defaultArgs()
            )
            22 -> {
                val e = source as A_2
                B_2(e.a, e.u)
            }
            else -> {
                // Creates the navigation controller for the host fragment and restores its saved state
                val f = source as NavHostFragment
                // This throws IllegalStateException until the fragment is attached.
                val c = checkNotNull(f.context) {
                    "NavController cannot be created before the fragment is attached"
                }
                val n = A_2(c)

                // The observer moves from the previous fragment to this one. The step is skipped
                // for the same fragment, so the observer is never added twice.
                if (f != n.n) {
                    n.n?.h()?.f(n.r)
                    n.n = f
                    f.lifecycle.addObserver(n.r)
                }

                val store = f.viewModelStore
                val h = SchedulerCallback(
                    store,
                    p_2.e,
                    0
                )
                if (n.o != h.get(p_2::class.java) as p_2) {
                    // The store may only be replaced while n.g is empty, otherwise this throws
                    // IllegalStateException.
                    check(n.g.isEmpty()) { "ViewModelStore should be set before setGraph call" }
                    n.o = SchedulerCallback(
                        store,
                        p_2.e,
                        0
                    ).get(p_2::class.java) as p_2
                }

                n.u.a(FragmentDialogNavigator(f.requireContext(), f.childFragmentManager))
                // An id of 0 or -1 means the fragment has no usable id, so a fixed container id is
                // used instead.
                n.u.a(FragmentContainerNavigator(f.requireContext(), f.childFragmentManager, if (f.id == 0 || f.id == -1) 2131296634 else f.id))

                val s = (f.savedStateRegistry as q_2).c("android-support-nav:fragment:navControllerState")
                if (s != null) {
                    // The class loader must be set before any parcelable is read, or saved entries
                    // cannot be unmarshalled.
                    s.classLoader = c.classLoader
                    n.d = s.getBundle("android-support-nav:controller:navigatorState")
                    n.e = s.getParcelableArray("android-support-nav:controller:backStack")

                    // The map is cleared first so restored entries never mix with earlier ones.
                    n.m.clear()
                    val bd = s.getIntArray("android-support-nav:controller:backStackDestIds")
                    val bi = s.getStringArrayList("android-support-nav:controller:backStackIds")
                    // These are parallel arrays. Destination ids [5, 7] with ids ["a", "b"] map 5
                    // to "a" and 7 to "b". An id list shorter than the destination list throws
                    // IndexOutOfBoundsException.
                    if (bd != null && bi != null) {
                        var i = 0
                        for (destId in bd) {
                            n.l.put(destId, bi[i])
                            i++
                        }
                    }

                    // Each saved id maps to its entries in saved order, and an id whose array is
                    // missing is skipped.
                    s.getStringArrayList("android-support-nav:controller:backStackStates")?.forEach { id ->
                        s.getParcelableArray("android-support-nav:controller:backStackStates:$id")?.let { arr ->
                            val q = ArrayDeque<NavBackStackEntryState>(arr.size)
                            var i = 0
                            while (i < arr.size) {
                                q += arr[i] as NavBackStackEntryState
                                i++
                            }
                            n.m[id] = q
                        }
                    }
                    n.f = s.getBoolean("android-support-nav:controller:deepLinkHandled")
                }

                (f.savedStateRegistry as q_2).f("android-support-nav:fragment:navControllerState", d0_2(2, n))

                // A saved graph id replaces the fragment's own before the provider that saves it
                // is registered.
                val o = (f.savedStateRegistry as q_2).c("android-support-nav:fragment:graphId")
                if (o != null) f.graphId = o.getInt("android-support-nav:fragment:graphId")
                (f.savedStateRegistry as q_2).f("android-support-nav:fragment:graphId", d0_2(3, f))

                // A non-zero graph id wins. Otherwise the graph id and start arguments come from
                // the fragment arguments, and when both ids are zero no graph is set.
                if (f.graphId != 0) {
                    n.q((n.B.value as B_2).b(f.graphId), null)
                } else {
                    val a = f.arguments
                    val gi = if (a != null) a.getInt("android-support-nav:fragment:graphId") else 0
                    val startArgs = if (a != null) a.getBundle("android-support-nav:fragment:startDestinationArgs") else null
                    if (gi != 0) n.q((n.B.value as B_2).b(gi), startArgs)
                }
                n
            }
            */
            else -> throw IllegalArgumentException("ComponentFactory kind $kind")
        }
}
