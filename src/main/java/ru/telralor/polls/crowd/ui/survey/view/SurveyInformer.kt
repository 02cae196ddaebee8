/*
 * A custom ConstraintLayout that shows why a survey is unavailable, based on a SurveyPossibility,
 * and offers actions to resolve it. bindPossibility stores the possibility and listener, builds
 * one button per distinct actionable error type in actionsLL, and writes the bulleted error text
 * into descriptionTV. showAttentionDialog reads the same stored state to build an alert. Button
 * and dialog clicks go to the three InformerListener callbacks. setRefreshListener and
 * hideProgress share the refreshing flag, so the progress views fade out only after a refresh the
 * user started by tapping.
 */
package ru.telralor.polls.crowd.ui.survey.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible

import app.common.core.model.survey.SurveyPossibility

import extension.ui.fadeIn
import extension.ui.fadeOut

import kotlinx.android.synthetic.main.layout_crowd_survey_informer.view.*

import org.jetbrains.anko.alert

import ru.telralor.polls.R

class SurveyInformer(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * Set by the refresh tap and cleared by hideProgress; it decides whether hideProgress animates
     * or hides at once.
     */
    private var refreshing = false
    lateinit var listener: InformerListener
    /**
     * Only bindPossibility writes this here; errorsText, hasError and showAttentionDialog all read
     * it.
     */
    var possibility: SurveyPossibility? = null

    init {
        // Attaching to this view lets the synthetic view references used below resolve against the
        // inflated children.
        LayoutInflater.from(context).inflate(R.layout.layout_crowd_survey_informer, this, true)
    }

    // Error texts as a bulleted list, separated by blank lines
    private val errorsText: String?
        get() {
            // Gives null when possibility or its errors list is null; an empty list gives an empty
            // string. Example: error texts "A" and "B" give "- A", a blank line, then "- B".
            possibility?.let {
                it.errors?.let {
                    return it.map { error ->
                        error.text
                    }.toTypedArray().joinToString(
                        prefix = "",
                        separator = "\n\n",
                        postfix = "",
                        transform = { "- $it" }
                    )
                }
            }

            return null
        }

    /**
     * Returns Unit when pos and its errors are non-null, otherwise null with no views changed. A
     * null pos also keeps the earlier possibility and listener.
     */
    fun bindPossibility(listener: InformerListener, pos: SurveyPossibility?): Unit? {
        pos?.let { possibility ->
            this.possibility = possibility
            this.listener = listener
            // Holds the type values that already have a button, so repeated types add one button
            // only. Example: PROFILE_DATA, PROMOCODE, PROFILE_DATA gives two buttons.
            val set = mutableSetOf<String>()
            possibility.errors?.let { errorsList ->
                actionsLL.removeAllViews()
                // With an empty list the row is hidden and descriptionTV keeps its previous text,
                // because the text is set inside the non-empty branch.
                actionsLL.isVisible = !(errorsList.size == 0)
                if (errorsList.isNotEmpty()) {
                    errorsList.forEach { error ->
                        when (error.type) {
                            // Only these three types get a button; errors of every other type
                            // still appear in the description text.
                            SurveyPossibility.SurveyError.ErrorType.PROFILE_DATA,
                            SurveyPossibility.SurveyError.ErrorType.PROMOCODE,
                            SurveyPossibility.SurveyError.ErrorType.AUTH_MOS_RU -> {
                                if (set.contains(error.type.value)) {
                                } else {
                                    set.add(error.type.value)
                                    val type = error.type
                                    val button = AppCompatButton(context, null).apply {
                                        val params = LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT
                                        )
                                        params.setMargins(
                                            0,
                                            context.resources.getDimensionPixelSize(R.dimen.pd_normal),
                                            0,
                                            0
                                        )
                                        setPadding(
                                            context.resources.getDimensionPixelSize(R.dimen.pd_xsmall),
                                            context.resources.getDimensionPixelSize(R.dimen.pd_xsmall),
                                            context.resources.getDimensionPixelSize(R.dimen.pd_xsmall),
                                            context.resources.getDimensionPixelSize(R.dimen.pd_xsmall)
                                        )
                                        // Each generated button gets a fresh id.
                                        id = ViewCompat.generateViewId()
                                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                                        setTextColor(ContextCompat.getColor(context, android.R.color.white))
                                        layoutParams = params
                                        typeface = Typeface.create("sans-serif", Typeface.NORMAL)
                                        // A color resource is loaded as the background drawable.
                                        background = ContextCompat.getDrawable(context, R.color.crowd_informer_button)
                                        // PROFILE_DATA maps to onFirstAction, AUTH_MOS_RU to
                                        // onSecondAction and PROMOCODE to onThirdAction; the else
                                        // branch cannot be reached here because the outer when
                                        // already limits the types.
                                        when (type) {
                                            SurveyPossibility.SurveyError.ErrorType.PROFILE_DATA -> {
                                                text = context.getString(R.string.simple_poll_open_profile_screen)
                                                    .toUpperCase()
                                                setOnClickListener {
                                                    // The qualified this is needed because inside apply
                                                    // the plain this is the button.
                                                    this@SurveyInformer.listener.onFirstAction()
                                                }
                                            }
                                            SurveyPossibility.SurveyError.ErrorType.AUTH_MOS_RU -> {
                                                text = context.getString(R.string.simple_poll_auth_mos_ru_text)
                                                    .toUpperCase()
                                                setOnClickListener {
                                                    this@SurveyInformer.listener.onSecondAction()
                                                }
                                            }
                                            SurveyPossibility.SurveyError.ErrorType.PROMOCODE -> {
                                                text = context.getString(R.string.simple_poll_enter_promocode)
                                                    .toUpperCase()
                                                setOnClickListener {
                                                    this@SurveyInformer.listener.onThirdAction()
                                                }
                                            }
                                            else -> {
                                            }
                                        }
                                    }
                                    actionsLL.addView(button)
                                }
                            }
                            else -> {

                            }
                        }
                    }

                    // errorsText reads this.possibility, so this line must come after the
                    // assignment at the start of the method.
                    descriptionTV.text = errorsText
                }
                return Unit
            }
        }

        return null
    }

    val hasError: Boolean
        get() {
            // An unbound informer reports no error; otherwise the result depends only on status
            // and not on the errors list.
            return possibility?.let { !it.status } ?: false
        }

    /**
     * Returns the shown dialog, or Unit when showing it fails with a bad window token. The dialog
     * cannot be dismissed by back or an outside tap.
     */
    fun showAttentionDialog(context: Context): Any {
        val builder = context.alert {
            titleResource = R.string.simple_attention
            message = this@SurveyInformer.errorsText ?: ""
            isCancelable = false
            negativeButton(R.string.simple_close) { }
            // Collects the distinct error type values.
            val set = mutableSetOf<String>()
            this@SurveyInformer.possibility?.errors?.let { list ->
                list.forEach { set.add(it.type.value) }
            }
            // A positive action is added only when all errors share one type; with mixed types the
            // dialog has only Close. The type-to-callback mapping is the same as for the inline
            // buttons.
            if (set.size == 1) {
                set.forEach { type ->
                    when (SurveyPossibility.SurveyError.ErrorType.fromValue(type)) {
                        SurveyPossibility.SurveyError.ErrorType.PROFILE_DATA ->
                            positiveButton(R.string.simple_poll_open_profile_screen) {
                                this@SurveyInformer.listener.onFirstAction()
                            }
                        SurveyPossibility.SurveyError.ErrorType.PROMOCODE ->
                            positiveButton(R.string.simple_poll_enter_promocode) {
                                this@SurveyInformer.listener.onThirdAction()
                            }
                        SurveyPossibility.SurveyError.ErrorType.AUTH_MOS_RU ->
                            positiveButton(R.string.simple_poll_auth_mos_ru_text) {
                                this@SurveyInformer.listener.onSecondAction()
                            }
                        else -> {
                        }
                    }
                }

            }
        }
        // The host window may already be gone when the dialog is shown
        return try {
            builder.show()
        } catch (exception: WindowManager.BadTokenException) {
            // The failure is only logged; the caller gets Unit instead of a dialog.
            exception.printStackTrace()
            Unit
        }
    }


    /**
     * Each tap shows both progress views. block is not called directly but passed to the
     * backgroundProgress fadeIn callback, so it runs when that callback fires.
     */
    fun setRefreshListener(block: () -> Unit) {
        refreshSurveyTV.setOnClickListener {
            refreshing = true
            backgroundProgress.isVisible = true
            backgroundProgress.fadeIn { _: Animation, _: View ->
                block.invoke()
            }
            progress.isVisible = true
            progress.fadeIn { _: Animation, _: View ->

            }
        }
    }

    /**
     * After a refresh started by tapping, both views fade out and are hidden in the fade callback.
     * Otherwise they are hidden at once. Either way the flag is reset for the next refresh.
     */
    fun hideProgress() {
        if (refreshing) {
            backgroundProgress.fadeOut { _: Animation, v: View ->
                v.isVisible = false
            }
            progress.fadeOut { _: Animation, v: View ->
                v.isVisible = false
            }
        } else {
            backgroundProgress.isVisible = false
            progress.isVisible = false
        }
        refreshing = false
    }

    /**
     * Callbacks are numbered rather than named: first is PROFILE_DATA, second is AUTH_MOS_RU and
     * third is PROMOCODE, both for the inline buttons and for the dialog.
     */
    interface InformerListener {
        fun onFirstAction()
        fun onSecondAction()
        fun onThirdAction()
    }
}
