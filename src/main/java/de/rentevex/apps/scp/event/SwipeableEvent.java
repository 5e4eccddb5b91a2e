/*
 * Carries one public swipeable flag, set by the constructor.
 */
package de.rentevex.apps.scp.event;

public class SwipeableEvent {

    public boolean isSwipeable;

    public SwipeableEvent(boolean isSwipeable) {
        this.isSwipeable = isSwipeable;
    }

}
