package com.lorbelio.socialchat.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.lorbelio.socialchat.MainActivity
import com.lorbelio.socialchat.R
import app.binding.ConstraintImageBinding
import screens.MatchViewModel

/**
 * Match photo screen with the bottom navigation hidden.
 */
class MatchScreen : Fragment() {
    private var binding: ConstraintImageBinding? = null
    /**
     * The match photo comes from the navigation arguments.
     */
    private val viewModel: MatchViewModel by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.image_with_button, container, false)
        binding = ConstraintImageBinding.bind(view)
        (requireActivity() as MainActivity).webViewManager().e(viewModel.matchPhoto).apply {
                d = true
                a()
                c = true
                c(binding?.iconView, null)
            }
        (activity as MainActivity).binding?.bottomNavigation?.visibility = View.GONE
        // Finishes the whole activity instead of going back to the previous screen.
        binding?.actionButton?.setOnClickListener { requireActivity().finish() }
        return binding?.root
    }
}
