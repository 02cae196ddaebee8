package app.polls.core.quests.model;

public class PollTask {
}
