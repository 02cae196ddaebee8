package ru.telralor.polls.quests.vm.list;

import app.polls.core.quests.model.PollTask;
import ru.telralor.polls.databinding.ItemQuestBinding;

/**
 * The row of a poll task.
 */
public class PollTaskVM extends PriceQuestVM<PollTask, ItemQuestBinding> {

    public PollTaskVM(PollTask task) {
        super(task);
    }
}
