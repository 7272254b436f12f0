package media.events;

/**
 * Event type for click interaction and invitation accepted.
 */
public enum EventType {

    CLICK( "click" ),
    /**
     * Each constant carries a wire string, which toString returns instead of the enum name.
     */
    INVITATION_ACCEPTED( "invitationAccept" );

    public final String value;

    private EventType( String value ) {

        this.value = value;
    }

    @Override
    public final String toString() {

        return value;
    }
}
