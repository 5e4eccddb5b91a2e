/*
 * Carries one AdventCalendarResponse; the constructor stores it and the getter returns that same
 * reference.
 */
package de.rentevex.apps.scp.event;

import de.rentevex.apps.scp.data.api.entities.AdventCalendarResponse;

public class AdventCalendarEvent {
    private AdventCalendarResponse mAdventCalendarResponse;

    public AdventCalendarEvent(AdventCalendarResponse adventCalendarResponse) {
        mAdventCalendarResponse = adventCalendarResponse;
    }

    public AdventCalendarResponse getAdventCalendarResponse() {
        return mAdventCalendarResponse;
    }
}
