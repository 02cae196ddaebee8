package app.polls.core.quests.model;

import com.google.gson.annotations.SerializedName;

import app.polls.core.quests.model.list.Quest;

/** A poll the user is asked to pass, shown as a quest row. */
public class PollTask extends Quest {
    @SerializedName("poll_id")
    public long pollId;
}
