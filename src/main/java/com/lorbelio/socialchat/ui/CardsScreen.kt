package com.lorbelio.socialchat.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.ui.CardsClickHandler
import app.ui.CardsScreenAction
import app.ui.CardsScreenCallback
import app.ui.ProfilesLoadedHandler
import com.lorbelio.socialchat.MainActivity
import com.lorbelio.socialchat.R
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.Duration
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import app.binding.CardStackBindingBase
import kotlinx.coroutines.launch
import app.crashlytics.ProxyHolder
import app.ui.ProfileAdapter
import app.viewmodel.SwipeViewModel

/**
 * Card stack screen. Swipes come from the buttons and from the card menu,
 * not only from dragging.
 */
class CardsScreen : Fragment() {
    @JvmField var binding: CardStackBindingBase? = null
    val viewModel: SwipeViewModel by viewModels()
    var cardLayoutManager: CardStackLayoutManager? = null
    val adapter by lazy {
        CardsScreenAction(this, 0)() as ProfileAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.cards_screen_layout, container, false)
        // A null web view also counts as not visible, so the bottom navigation is shown unless the
        // web view is actually on screen.
        val webView = (activity as MainActivity).binding?.webView
        if (webView?.visibility != View.VISIBLE)
            (activity as MainActivity).binding?.bottomNavigation?.visibility = View.VISIBLE
        // force = false is passed to loadUser. The launch runs in the view model's scope, so it
        // can outlive this view.
        viewModel.viewModelScope.launch {
            viewModel.loadUser(force = false)
        }
        cardLayoutManager =
            CardStackLayoutManager(
                requireContext(),
                ProxyHolder(17, this))
        // Card stack setting fields
        cardLayoutManager?.apply {
            setStackFrom(StackFrom.Top)
            setTranslationInterval(2.0f)
            setVisibleCount(6)
            setMaxDegree(-45.0f)
        }
        binding?.cardStack?.layoutManager = cardLayoutManager
        binding?.cardStack?.adapter = adapter
        // Card changes do not resize the RecyclerView, so the stack is not re-measured on every
        // swipe.
        binding?.cardStack?.setHasFixedSize(true)
        // Keeps up to 20 off-screen cards bound.
        binding?.cardStack?.setItemViewCacheSize(20)
        binding?.likeButton?.setOnClickListener{
            CardsClickHandler(this, 1).onClick(it)
        }
        binding?.rewindButton?.setOnClickListener { CardsClickHandler(this, 2).onClick(it)
        }
        binding?.undoButton?.setOnClickListener {
            CardsClickHandler(this, 3).onClick(it)
        }
        binding?.animationSettings?.actionButton?.setOnClickListener { CardsClickHandler(this, 4).onClick(it)
        }
        viewModel.profiles.observe(viewLifecycleOwner) { profiles ->
            ProfilesLoadedHandler(this)(profiles)
        }
        /* Not built: the observers written for viewmodels.SwipeEvent and viewmodels.RateState,
           which nothing produces (SwipeViewModel's states are the Booleans observed below).
        viewModel.swipeEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SwipeEvent.InterestedProfile -> swipeRight()
                is SwipeEvent.NoInterest -> swipeLeft()
                else -> {}
            }
        }
        // A locked Rate swipes right twice and an unlocked Unrate swipes left twice, before the
        // optional action runs. A null action is skipped.
        this.viewModel.rateState.observe(viewLifecycleOwner) { e ->
            when (e) {
                is RateState.Rate -> {
                    e.isLocked.let { isLocked ->
                        if (isLocked) {
                            swipeRight()
                            swipeRight()
                        }
                        e.action?.invoke()
                    }
                    binding?.chatEnd?.root?.visibility = View.GONE
                }

                is RateState.Unrate -> {
                    e.isUnLocked.let { isUnLocked ->
                        if (isUnLocked) {
                            swipeLeft()
                            swipeLeft()
                        }
                        e.action?.invoke()
                    }
                    binding?.chatEnd?.root?.visibility = View.GONE
                }
                is RateState.AvatarUnlockSuggest -> {
                    // Here AvatarUnlockSuggest shows the end panel and sends taps to the shop. In
                    // nativeEndState below, the same state hides the panel.
                    binding?.chatEnd?.root?.visibility = View.VISIBLE
                    binding?.chatEnd?.root?.setOnClickListener {
                        findNavController().navigate(
                            R.id.shopScreen,
                            Bundle(),
                        )
                    }
                    e.isUnLocked.let { isUnLocked ->
                        if (isUnLocked) {
                            swipeLeft()
                            swipeLeft()
                        }
                        e.action?.invoke()
                    }
                }
                else -> {}
            }
        }
        this.viewModel.nativeEndState.observe(viewLifecycleOwner) { e ->
            when (e) {
                is RateState.Rate -> {
                    e.isLocked.let { isLocked ->
                        if (isLocked) {
                            swipeRight()
                            swipeRight()
                        }
                        e.action?.invoke()
                    }
                    binding?.chatEnd?.root?.visibility = View.GONE
                }
                is RateState.Unrate -> {
                    e.isUnLocked.let { isUnLocked ->
                        if (isUnLocked) {
                            swipeLeft()
                            swipeLeft()
                        }
                        e.action?.invoke()
                    }
                    binding?.chatEnd?.root?.visibility = View.GONE
                }
                is RateState.AvatarUnlockSuggest -> {
                    binding?.chatEnd?.root?.visibility = View.GONE
                    e.isUnLocked.let { isUnLocked ->
                        if (isUnLocked) {
                            swipeLeft()
                            swipeLeft()
                        }
                        e.action?.invoke()
                    }
                }
                else -> {
                    // Any other nativeEndState value shows the end panel.
                    binding?.chatEnd?.root?.visibility = View.VISIBLE
                }
            }
        }
        */
        this.viewModel.rateState.observe(viewLifecycleOwner) { state ->
            CardsScreenCallback(this, 1)(state)
        }
        this.viewModel.nativeEndState.observe(viewLifecycleOwner) { state ->
            CardsScreenCallback(this, 2)(state)
        }
        this.viewModel.webviewEndState.observe(viewLifecycleOwner) { state ->
            CardsScreenCallback(this, 3)(state)
        }
        // While the current user is webviewLocked, every new match photo shows the web view panel
        // again.
        this.viewModel.matchPhoto.observe(viewLifecycleOwner) {
            CardsScreenCallback(this, 4)(it)
            if (viewModel.currentUser?.webviewLocked == true)
                showWebView()
        }
        // Also checked once at creation, without waiting for matchPhoto to emit.
        if (viewModel.currentUser?.webviewLocked == true)
            showWebView()
        return binding?.root
    }

    /**
     * Sets the next swipe to go right over 200 ms with acceleration. It then scrolls one past the
     * top card so the layout manager animates that card away. Nothing happens before the layout
     * manager exists or after the binding is gone.
     */
    fun swipeRight() {
        cardLayoutManager?.let {
            // Swipe animation setting: direction, duration in ms, interpolator
            it.setSwipeAnimationSetting(SwipeAnimationSetting.Builder()
                    .setDirection(Direction.Right)
                    .setDuration(Duration.Normal.duration)
                    .setInterpolator(AccelerateInterpolator())
                    .build(),
                )
            val cardStack = binding?.cardStack
            if (cardStack != null && cardStack.layoutManager is CardStackLayoutManager) {
                // For example, topPosition 3 scrolls to 4, which swipes card 3 off the stack.
                cardStack.smoothScrollToPosition(
                    (cardStack.layoutManager as CardStackLayoutManager).topPosition + 1)
            }
        }
    }
    /**
     * Same as swipeRight, but the card leaves to the left.
     */
    fun swipeLeft() {
        cardLayoutManager?.let {
            it.setSwipeAnimationSetting(SwipeAnimationSetting.Builder()
                    .setDirection(Direction.Left)
                    .setDuration(Duration.Normal.duration)
                    .setInterpolator(AccelerateInterpolator())
                    .build()
                )
            val cardStack = binding?.cardStack
            if (cardStack != null && cardStack.layoutManager is CardStackLayoutManager) {
                cardStack.smoothScrollToPosition(
                    (cardStack.layoutManager as CardStackLayoutManager).topPosition + 1)
            }
        }
    }

    /**
     * Shows the end panel, and its action button opens the user's web content. The icon is loaded only when
     * matchPhoto has a value; otherwise the panel shows without it.
     */
    fun showWebView() {
        binding?.swipeListener?.actionButton?.setOnClickListener {
            CardsClickHandler(this, 0).onClick(it)
        }
        binding?.swipeListener?.root?.visibility = View.VISIBLE
        binding?.swipeListener?.root?.findViewById<View>(R.id.title)?.visibility = View.VISIBLE
        viewModel.matchPhoto.value?.let {
            (requireActivity() as MainActivity).picasso.load(it).apply {
                fit()
                centerCrop()
                noFade()
                into(binding?.swipeListener?.iconView, null)
            }
        }
    }

}
