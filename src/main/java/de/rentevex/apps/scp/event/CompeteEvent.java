/*
 * Holds a compete string and a competition flag in public fields set by the constructor.
 */
package de.rentevex.apps.scp.event;

public class CompeteEvent {

    public String compete;
    public boolean isCompetition;

    public CompeteEvent(String compete, boolean isCompetition) {
        this.compete = compete;
        this.isCompetition = isCompetition;
    }

}
