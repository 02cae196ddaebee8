/*
 * Builds a fresh argument Bundle for a fragment, replacing earlier arguments, and returns the same
 * fragment for chaining.
 */
package d.a.a.t0

import android.os.Bundle

import androidx.fragment.app.Fragment

import java.io.Serializable

/**
 * Sets the fragment's arguments from key-value pairs.
 */
fun <T : Fragment> T.withArguments(vararg params: Pair<String, Any?>): T {
    arguments = Bundle().apply {
        for ((key, value) in params) {
            // Non-Int values, null included, go in as Serializable; a value that is not
            // Serializable throws ClassCastException.
            when (value) {
                is Int -> putInt(key, value)
                else -> putSerializable(key, value as Serializable?)
            }
        }
    }
    return this
}
