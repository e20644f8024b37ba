package com.kwai.evmero.page;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kanaslog.PageInfo;

@RunWith(RobolectricTestRunner.class)
public class PageRecordTest {

    // The first entry fixes the create-to-enter cost; re-entering a left page keeps that cost and
    // makes the page open again until the next leave.
    @Test
    public void reEnteringALeftPageOpensItAgainAndKeepsTheCreateCost() {
        PageRecord record = new PageRecord(null, PageInfo.builder().name("DETAIL").build(), null, 500L);
        assertFalse(record.hasEnteredOnce());

        record.onEnter(800);
        record.onLeave(4000);
        assertEquals(300, record.getCreateNorveRix());
        assertEquals(3200, record.getStayLength());
        assertTrue(record.isLeaved());
        assertFalse(record.hasEnteredOrResumed());

        record.onEnter(5000);
        assertEquals(300, record.getCreateNorveRix());
        assertFalse(record.isLeaved());
        assertTrue(record.hasEnteredOrResumed());
        assertEquals("DETAIL", record.name);
    }
}
