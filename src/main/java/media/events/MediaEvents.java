package media.events;

import adsession.AdSession;
import adsession.NativeAdSession;
import adsession.Owner;
import app.runnables.AdSessionState;
import sessionutil.AdSessionUtil;

/**
 * Media events bound to a native ad session.
 */
public final class MediaEvents {

    /** The session that these events belong to. */
    public final NativeAdSession adSession;

    public MediaEvents( NativeAdSession adSession ) {

        this.adSession = adSession;
    }

    /**
     * Creates a new MediaEvents instance for a specified ad session. Throws
     * IllegalStateException for error conditions.
     */
    public static MediaEvents create( AdSession adSession ) {

        // Any AdSession that is not a NativeAdSession makes this cast throw ClassCastException.
        final NativeAdSession nativeAdSession = (NativeAdSession)adSession;

        // Only natively owned sessions that have not yet started qualify.
        if(Owner.NATIVE != (Owner)nativeAdSession.context.owner)
            throw new IllegalStateException(
                "Cannot create MediaEvents for JavaScript AdSession" );

        if(nativeAdSession.started)
            throw new IllegalStateException("AdSession is started");

        AdSessionUtil.validate(nativeAdSession);

        final AdSessionState state = nativeAdSession.state;
        // Each session gets at most one instance, kept in its state, so a second call throws.
        if(state.mediaEvents != null)
            throw new IllegalStateException(
                "MediaEvents already exists for AdSession");

        final MediaEvents mediaEvents = new MediaEvents(nativeAdSession);
        state.mediaEvents = mediaEvents;

        return mediaEvents;
    }

}
