/*
 * Replaces the view model's profiles with LiveData built from the repository's profile flow for
 * the saved user, and turns any thrown error into Outcome.Failure; without a saved user nothing
 * changes.
 */
package app.viewmodel

import androidx.lifecycle.asLiveData
import com.lorbelio.socialchat.data.Outcome
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class UserLoader(private val viewModel: SwipeViewModel) {
    suspend operator fun invoke() {
        val user = viewModel.currentUser ?: return
        val repository = viewModel.repository
        viewModel.profiles = flow {
            emitAll(repository.getProfiles(user))
        }.catch {
            emit(Outcome.Failure(Exception(it)))
        }.asLiveData()
    }
}
