/*
 * Shows a matched user's avatar from the URL in the nav args, hides the host activity's toolbar,
 * and lets the back button return to the user search screen.
 */
package com.lorbelio.androidapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.ducky.app.R
import com.lorbelio.androidapp.MainActivity
import databinding.MatchScreenBinding
import screens.MatchScreenArgs

class MatchScreen : Fragment() {
  private var binding: MatchScreenBinding? = null
  /**
   * Lazily reads MatchScreenArgs; only avatarUrl is used.
   */
  private val viewModelDelegate = navArgs<MatchScreenArgs>()
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = MatchScreenBinding.bind(inflater.inflate(R.layout.match_screen_layout, container, false))
    (requireActivity() as MainActivity).picasso.load(viewModelDelegate.value.avatarUrl).noFade().centerCrop().fit()
      .into(binding?.avatarImage)
    val mainActivity = activity as MainActivity
    // Hide the activity's toolbar while the match screen is shown.
    mainActivity.binding?.toolbar?.visibility = View.GONE
    // Passing false keeps userSearchScreen on the stack and pops only the destinations above it.
    binding?.backButton?.setOnClickListener { Navigation.findNavController(binding?.getRoot() ?: return@setOnClickListener).popBackStack(R.id.userSearchScreen, false) }
    return binding?.getRoot()
  }

  companion object {
    const val defaultIndex: Int = 0
  }
}
