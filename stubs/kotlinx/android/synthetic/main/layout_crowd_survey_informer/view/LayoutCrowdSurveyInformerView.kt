// Stand-in for the Kotlin Android Extensions synthetic properties of layout_crowd_survey_informer.
package kotlinx.android.synthetic.main.layout_crowd_survey_informer.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import ru.telralor.polls.R

/**
 * A missing id throws here, where real synthetic properties give null.
 */
val View.actionsLL: LinearLayout get() = findViewById<View>(R.id.actionsLL) as LinearLayout
val View.descriptionTV: TextView get() = findViewById<View>(R.id.descriptionTV) as TextView
val View.refreshSurveyTV: View get() = findViewById<View>(R.id.refreshSurveyTV) as View
val View.backgroundProgress: View get() = findViewById<View>(R.id.backgroundProgress) as View
val View.progress: View get() = findViewById<View>(R.id.progress) as View
