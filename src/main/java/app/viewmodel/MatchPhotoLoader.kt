/*
 * Fetches the match photo from the repository and assigns it directly to matchPhoto.
 */
package app.viewmodel

class MatchPhotoLoader(private val viewModel: SwipeViewModel) {
    suspend operator fun invoke() {
        viewModel.matchPhoto.apply {
            value = viewModel.repository.fetchMatchPhoto(viewModel.getApplication())
        }
    }
}
