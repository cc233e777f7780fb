/*
 * Shows a match photo with one action button. The photo comes from the navigation arguments, or is
 * fetched from ProfilesRepository when those give none. Loading runs in the view's lifecycle
 * scope.
 */
package com.lorbelio.socialchat.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.lorbelio.socialchat.MainActivity
import com.lorbelio.socialchat.R
import app.binding.ConstraintImageBinding
import app.ui.ClickHandler
import app.ui.MatchScreenArgs
import com.lorbelio.socialchat.repositories.ProfilesRepository
import kotlinx.coroutines.launch

class MatchScreen : Fragment() {
    private var binding: ConstraintImageBinding? = null
    /**
     * Built lazily, so arguments and context are read only on first use inside onCreateView. A
     * missing arguments bundle is replaced by an empty one.
     */
    val args = lazy { MatchScreenArgs.fromBundle(arguments ?: Bundle(), requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.match_screen_layout, container, false)
        viewLifecycleOwner.lifecycleScope.launch {
            val application = requireActivity().application
            // A null photo argument triggers a fetch. An empty string from the arguments is kept
            // and then skipped below.
            val matchPhoto = args.value.matchPhoto ?: ProfilesRepository(application).fetchMatchPhoto(application)
            // Picasso loads only a non-empty photo. Otherwise iconView keeps whatever the layout
            // defines.
            if (!matchPhoto.isNullOrEmpty()) (requireActivity() as MainActivity).picasso.load(matchPhoto).apply {
                fit()
                centerCrop()
                noFade()
                into(binding?.iconView)
            }
        }
        (activity as MainActivity).binding?.bottomNavigation?.visibility = View.GONE
        // Opens the user's web content.
        binding?.actionButton?.setOnClickListener(ClickHandler(5, this))
        return binding?.root
    }
}
