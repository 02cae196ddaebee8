/*
 * Steps the user through a serialized list of tutorial items, one page per press of the next
 * button, tracked by a page index. onViewCreated reads the items from the arguments, shows page 0
 * and wires the button. showPage fills the title, text and button label from the current index.
 * finishTutorial runs once the index passes the end, or at once when the list is empty.
 */
package d.a.a.m1

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment

import app.polls.core.tutorial.TutorialItem

import ru.telralor.polls.R
import ru.telralor.polls.splash.SplashActivity

/**
 * Shows the pages of "arg_tutorial" one by one. After the last, marks the set of "arg_type" shown
 * and goes on through the splash, which opens what comes next.
 */
class TutorialFragment : Fragment() {

    private lateinit var items: List<TutorialItem>
    /**
     * Index into items of the page on screen; it reaches items.size only on the final press, which
     * ends the tutorial.
     */
    private var page = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_tutorial, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // filterIsInstance drops any element that is not a TutorialItem, so a mixed array yields
        // fewer pages, possibly none; a missing argument fails the cast.
        items = (requireArguments().getSerializable("arg_tutorial") as Array<*>).filterIsInstance<TutorialItem>()
        // With no pages there is nothing to show, so the tutorial ends without touching the views.
        if (items.isEmpty()) {
            finishTutorial()
            return
        }
        showPage(view)
        view.findViewById<Button>(R.id.tutorialNextButton)!!.setOnClickListener {
            // With three items, presses move page to 1 and then 2; the third press makes it 3,
            // equal to size, and ends the tutorial.
            page++
            if (page < items.size) showPage(view) else finishTutorial()
        }
    }

    private fun showPage(view: View) {
        view.findViewById<TextView>(R.id.tutorialTitleTV)!!.setText(items[page].title)
        view.findViewById<TextView>(R.id.tutorialTextTV)!!.setText(items[page].text)
        // Only the last page's button reads done, e.g. page 2 of 3; all others read next.
        view.findViewById<Button>(R.id.tutorialNextButton)!!
            .setText(if (page == items.size - 1) R.string.app_tutorial_done else R.string.app_tutorial_next)
    }

    private fun finishTutorial() {
        val activity = requireActivity()
        val prefs = activity.getSharedPreferences("tutorial_prefs", Context.MODE_PRIVATE)
        // Only types 0 and 4 record a flag; any other type goes on to the splash without saving
        // anything.
        when (requireArguments().getInt("arg_type")) {
            0 -> prefs.edit().putBoolean("was_show_for_sudir_auth", true).apply()
            4 -> prefs.edit().putBoolean("was_show_debate", true).apply()
        }
        // The splash is started before this activity finishes, so the user lands on it.
        startActivity(Intent(activity, SplashActivity::class.java))
        activity.finish()
    }
}
