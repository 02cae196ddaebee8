/*
 * Binds a PollTaskVM to an inflated quest row and checks its texts and layers. Clicks are checked
 * through the local broadcasts they send. A receiver registered in setUp collects the three click
 * actions into `got`. `click` clears that list, clicks, idles, and expects either no broadcast or
 * one broadcast carrying the quest.
 */
package ru.telralor.polls.quests.vm.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import app.polls.core.quests.model.PollTask;
import ru.telralor.polls.AppTest;
import ru.telralor.polls.R;
import ru.telralor.polls.databinding.ItemQuestBinding;

/** Quest rows: texts, layers and the local broadcasts of their clicks. */
public class QuestVMTest extends AppTest {
    /**
     * The prefix of every click action name. The receiver and the assertions both build actions
     * from it.
     */
    static final String P = "ru.telralor.polls.newquests.vm.";
    PollTask q = new PollTask();
    ItemQuestBinding binding;
    View row;
    List<Intent> got = new ArrayList<>();

    @Before
    public void setUp() {
        q.title = "Пройти опрос";
        q.points = 22;
        binding = ItemQuestBinding.inflate(LayoutInflater.from(app()), null, false);
        row = binding.getRoot();
        IntentFilter filter = new IntentFilter();
        // Registers for only the three click actions, so `got` can hold no other broadcast.
        for (String a : new String[]{"just_click", "cancel_click", "delete_click"}) filter.addAction(P + a);
        LocalBroadcastManager.getInstance(app()).registerReceiver(new BroadcastReceiver() {
            public void onReceive(Context c, Intent i) { got.add(i); }
        }, filter);
    }

    void bind() {
        // Binds a fresh view model for each call, so quest changes made after an earlier bind take
        // effect.
        new PollTaskVM(q).bind(binding);
    }

    /**
     * An id of 0 means the row's root view, and a null action means no broadcast is expected. The
     * extra must be the same quest instance, not just an equal one.
     */
    void click(int id, String action) {
        got.clear();
        (id == 0 ? row : row.findViewById(id)).performClick();
        idle(0);
        assertEquals(action == null ? 0 : 1, got.size());
        if (action != null) {
            assertEquals(P + action, got.get(0).getAction());
            assertSame(q, got.get(0).getSerializableExtra("quest"));
        }
    }

    String text(int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void unswipedRow() {
        bind();
        // With 22 points the suffix is "балла", the Russian plural form for 22.
        assertEquals("Пройти опрос +22 балла", text(R.id.title) + " " + text(R.id.points) + " " + text(R.id.points_title));
        assertEquals(View.VISIBLE, row.findViewById(R.id.front).getVisibility());
        click(0, "just_click");
        click(R.id.front, "just_click");
        // Zero points hides both the number and its suffix.
        q.points = 0;
        bind();
        assertEquals(View.GONE, row.findViewById(R.id.points).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.points_title).getVisibility());
    }

    @Test
    public void swipedRow() {
        // A swiped quest shows the back layer and leaves the front invisible, not gone. Cancel and
        // delete each send their own action, and a tap on the row sends nothing.
        q.swiped = true;
        bind();
        assertEquals(View.INVISIBLE, row.findViewById(R.id.front).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.back).getVisibility());
        click(R.id.cancel, "cancel_click");
        click(R.id.delete, "delete_click");
        click(0, null);
    }
}
