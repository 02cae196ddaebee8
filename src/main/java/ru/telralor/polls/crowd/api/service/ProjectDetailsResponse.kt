/*
 * Holds the project details returned by the crowd API service and gives them value semantics. The
 * fields are plain mutable properties with defaults, mapped by Gson, whose SerializedName
 * annotation binds the JSON key frontmen to faces. equals, hashCode and toString walk the same
 * fields in the same order, and each of them sends the array fields through the content-based
 * helpers, so two responses parsed from identical JSON compare equal and print their elements. Any
 * field added to the class must be added to all three methods.
 */
package ru.telralor.polls.crowd.api.service

import com.google.gson.annotations.SerializedName

import ru.telralor.polls.projects.model.ProjectHelp
import ru.telralor.polls.projects.model.ProjectPerson
import ru.telralor.polls.projects.model.ProjectStage

class ProjectDetailsResponse : kotlin.Any() {
    /** Идентификатор проекта */

    var id: kotlin.String = ""
    /** Заголовок проекта */

    var title: kotlin.String = ""
    /** URL изображения проекта */

    var imageUrl: kotlin.String? = null
    /** Статус проекта */

    var status: kotlin.String = ""
    /** Количество уведомлений */

    var notificationsCount: kotlin.Int? = null
    /** Эспертный совет */

    var experts: kotlin.Array<ProjectPerson>? = null
    /** Координационный совет */

    var coordinators: kotlin.Array<ProjectPerson>? = null
    /** Лица проекта */


    @SerializedName("frontmen")
    var faces: kotlin.Array<ProjectPerson>? = null
    /** Количество сообщений */

    var messagesCount: kotlin.Int? = null
    /** Тип проекта */

    var type: kotlin.String? = null
    /** признак, что требуется заполнить анкету для участия в проекте */

    var isQuestionnaireFillRequired: kotlin.Boolean = false
    /** Описание проекта */

    var description: kotlin.String? = null
    /** Архив проекта (HTML) */

    var archiveHtml: kotlin.String? = null
    /** Дата начала проекта */

    var beginDate: kotlin.String = ""
    /** Дата окончания проекта */

    var endDate: kotlin.String = ""
    /** Этап генерации */

    var generationStage: ProjectStage? = null
    /** Этап доработки */

    var improvementStage: ProjectStage? = null
    /** Этап обсуждения */

    var discussionStage: ProjectStage? = null
    /** Этап голосования */

    var votingStage: ProjectStage? = null
    /** Помощь по проекту */

    var help: kotlin.Array<ProjectHelp>? = null
    /** Год проекта */

    var year: kotlin.String? = null

    /**
     * equals and hashCode must cover the same fields.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true

        // This is an exact class comparison, so a subclass instance never equals a
        // ProjectDetailsResponse even when every field matches; a null other also fails here,
        // because its javaClass is null.
        if (javaClass != other?.javaClass) return false

        other as ProjectDetailsResponse

        if (id != other.id) return false
        if (title != other.title) return false
        if (imageUrl != other.imageUrl) return false
        if (status != other.status) return false
        if (notificationsCount != other.notificationsCount) return false
        // Arrays are compared element by element with contentEquals, since == on arrays compares
        // references; these branches make two null arrays equal and a null array unequal to a
        // non-null one.
        if (experts != null) {
            if (other.experts == null) return false
            if (!experts!!.contentEquals(other.experts!!)) return false
        } else if (other.experts != null) return false
        if (coordinators != null) {
            if (other.coordinators == null) return false
            if (!coordinators!!.contentEquals(other.coordinators!!)) return false
        } else if (other.coordinators != null) return false
        if (faces != null) {
            if (other.faces == null) return false
            if (!faces!!.contentEquals(other.faces!!)) return false
        } else if (other.faces != null) return false
        if (messagesCount != other.messagesCount) return false
        if (type != other.type) return false
        if (isQuestionnaireFillRequired != other.isQuestionnaireFillRequired) return false
        if (description != other.description) return false
        if (archiveHtml != other.archiveHtml) return false
        if (beginDate != other.beginDate) return false
        if (endDate != other.endDate) return false
        // Stages are compared through their own equals, so equality here goes only as deep as
        // ProjectStage defines it.
        if (generationStage != other.generationStage) return false
        if (improvementStage != other.improvementStage) return false
        if (discussionStage != other.discussionStage) return false
        if (votingStage != other.votingStage) return false
        if (help != null) {
            if (other.help == null) return false
            if (!help!!.contentEquals(other.help!!)) return false
        } else if (other.help != null) return false
        if (year != null) {
            if (other.year == null) return false
            // year is a String, so contentEquals compares its characters just as equals would,
            // which keeps it consistent with the plain hashCode used for it below.
            if (!year!!.contentEquals(other.year!!)) return false
        } else if (other.year != null) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        // This is the usual multiply-by-31 fold: if id hashes to 1 and title to 2, result goes
        // from 1 to 31*1+2 = 33 before the next field; null fields add 0, and the nullable counts
        // add their own value.
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + (notificationsCount ?: 0)
        // contentHashCode matches contentEquals, so equal arrays held by different instances give
        // the same hash; because every field is a var, changing one after the object is put in a
        // hash set or map changes its hash, and the entry can no longer be found.
        result = 31 * result + (experts?.contentHashCode() ?: 0)
        result = 31 * result + (coordinators?.contentHashCode() ?: 0)
        result = 31 * result + (faces?.contentHashCode() ?: 0)
        result = 31 * result + (messagesCount ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + isQuestionnaireFillRequired.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (archiveHtml?.hashCode() ?: 0)
        result = 31 * result + beginDate.hashCode()
        result = 31 * result + endDate.hashCode()
        result = 31 * result + (generationStage?.hashCode() ?: 0)
        result = 31 * result + (improvementStage?.hashCode() ?: 0)
        result = 31 * result + (discussionStage?.hashCode() ?: 0)
        result = 31 * result + (votingStage?.hashCode() ?: 0)
        result = 31 * result + (help?.contentHashCode() ?: 0)
        result = 31 * result + (year?.hashCode() ?: 0)
        return result
    }

    override fun toString(): kotlin.String {
        // contentToString prints the array elements instead of the array identity; null arrays
        // appear as null, and description and archiveHtml are printed in full.
        return "ProjectDetailsResponse(id=${id}, title=${title}, imageUrl=${imageUrl}, status=${status}, notificationsCount=${notificationsCount}, experts=${experts?.contentToString()}, coordinators=${coordinators?.contentToString()}, faces=${faces?.contentToString()}, messagesCount=${messagesCount}, type=${type}, isQuestionnaireFillRequired=${isQuestionnaireFillRequired}, description=${description}, archiveHtml=${archiveHtml}, beginDate=${beginDate}, endDate=${endDate}, generationStage=${generationStage}, improvementStage=${improvementStage}, discussionStage=${discussionStage}, votingStage=${votingStage}, help=${help?.contentToString()}, year=${year})"
    }

    companion object
}
