/*
 * Shows a swipeable stack of cards and a panel that loads an image from a URL. When the view is
 * created, it asks the view model to load cards, builds a card-stack layout manager that reports
 * swipes to CardSwipeListener, and wires the buttons. The left and pass buttons swipe the top card
 * left or right, and the like and banner buttons open the panel. The binding and layout manager
 * are set only in onCreateView, and the swipe and panel methods do nothing until then. The host
 * activity must be MainActivity, because it is cast to that type for its picasso instance and
 * toolbar.
 */
package com.lorbelio.androidapp.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import callback.WebViewCallback
import cards.CardAdapter
import cards.CardSwipeListener
import com.lorbelio.androidapp.MainActivity
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import databinding.CardsScreenBinding
import kotlin.LazyThreadSafetyMode
import viewmodel.CardsViewModel

@Suppress("TooManyFunctions")
class CardsScreen : Fragment() {
    private var binding: CardsScreenBinding? = null

    private val viewModel: CardsViewModel by viewModels()

    private var cardLayoutManager: CardStackLayoutManager? = null
    /**
     * The adapter is built on first access, which here happens in onCreateView, after the activity
     * is attached. NONE mode skips locking, so this must be read from one thread only.
     */
    private val adapter: CardAdapter by lazy(LazyThreadSafetyMode.NONE) {
        val picasso = (activity as MainActivity).picasso
        CardAdapter(picasso, CardAdapterListener(this))
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CardsScreenBinding.inflate(inflater, container, false)

        // Any null in the chain counts as hidden because the test is != true, so the toolbar is
        // shown.
        if ((activity as MainActivity).binding?.bar?.isVisible != true) {
            (activity as MainActivity).binding?.toolbar?.isVisible = true
        }

        viewModel.loadCards()

        cardLayoutManager = CardStackLayoutManager(requireContext(), CardSwipeListener(this))
        cardLayoutManager?.apply {
            // Cards stack from the top, six are drawn at once, and each is offset by a 2.0
            // translation step.
            setStackFrom(StackFrom.Top)
            setTranslationInterval(2.0f)
            setVisibleCount(6)
            setMaxDegree(-45.0f)
            X(10)
            setDirections(Direction.p)
        }

        binding?.cardStack?.layoutManager = cardLayoutManager
        binding?.cardStack?.adapter = adapter

        // A fixed size lets the RecyclerView skip a full relayout when adapter contents change.
        // The cache keeps up to 20 off-screen card views ready for reuse.
        binding?.cardStack?.setHasFixedSize(true)
        binding?.cardStack?.setItemViewCacheSize(20)

        binding?.swipeLeftButton?.setOnClickListener { swipeLeft() }
        binding?.passButton?.setOnClickListener { swipeRight() }
        binding?.likeButton?.setOnClickListener { showWebViewPanel() }
        binding?.banner?.button?.setOnClickListener { showWebViewPanel() }

        viewModel.getMarqueeTextData().observe(viewLifecycleOwner, {
        })
        viewModel.getSearchButtonData().observe(viewLifecycleOwner, {
        })
        viewModel.getPanelTextData().observe(viewLifecycleOwner, {
        })
        viewModel.getPanelButtonTextData().observe(viewLifecycleOwner, {
        })
        viewModel.getPanelUrlData().observe(viewLifecycleOwner, {
        })

        // A locked web view in the user data opens the panel as soon as the view is created.
        val user = viewModel.getUserData()
        if (user != null && user.webviewLocked) {
            showWebViewPanel()
        }

        return binding?.root
    }

    fun swipeLeft() {
        // This returns silently if onCreateView has not yet created the manager.
        val manager = cardLayoutManager ?: return
        val setting = SwipeAnimationSetting.Builder()
            .setDirection(Direction.Left)
            .setDuration(200)
            .setInterpolator(AccelerateInterpolator())
            .build()
        // The setting must be stored before swipe(), because swipe() animates with whatever
        // setting the manager holds.
        manager.setSwipeAnimationSetting(setting)
        binding?.cardStack?.swipe()
    }

    fun swipeRight() {
        val manager = cardLayoutManager ?: return
        val setting = SwipeAnimationSetting.Builder()
            .setDirection(Direction.Right)
            .setDuration(200)
            .setInterpolator(AccelerateInterpolator())
            .build()
        // Like swipeLeft, but the stored direction is Right, so each button press replaces the
        // direction the previous swipe used.
        manager.setSwipeAnimationSetting(setting)
        binding?.cardStack?.swipe()
    }

    fun showWebViewPanel() {
        binding?.panel?.close?.setOnClickListener {  }
        binding?.panel?.root?.isVisible = true
        binding?.panel?.card?.isVisible = true
        // The LiveData value is read only once. If it is still null, for example because the URL
        // has not loaded, the panel opens without an image and is not refreshed later.
        val url = viewModel.getPanelUrlData().value
        if (url != null) {
            val request = (requireActivity() as MainActivity).picasso.load(url)
            // fit() scales the image to the bounds of the target ImageView.
            request.fit()
            request.a()
            request.noFade()
            request.into(binding?.panel?.panelImage, WebViewCallback())
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
