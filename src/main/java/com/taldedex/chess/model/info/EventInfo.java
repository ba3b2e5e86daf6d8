/*
 * Carries an event id with an optional parameter and a public extra parameter.
 */
package com.taldedex.chess.model.info;

public class EventInfo {
    public int eventId;
    public Object extraParam;

    private Object param;

    public EventInfo(int eventId) {
        this.eventId = eventId;
    }

    public EventInfo(int eventId, Object param) {
        this.eventId = eventId;
        this.param = param;
    }

    public Object getParam() {
        return param;
    }
}
