/*
 * Activity that shows the tutorial in a TutorialFragment. The companion builds an Intent that
 * carries a type and an array of TutorialItem. onCreate works out the item list from those extras
 * and hands both values to the fragment.
 */
package ru.telralor.polls.tutorial

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentTransaction

import d.a.a.m1.TutorialFragment
import app.polls.core.tutorial.TutorialItem
import d.a.a.t0.withArguments

import ru.telralor.polls.R
import ru.telralor.polls.base.activity.BaseActivity

import java.io.Serializable

class TutorialActivityKt : BaseActivity() {

    companion object {

        @JvmStatic
        fun start(context: Context, type: Int, items: Array<TutorialItem>) {
            createIntent(context, type, items).also { context.startActivity(it) }
        }

        @JvmStatic
        fun createIntent(context: Context, type: Int, items: Array<TutorialItem>): Intent {
            return Intent(context, TutorialActivityKt::class.java).apply {
                putExtra("arg_type", type)
                putExtra("arg_tutorial", items as Serializable)
                // CLEAR_TASK takes effect only together with NEW_TASK, and the pair leaves the
                // tutorial as the only activity in a fresh task.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_container)

        var items = TutorialItem.DEFAULT_ITEMS
        val type = intent.getIntExtra("arg_type", 0)
        // A type of 1 selects SECONDARY_ITEMS. Any other value, including the default of 0 when
        // the extra is missing, selects DEFAULT_ITEMS.
        items = if (type == 1) TutorialItem.SECONDARY_ITEMS else TutorialItem.DEFAULT_ITEMS
        try {
            // An array passed in the intent overrides the choice based on type. Elements that are
            // not TutorialItem are dropped, so an empty array gives an empty list. If the extra is
            // absent, casting null throws and the catch keeps the fallback.
            items = (intent.getSerializableExtra("arg_tutorial") as Array<*>)
                .filterIsInstance<TutorialItem>()
                .toTypedArray()
        } catch (ex: Exception) {
        }
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        val fragment = TutorialFragment()
        fragment.withArguments(
            "arg_tutorial" to items,
            "arg_type" to type
        )
        // onCreate runs again whenever the activity is recreated, so the fragment is replaced
        // again each time.
        transaction.replace(R.id.container, fragment)
        transaction.commit()
    }
}
