package ru.telralor.polls.quests.controller.service;

import static ru.telralor.polls.Json.wire;

import java.util.Arrays;

import org.junit.Test;

/** Hiding all news: type and flag preset, ids sent. */
public class QuestServiceTest {
    @Test
    public void hideNews() {
        wire("{type:'allNews',hide:true,ids:['1','2']}", new HideNews.Request(Arrays.asList("1", "2")));
    }
}
