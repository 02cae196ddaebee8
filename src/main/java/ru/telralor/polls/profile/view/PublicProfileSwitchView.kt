/*
 * Hosts the public-profile switch together with its benefits, settings, rejected and status labels
 * and a progress bar, and passes user taps out through four nullable callback properties that the
 * host sets. setCheckedView turns a PublicProfileStatus into label visibility and the switch's
 * checked state, and picks which click listener the switch uses. setProgress disables the controls
 * while work runs. Every view lookup goes through findCachedView, which keeps each found view by
 * id.
 */
package ru.telralor.polls.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.Switch

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import androidx.core.view.isVisible

import app.shared.core.ViewIds
import d.a.a.c.q.PublicProfileStatus

import ru.telralor.polls.R

class PublicProfileSwitchView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Gets the switch's checked state as read at click time, so it is the state after the tap has
     * toggled it.
     */
    var initSwitchListener: ((Boolean) -> Unit)? = null
    var initBenefitsClickListener: (() -> Unit)? = null
    var toSetupPublicProfile: (() -> Unit)? = null
    var initRejectedStatus: (() -> Unit)? = null

    private var viewCache: HashMap<Int, View>? = null

    private val switchClickListener = OnClickListener {
        initSwitchListener?.invoke((findCachedView(ViewIds.switchProfile) as Switch).isChecked)
    }

    /**
     * Set on the switch only for FORCED_INACTIVE, so a tap goes to the benefits callback and
     * initSwitchListener is not called.
     */
    private val switchBlockedClickListener = OnClickListener {
        initBenefitsClickListener?.invoke()
    }

    init {
        val layout = LayoutInflater.from(context).inflate(R.layout.layout_public_profile_switch, this, true)
        layout.findViewById<Switch>(ViewIds.switchProfile).setOnClickListener(switchClickListener)

        layout.findViewById<AppCompatTextView>(ViewIds.benefitsTV).apply {
            // Lowercases whatever text the layout gives the benefits label, once, when the view is
            // inflated.
            text = text.toString().toLowerCase()
            setOnClickListener { initBenefitsClickListener?.invoke() }
        }
        layout.findViewById<AppCompatTextView>(ViewIds.settingsTV).setOnClickListener {
            toSetupPublicProfile?.invoke()
        }
        layout.findViewById<AppCompatTextView>(ViewIds.rejectedTV).setOnClickListener {
            initRejectedStatus?.invoke()
        }
    }

    fun setCheckedView(status: PublicProfileStatus) {
        // Resets shared state first: the normal listener comes back and the rejected and status
        // labels are hidden. This stops an earlier FORCED_INACTIVE or MODERATION state from
        // carrying over, and each branch then shows only what it needs.
        setSwitchViewClickable(true)
        (findCachedView(ViewIds.rejectedTV) as AppCompatTextView).isVisible = false
        (findCachedView(ViewIds.statusTV) as AppCompatTextView).isVisible = false
        // Any status not listed here reaches else and returns after the reset, so the benefits and
        // settings labels and the checked state stay as they were.
        when (status) {
            // ACTIVE and MODERATION share a branch and differ only in the status label, which is
            // shown for MODERATION alone.
            PublicProfileStatus.ACTIVE,
            PublicProfileStatus.MODERATION -> {
                (findCachedView(ViewIds.statusTV) as AppCompatTextView).isVisible = status == PublicProfileStatus.MODERATION
                (findCachedView(ViewIds.benefitsTV) as AppCompatTextView).isVisible = false
                (findCachedView(ViewIds.settingsTV) as AppCompatTextView).isVisible = true
                (findCachedView(ViewIds.switchProfile) as Switch).isChecked = true
            }

            PublicProfileStatus.INACTIVE -> {
                (findCachedView(ViewIds.benefitsTV) as AppCompatTextView).isVisible = true
                (findCachedView(ViewIds.settingsTV) as AppCompatTextView).isVisible = false
                (findCachedView(ViewIds.switchProfile) as Switch).isChecked = false
            }

            PublicProfileStatus.FORCED_INACTIVE -> {
                setSwitchViewClickable(false)
                (findCachedView(ViewIds.rejectedTV) as AppCompatTextView).isVisible = true
                (findCachedView(ViewIds.benefitsTV) as AppCompatTextView).isVisible = false
                (findCachedView(ViewIds.settingsTV) as AppCompatTextView).isVisible = false
                (findCachedView(ViewIds.switchProfile) as Switch).isChecked = false
            }

            else -> return
        }
    }

    private fun setSwitchViewClickable(enabled: Boolean) {
        (findCachedView(ViewIds.switchProfile) as Switch).setOnClickListener(
            if (enabled) switchClickListener
            else switchBlockedClickListener
        )
    }

    // Looks a view up by id once and keeps it for later calls
    fun findCachedView(viewId: Int): View? {
        // The map is created lazily on the first lookup.
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![viewId]
        // When findViewById finds nothing, null is stored, reads back as null, and the lookup runs
        // again on the next call.
        if (view == null) {
            view = findViewById(viewId)
            viewCache!![viewId] = view
        }
        return view
    }

    /**
     * Only enabled state changes here, and the rejected label stays clickable during progress.
     */
    fun setProgress(inProgress: Boolean) {
        (findCachedView(ViewIds.progress) as ProgressBar).isVisible = inProgress
        (findCachedView(ViewIds.benefitsTV) as AppCompatTextView).isEnabled = !inProgress
        (findCachedView(ViewIds.settingsTV) as AppCompatTextView).isEnabled = !inProgress
        (findCachedView(ViewIds.switchProfile) as Switch).isEnabled = !inProgress
    }
}
