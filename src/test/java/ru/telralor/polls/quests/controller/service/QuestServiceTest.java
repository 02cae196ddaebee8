package ru.telralor.polls.quests.controller.service;

import static org.junit.Assert.assertEquals;
import static ru.telralor.polls.Json.parse;
import static ru.telralor.polls.Json.wire;

import java.util.Arrays;

import org.junit.Test;

import ru.telralor.polls.quests.service.PolltaskGet;

/** Quest calls: hide requests on the wire, the task list parsed. */
public class QuestServiceTest {
    @Test
    public void wireNames() {
        wire("{type:'poll',id:'5',hide:true}", new Hide.Request("poll", "5", true));
        wire("{type:'allNews',hide:true,ids:['1','2']}", new HideNews.Request(Arrays.asList("1", "2")));
        SmsInviteNotice.Request sms = new SmsInviteNotice.Request();
        sms.phones = Arrays.asList("+7");
        wire("{phones:['+7']}", sms);
    }

    @Test
    public void tasks() {
        assertEquals(1, parse("{result:{tasks:[{}]}}", PolltaskGet.Response.class).result.tasks.size());
    }
}
