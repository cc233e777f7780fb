/*
 * Logs a throwable's full stack trace at debug level, then passes the throwable on as a failure
 * outcome to the flow.
 */
package app.profiles

import com.lorbelio.socialchat.data.Outcome
import com.lorbelio.socialchat.data.Profile
import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter
import kotlinx.coroutines.flow.FlowCollector

class FailureLogger() {
    suspend operator fun invoke(flow:FlowCollector<Outcome<List<Profile>>>, throwable:Throwable) {
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        throwable.printStackTrace(pw)
        // Flushing before reading makes sure the whole trace has reached the string writer.
        pw.flush()
        val error = sw.toString()
        Log.d("MEETLY_DEBUG", "FAILURE: $error")

        return flow.emit(Outcome.failure(error = throwable))
    }
}
