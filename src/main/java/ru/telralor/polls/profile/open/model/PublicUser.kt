/*
 * Models another user's public profile: interests, personal data, statistics, achievements and an
 * optional list of interview answers. The SerializedName annotations from Gson map snake_case JSON
 * keys onto the registration date, social status and status text fields. Question can travel
 * through a Parcel or Java serialization. getRegistrationText turns the stored registration date
 * into a display sentence.
 */
package ru.telralor.polls.profile.open.model

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import app.core.shared.profile.model.Achievement
import app.core.shared.profile.model.StatisticParam

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import ru.telralor.polls.R

data class PublicUser(

    val interests: List<Interest>,

    val personal: Personal,

    val statistics: StatisticPoints,

    val achievements: List<Achievement>,

    val interview: List<Question>?
) {

    data class Interest(

        val id: Int,

        val title: String,

        val alias: String,

        val iconUrl: String
    )

    @Parcelize
    data class Question(

        val id: String,

        val title: String,

        val answer: String
    ) : Parcelable, Serializable {
        override fun describeContents() = 0

        /**
         * Writes id, title and answer in this order, and createFromParcel must read them back in
         * the same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(title)
            dest.writeString(answer)
        }

        companion object CREATOR : Parcelable.Creator<Question> {
            /**
             * The non-null assertions throw if any of the three strings was written as null.
             */
            override fun createFromParcel(source: Parcel) =
                Question(source.readString()!!, source.readString()!!, source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<Question>(size)
        }
    }

    data class Personal(

        val firstname: String?,

        val middlename: String?,

        val surname: String?,

        val birthday: String?,

        @SerializedName("registration_date")
        val date: String?,

        val avatar: String,

        @SerializedName("social_status")
        val status: String?,

        val age: String?
    )

    data class StatisticPoints(

        val status: String,

        val params: List<StatisticParam>,

        @SerializedName("status_text")
        val statusText: String?,

        val rating: Int?
    )

    @SuppressLint("SimpleDateFormat")
    fun getRegistrationText(context: Context?): String? {
        /**
         * The text stays empty when the date is missing or unparsable, and becomes null only when
         * a date parses but the context is null.
         */
        var resource: String? = ""
        try {
            // Input must be dd.MM.yyyy. Output uses the full month name in Russian regardless of
            // device locale.
            // An absent date leaves the text empty.
            personal.date?.let { SimpleDateFormat("dd.MM.yyyy").parse(it) }
                ?.let { date ->
                    resource = context?.getString(R.string.format_profile_on_project_date)?.let {
                        // The parser is lenient by default, so an input such as 32.01.2020 rolls
                        // over to 1 February 2020 instead of failing, and the result is
                        // substituted into the format resource.
                        it.format(
                            SimpleDateFormat("dd MMMM yyyy", Locale("ru")).format(
                                date
                            )
                        )
                    }
                }
        } catch (e: ParseException) {
            // A parse failure only prints the stack trace, and the method still returns the empty
            // text.
            e.printStackTrace()
        }
        return resource

    }
}
