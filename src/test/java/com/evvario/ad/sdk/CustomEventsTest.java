/*
 * Unit tests for how CustomEvents parses a JSON list of event settings and what getEventSwitch
 * then returns for each key. The helper events wraps its entries in a customEvents array, and
 * event writes one entry with its id, its on or off switch and its value. Each test calls
 * initCustomEvents itself, and valid JSON replaces the earlier settings, so the tests do not
 * depend on their order. The exception is the last test, which checks that invalid input leaves
 * the earlier settings in place.
 */
package com.evvario.ad.sdk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CustomEventsTest {

    private static void events(String... entries) {
        CustomEvents.initCustomEvents("{\"customEvents\":[" + String.join(",", entries) + "]}");
    }

    private static String event(String id, boolean on, String value) {
        // The value is quoted, so even numbers arrive as JSON strings, while the switch is written
        // as a bare true or false.
        return "{\"eventId\":\"" + id + "\",\"eventSwitch\":" + on + ",\"eventValue\":\"" + value + "\"}";
    }

    @Test
    public void defaults_when_nothing_is_set() {
        CustomEvents.initCustomEvents("{}");
        assertEquals(10, CustomEvents.getEventSwitch(CustomEvents.AD_0));
        assertEquals(10, CustomEvents.getEventSwitch(CustomEvents.AD_2));
        assertEquals(5, CustomEvents.getEventSwitch(CustomEvents.AD_3));
        assertEquals(30, CustomEvents.getEventSwitch(CustomEvents.AD_4));
        assertEquals(100, CustomEvents.getEventSwitch(CustomEvents.Game_1));
    }

    @Test
    public void switched_off_empty_unknown_or_bad_values_give_the_default() {
        events(event("AD_4", false, "60"), event("AD_3", true, ""), event("AD_0", true, "abc"));
        assertEquals(30, CustomEvents.getEventSwitch(CustomEvents.AD_4));
        assertEquals(5, CustomEvents.getEventSwitch(CustomEvents.AD_3));
        assertEquals(10, CustomEvents.getEventSwitch(CustomEvents.AD_0));
        assertEquals(100, CustomEvents.getEventSwitch(CustomEvents.AD_5));
    }

    @Test
    public void integers_stay_and_decimals_become_hundredths() {
        events(event("AD_4", true, "60"), event("AD_1", true, "1.5"));
        assertEquals(60, CustomEvents.getEventSwitch(CustomEvents.AD_4));
        // "1.5" reads back as 150 because a decimal is stored as hundredths, while the whole
        // number "60" reads back unchanged as 60.
        assertEquals(150, CustomEvents.getEventSwitch(CustomEvents.AD_1));
    }

    @Test
    public void first_matching_entry_wins() {
        events(event("AD_4", true, "45"), event("AD_4", true, "15"));
        assertEquals(45, CustomEvents.getEventSwitch(CustomEvents.AD_4));
    }

    @Test
    public void bad_or_empty_json_keeps_the_settings() {
        events(event("AD_4", true, "45"));
        // Neither the malformed text nor the empty string throws, and neither one resets AD_4 to
        // its default of 30.
        CustomEvents.initCustomEvents("{not json");
        CustomEvents.initCustomEvents("");
        assertEquals(45, CustomEvents.getEventSwitch(CustomEvents.AD_4));
    }
}
