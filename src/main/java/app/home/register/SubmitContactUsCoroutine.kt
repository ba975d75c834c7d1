package app.home.register

import androidx.fragment.app.FragmentActivity
import app.core.callback.Callback
import kotlinx.coroutines.CoroutineScope

/**
 * The block that SubmitClickListener launches: it sends one filled form through uploadContactUs.
 */
class SubmitContactUsCoroutine(
    private val contactUsDataHashMaps: HashMap<String, String>?,
    private val viewModel: RegisterViewModel,
    private val context: FragmentActivity,
    private val listener: Callback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        uploadContactUs(contactUsDataHashMaps, viewModel, context, listener)
}
