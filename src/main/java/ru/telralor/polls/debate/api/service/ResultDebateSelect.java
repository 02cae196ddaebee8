/*
 * Page of debates as returned by the API. Gson fills the list and the last_page flag, and
 * equality, hashing and text form are all built from those two fields.
 */
package ru.telralor.polls.debate.api.service;

import com.google.gson.annotations.SerializedName;

import app.shared.core.debate.data.model.DebateItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Результат получения списка обсуждений
 */
public final class ResultDebateSelect {
    public List<DebateItem> list;

    /**Является ли страница последней*/
    @SerializedName("last_page")
    public boolean isLastPage;

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; otherwise only another ResultDebateSelect with an
        // equal list and the same flag matches.
        if (this != other) {
            if (other instanceof ResultDebateSelect) {
                ResultDebateSelect otherResult = (ResultDebateSelect) other;

                // Intrinsics.areEqual accepts null on either side, so two results with null lists
                // still compare equal.
                return Intrinsics.areEqual(list, otherResult.list)
                        && isLastPage == otherResult.isLastPage;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, a null list with isLastPage true hashes to 31 * 0 + 1 = 1.
        int result = list != null ? list.hashCode() : 0;
        return 31 * result + (isLastPage ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ResultDebateSelect(list=" + list + ", isLastPage=" + isLastPage + ")";
    }
}
